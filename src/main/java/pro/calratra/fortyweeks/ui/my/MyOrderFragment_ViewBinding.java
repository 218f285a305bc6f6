/*
 * Connects MyOrderFragment to its layout. The constructor looks up the list, the refresh layout
 * and the empty-state view by id inside the given source view and assigns them to the fragment's
 * fields, and unbind clears them again. Each lookup is required, so a missing id fails at binding
 * time rather than later.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.clNoData = null;
  }
}
