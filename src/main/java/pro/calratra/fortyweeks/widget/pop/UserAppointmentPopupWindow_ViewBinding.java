/*
 * Attaches a debounced click listener on tv_sure that calls the popup's onViewClicked, and keeps
 * the view so unbind can detach it.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class UserAppointmentPopupWindow_ViewBinding implements Unbinder {
  private UserAppointmentPopupWindow target;

  private View view2131297076;

  public UserAppointmentPopupWindow_ViewBinding(final UserAppointmentPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAppointmentPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a second call throws; removing the listener stops
    // the view from calling into the popup.
    this.target = null;

    view2131297076.setOnClickListener(null);
    view2131297076 = null;
  }
}
