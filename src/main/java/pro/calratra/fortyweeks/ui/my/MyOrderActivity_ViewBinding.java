/*
 * Connects MyOrderActivity's three annotated view fields and its back-click handler to views in
 * its layout, and undoes that connection in unbind. The constructor looks up each required view by
 * id under the given root. The back view gets a listener that calls onViewClicked without
 * arguments. unbind clears everything and may run only once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pro.calratra.fortyweeks.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view2131296593;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is absent or the view has another type.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a quick
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.magicindicator = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the activity.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
