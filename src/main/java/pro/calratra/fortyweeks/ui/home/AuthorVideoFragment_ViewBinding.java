/*
 * Connects AuthorVideoFragment's three view fields to views looked up by id under a given root
 * view, and clears them again. Each lookup requires the view to exist and have the expected type,
 * so a mismatched layout fails at bind time rather than later. unbind nulls the fields and works
 * once: a second call throws IllegalStateException because target is already null.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class AuthorVideoFragment_ViewBinding implements Unbinder {
  private AuthorVideoFragment target;

  public AuthorVideoFragment_ViewBinding(AuthorVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthorVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
