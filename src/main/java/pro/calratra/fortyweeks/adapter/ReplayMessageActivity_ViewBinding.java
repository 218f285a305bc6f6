/*
 * Connects a ReplayMessageActivity to its layout. It finds four required views and assigns them to
 * the activity's fields. It also attaches a click handler to the back button that calls
 * onViewClicked. unbind() clears the fields and removes the click handler, and may be called only
 * once.
 */
package pro.calratra.fortyweeks.adapter;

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

public class ReplayMessageActivity_ViewBinding implements Unbinder {
  private ReplayMessageActivity target;

  private View view2131296593;

  @UiThread
  public ReplayMessageActivity_ViewBinding(ReplayMessageActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayMessageActivity_ViewBinding(final ReplayMessageActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its click listener later.
    view2131296593 = view;
    // DebouncingOnClickListener ignores clicks that come in too quickly after one another, so
    // repeated taps call onViewClicked only once.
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
    ReplayMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.clNoData = null;

    // Removing the listener drops the anonymous class's reference to the activity after unbinding.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
