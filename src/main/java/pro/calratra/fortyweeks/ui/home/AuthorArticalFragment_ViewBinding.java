/*
 * Binds AuthorArticalFragment's list, refresh layout and empty-state view from the view passed in,
 * and clears them again in unbind.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class AuthorArticalFragment_ViewBinding implements Unbinder {
  private AuthorArticalFragment target;

  /**
   * Takes the view to search as source; unlike the activity bindings, there is no form that finds
   * a window on its own.
   */
  public AuthorArticalFragment_ViewBinding(AuthorArticalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field refreshLayout is looked up under the id refresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorArticalFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
