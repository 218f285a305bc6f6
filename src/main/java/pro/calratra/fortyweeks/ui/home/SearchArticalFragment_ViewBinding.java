/*
 * Binds SearchArticalFragment's list, refresh layout and empty-state view from the layout root on
 * construction, and nulls them again in unbind, which throws IllegalStateException if called a
 * second time.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class SearchArticalFragment_ViewBinding implements Unbinder {
  private SearchArticalFragment target;

  @UiThread
  public SearchArticalFragment_ViewBinding(SearchArticalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a missing view fails
    // at bind time rather than later in initEveryOne.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
