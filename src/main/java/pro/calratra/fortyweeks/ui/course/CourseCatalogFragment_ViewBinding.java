/*
 * Binds and releases the two views CourseCatalogFragment uses. The constructor finds recyclerView
 * and ll_no_data in the inflated view and assigns them to the fragment's package-visible fields,
 * failing if either is missing or has the wrong type. unbind nulls those fields again.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class CourseCatalogFragment_ViewBinding implements Unbinder {
  private CourseCatalogFragment target;

  public CourseCatalogFragment_ViewBinding(CourseCatalogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCatalogFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llNoData = null;
  }
}
