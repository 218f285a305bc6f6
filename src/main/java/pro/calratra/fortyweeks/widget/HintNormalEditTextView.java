/*
 * Edit text whose hint is rebuilt from a builder that carries a normal-weight style span. This
 * happens once at construction from the XML hint, and again on demand through setMyHint.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

public class HintNormalEditTextView  extends AppCompatEditText {
  public HintNormalEditTextView(Context context) {
    this(context,null);
  }

  public HintNormalEditTextView(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public HintNormalEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

      CharSequence hintText = getHint();
      String hint = hintText == null ? "" : hintText.toString();
      // A missing or empty hint leaves the hint as it was.
      if (TextUtils.isEmpty(hint))
        return;

      SpannableStringBuilder ssb = new SpannableStringBuilder(hint);
      ssb.setSpan(new StyleSpan(Typeface.NORMAL), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      setHint(ssb.toString());

  }

/**
 * 设置不加粗的hint
 * */
  public void setMyHint(String str){
      // Same wrapping as the constructor but with no empty check; the span covers the whole
      // string, from 0 to its length.
      SpannableStringBuilder ssb = new SpannableStringBuilder(str);
      ssb.setSpan(new StyleSpan(Typeface.NORMAL), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      setHint(ssb.toString());
  }
}
