/*
 * Wires the popup's close icon, wheel picker and confirm text view into fields of the target
 * SelectSuggestTypePopupWindow when constructed, and nulls those same fields on unbind so the
 * popup stops holding the views.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.wheelpicker.WheelPicker;

import pro.calratra.fortyweeks.R;

public class SelectSuggestTypePopupWindow_ViewBinding implements Unbinder {
  private SelectSuggestTypePopupWindow target;

  public SelectSuggestTypePopupWindow_ViewBinding(SelectSuggestTypePopupWindow target,
      View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_suggest, "field 'wheelPicker'", WheelPicker.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSuggestTypePopupWindow target = this.target;
    // A second unbind throws, because the first call clears target; the local copy lets the fields
    // be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.wheelPicker = null;
    target.tvSure = null;
  }
}
