/*
 * Binds the agreement screen's title and tip text views into the activity's fields and makes the
 * back button call the activity's no-argument onViewClicked; unbind undoes both. The one-argument
 * constructor searches the activity window's decor view, and a missing or mistyped view fails at
 * once. unbind throws if it is called a second time.
 */
package pro.calratra.fortyweeks.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class VipAppointmentActivitu_ViewBinding implements Unbinder {
  private VipAppointmentActivitu target;

  private View view2131296593;

  @UiThread
  public VipAppointmentActivitu_ViewBinding(VipAppointmentActivitu activitu) {
    this(activitu, activitu.getWindow().getDecorView());
  }

  @UiThread
  public VipAppointmentActivitu_ViewBinding(final VipAppointmentActivitu target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAppointmentActivitu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.tvTip = null;

    // Removing the listener releases the anonymous class that references the activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
