/*
 * Binds PlateGoodsActivity's four view fields and wires the back button to its no-argument
 * onViewClicked. The one-argument constructor looks views up under the window's decor view, and
 * unbind may run only once, after which it throws.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class PlateGoodsActivity_ViewBinding implements Unbinder {
  private PlateGoodsActivity target;

  private View leftButView;

  @UiThread
  public PlateGoodsActivity_ViewBinding(PlateGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlateGoodsActivity_ViewBinding(final PlateGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, at bind time.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the handler takes no argument; debouncing still
        // drops rapid repeat taps.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;

    // Removing the listener drops its captured reference to the activity.
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}
