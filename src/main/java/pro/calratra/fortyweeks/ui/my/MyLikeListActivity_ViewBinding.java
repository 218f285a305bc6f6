/*
 * Connects MyLikeListActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection in unbind. The constructor looks up four required views by id and stores
 * them in the activity's fields. It then gives the back and scan views listeners that both forward
 * to onViewClicked. unbind clears the fields and listeners and may be called only once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MyLikeListActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the activity until unbind; a null value here marks the binding as cleared.
   */
  private MyLikeListActivity target;

  private View view2131296593;

  private View view2131297051;

  @UiThread
  public MyLikeListActivity_ViewBinding(MyLikeListActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeListActivity_ViewBinding(final MyLikeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeListActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.clNoData = null;
    target.refresh = null;

    // Detaching the listeners removes their hold on the activity after it is destroyed.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
  }
}
