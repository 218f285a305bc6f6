/*
 * Connects MyScanActivity to its layout. Four views are looked up by id and stored in the
 * activity's fields. The back button and the tv_scan view get click listeners that forward to
 * onViewClicked, which tells them apart by id. unbind clears the fields and detaches both
 * listeners, using the view references kept here for that purpose.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MyScanActivity_ViewBinding implements Unbinder {
  private MyScanActivity target;

  private View leftButView;

  private View tvScanView;

  public MyScanActivity_ViewBinding(MyScanActivity target) {
    // The activity form searches the window's decor view, so every bound id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyScanActivity_ViewBinding(final MyScanActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyScanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.clNoData = null;

    // The stored views let both listeners be removed, so they stop referring to the activity.
    leftButView.setOnClickListener(null);
    leftButView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
