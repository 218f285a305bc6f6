/*
 * Assigns MyCardFragment's list, refresh layout and empty-state panel from the inflated view by
 * id, throwing if any of them is missing or of another type. unbind clears those fields once, and
 * a second call throws because target is already null. No click listeners are bound, so there is
 * nothing else to release.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  @UiThread
  public MyCardFragment_ViewBinding(MyCardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a repeat unbind fail at the
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.clNoData = null;
  }
}
