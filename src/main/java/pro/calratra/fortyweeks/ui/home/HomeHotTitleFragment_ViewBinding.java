/*
 * Binds the four views of a HomeHotTitleFragment layout into its fields, and clears them once on
 * unbind.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class HomeHotTitleFragment_ViewBinding implements Unbinder {
  private HomeHotTitleFragment target;

  public HomeHotTitleFragment_ViewBinding(HomeHotTitleFragment target, View source) {
    this.target = target;

    // The label row is bound from the id recyclerView_type into the field named
    // recyclerViewAuthor. Each lookup throws if the layout lacks the id.
    target.recyclerViewAuthor = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewAuthor'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  /**
   * The target is cleared before the fields are nulled, so a second call throws instead of running
   * again.
   */
  @Override
  public void unbind() {
    HomeHotTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAuthor = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
