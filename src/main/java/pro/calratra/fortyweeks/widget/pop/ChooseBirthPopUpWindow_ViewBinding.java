/*
 * Fills the popup's two TextView buttons and its three WheelPicker fields from the inflated view
 * at bind time, and sets all five back to null in unbind.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.wheelpicker.WheelPicker;

import pro.calratra.fortyweeks.R;

/**
 * Binds the two buttons and the three wheels; click handling is set up by the popup itself.
 */
public class ChooseBirthPopUpWindow_ViewBinding implements Unbinder {
  private ChooseBirthPopUpWindow target;

  public ChooseBirthPopUpWindow_ViewBinding(ChooseBirthPopUpWindow target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelPicker.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelPicker.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    ChooseBirthPopUpWindow target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields, so the binding no longer holds the popup.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
  }
}
