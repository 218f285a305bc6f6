/*
 * Connects BindPhoneActivity's four fields to its layout views. Taps on the clear icon, the Next
 * text and left_but_view go through debouncing listeners to onViewClicked, which switches on the
 * view id. unbind nulls the fields, detaches the three listeners, and throws if the binding was
 * already cleared.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View ivClearView;

  private View tvNextView;

  /**
   * The back tap target left_but_view has no activity field, unlike left_img_view, which is bound
   * as ivLeft. This reference is what unbind uses to detach its listener.
   */
  private View leftButView;

  /**
   * Requires the content view to be set already, since views are looked up under the window's
   * decor view.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The activity keeps tvNext disabled until 11 characters are entered. A disabled view does not
    // deliver taps as clicks, so this listener only fires once the number has that length.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.tvNext = null;
    target.etPhone = null;
    target.ivLeft = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}
