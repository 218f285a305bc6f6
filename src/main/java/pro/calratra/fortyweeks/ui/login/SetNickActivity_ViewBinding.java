/*
 * Connects a SetNickActivity to its layout. The constructor fills the name field, clear button,
 * next button and back image. It hooks debounced clicks on three views (clear, next and the back
 * area) to the activity's onViewClicked. The three clicked views are kept here so that unbind,
 * which is allowed only once, can remove their listeners after nulling the activity's fields.
 */
package pro.calratra.fortyweeks.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class SetNickActivity_ViewBinding implements Unbinder {
  private SetNickActivity target;

  private View view2131296673;

  private View view2131296884;

  private View view2131296417;

  public SetNickActivity_ViewBinding(SetNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNickActivity_ViewBinding(final SetNickActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Clear and next are each both a field and a click target, so they are looked up once and
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the image inside the back area becomes a field; the area itself is bound below just for
    // its click.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNickActivity target = this.target;
    // This check makes a repeated unbind throw instead of clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivClear = null;
    target.tvNext = null;
    target.ivLeft = null;

    // Removing the listeners drops the captured activity reference held by each view.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
