/*
 * Binds GoodsTypeDetailActivity's seven view fields and sends clicks on the back button and the
 * price confirm button to its onViewClicked(View). Lookups run under the given root, or under the
 * window's decor view for the one-argument constructor, and unbind clears the fields and detaches
 * both listeners, once only.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class GoodsTypeDetailActivity_ViewBinding implements Unbinder {
  private GoodsTypeDetailActivity target;

  private View leftButView;

  private View tvSureView;

  @UiThread
  public GoodsTypeDetailActivity_ViewBinding(GoodsTypeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeDetailActivity_ViewBinding(final GoodsTypeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // stated class, so a mismatch between layout and fields shows up at bind time.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'clNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    // The debouncing listener drops rapid repeat taps; passing the view lets onViewClicked switch
    // on its id to tell back from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    GoodsTypeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.etMin = null;
    target.etMax = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.clNoData = null;
    target.refreshLayout = null;

    // The listeners capture the activity, so they are removed to stop the views from holding it.
    leftButView.setOnClickListener(null);
    leftButView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
