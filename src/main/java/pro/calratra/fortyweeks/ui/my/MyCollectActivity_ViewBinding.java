/*
 * Wires MyCollectActivity's layout into its fields and click handler, in the form ButterKnife
 * generates. The constructor looks up each view under the given root, stores five typed views on
 * the activity and hooks four clickable views, including the delete text, to onViewClicked(View)
 * through debouncing listeners. unbind reverses all of it, and only once. If the layout lacks any
 * of these ids, construction throws, and the error message names the field or method from the
 * quoted description.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyCollectActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; for the three without
   * a field on the activity, this is the only reference held here.
   */
  private View viewTvDelete;

  private View viewLeftButView;

  private View viewRightButView;

  private View viewTvScan;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    // tv_delete is both a field and a click target, so it is found once untyped and then cast; the
    // field and the listener therefore share the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // Each listener passes the clicked view along, so the single handler can tell the four sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    viewRightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is captured and cleared first, so a second call throws IllegalStateException
   * instead of calling setOnClickListener on views that are already null.
   */
  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.tvRightText = null;
    target.recyclerView = null;
    target.refresh = null;
    target.clNoData = null;
    target.tvDelete = null;

    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
    viewRightButView.setOnClickListener(null);
    viewRightButView = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
  }
}
