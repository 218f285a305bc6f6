/*
 * ButterKnife-generated binder for ChooseSexPopupWindow that assigns only the three TextView
 * fields. The popup's constructor sets their click listeners, so unbind clears the fields but
 * leaves those listeners attached.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class ChooseSexPopupWindow_ViewBinding implements Unbinder {
  private ChooseSexPopupWindow target;

  public ChooseSexPopupWindow_ViewBinding(ChooseSexPopupWindow target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvWomen = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSexPopupWindow target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvMan = null;
    target.tvWomen = null;
  }
}
