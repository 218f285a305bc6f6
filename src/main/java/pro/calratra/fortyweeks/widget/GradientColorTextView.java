/*
 * Draws a text line in a horizontal two-color gradient and replaces the TextView's own drawing.
 * onDraw keeps the gradient matched to the measured width. It then paints either the view's text,
 * or, once setDays has stored a non-empty value, a fixed label, the days value in a larger second
 * paint, and a suffix, laid out left to right.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.wt.wtmvplibrary.util.ColorUtil;

import pro.calratra.fortyweeks.R;

/**
 * 渐变色的textview 使用了LinearGradient和Shader.
 */
public class GradientColorTextView extends AppCompatTextView {

  /**
   * Used as the end x of the gradient. It is read when the constructor builds mLinearGradient, and
   * onDraw rebuilds that gradient whenever it updates this field.
   */
  private       int              mViewWidth      = 0;
  private       Paint            mPaint;
  private       Rect             mTextBound      = new Rect();
  private       Rect             mDayBound       = new Rect();
  private LinearGradient mLinearGradient;

  private Paint  mDayPaint;
  private String days = "";
  /**
   * Null or empty sends onDraw back to drawing the view's own text; invalidate schedules the
   * redraw.
   */
  public void setDays(String days){
    this.days = days;
    invalidate();
  }

  private float offSetX = 0;

  public GradientColorTextView(Context context) {
    this(context, null);
  }

  public GradientColorTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mLinearGradient = new LinearGradient(0,
        0, mViewWidth, 0, new int[] { 0xfff3cfa0, 0xfffee5b1 }, null,
        Shader.TileMode.REPEAT);

    mDayPaint = new Paint();
    // The size is set once here, at 1.4 times the text size at construction, so a later
    // setTextSize does not change it.
    mDayPaint.setTextSize(getTextSize()*1.4f);
    mDayPaint.setColor(ColorUtil.getInstance().getColor(R.color.white));

  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The gradient is rebuilt only when the measured width changes, so it runs from x 0 to the
    // right edge without a new shader on every frame.
    if (mViewWidth != getMeasuredWidth()) {
      mViewWidth = getMeasuredWidth();
      mLinearGradient = new LinearGradient(0,
          0, mViewWidth, 0, new int[] { 0xfff3cfa0, 0xfffee5b1 }, null,
          Shader.TileMode.REPEAT);
    }
    mPaint = getPaint();
    if (TextUtils.isEmpty(days)) {
      String str = getText().toString();
      // The height comes from a fixed sample label, not the shown text. The baseline is half the
      // view height plus half that bound height: a view 100 px tall with a 30 px bound gives 65.
      mPaint.getTextBounds("A+超级会员", 0, 6, mTextBound);
      mPaint.setShader(mLinearGradient);
      canvas.drawText(str, 0, getMeasuredHeight() / 2.0f+mTextBound.height()/2.0f, mPaint);
    }else {
      mPaint.getTextBounds("会员剩余", 0, 4, mTextBound);
      mDayPaint.getTextBounds(days, 0, days.length(), mDayBound);
      mPaint.setShader(mLinearGradient);
      offSetX = 0;
      canvas.drawText("会员剩余", offSetX, getMeasuredHeight() / 2.0f+mTextBound.height()/2.0f, mPaint);
      // Each piece starts where the last one ended. A 120 px label puts the days at 140 after the
      // 20 px gap, and 50 px of days puts the suffix at 190. All three pieces share the label's
      // baseline.
      offSetX+=mTextBound.width()+20;
      canvas.drawText(days, offSetX, getMeasuredHeight() / 2.0f+mTextBound.height()/2.0f, mDayPaint);
      offSetX+=mDayBound.width();
      canvas.drawText("  天", offSetX, getMeasuredHeight() / 2.0f+mTextBound.height()/2.0f, mPaint);
    }
  }

}
