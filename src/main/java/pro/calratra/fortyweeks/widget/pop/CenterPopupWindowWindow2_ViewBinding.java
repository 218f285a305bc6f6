/*
 * Fills the popup's tvCancel and tvSure from the inflated view at bind time, and sets them back to
 * null in unbind.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

/**
 * Binds only the two buttons' text fields; click handling is set up by the popup itself.
 */
public class CenterPopupWindowWindow2_ViewBinding implements Unbinder {
  private CenterPopupWindowWindow2 target;

  public CenterPopupWindowWindow2_ViewBinding(CenterPopupWindowWindow2 target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks the id or the view is not a
    // TextView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterPopupWindowWindow2 target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
