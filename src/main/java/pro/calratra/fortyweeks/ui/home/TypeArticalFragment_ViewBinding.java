/*
 * Binds TypeArticalFragment's three view fields to their views under a given root and clears them
 * on unbind. unbind also nulls its own target, so calling it a second time throws.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class TypeArticalFragment_ViewBinding implements Unbinder {
  private TypeArticalFragment target;

  public TypeArticalFragment_ViewBinding(TypeArticalFragment target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a wrong layout fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeArticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
