/*
 * Connects a GoodsNormsAdapter row holder to its views with ButterKnife: the constructor looks up
 * the caption text and the nested choice list inside the row view, and unbind drops both
 * references again.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsNormsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsNormsAdapter.ViewHolder target;

  @UiThread
  public GoodsNormsAdapter$ViewHolder_ViewBinding(GoodsNormsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is not found in the row or the view has another type; the quoted
    // text names the field in that error.
    target.tvColorGuide = Utils.findRequiredViewAsType(source, R.id.tv_color_guide, "field 'tvColorGuide'", TextView.class);
    target.recyclerViewColor = Utils.findRequiredViewAsType(source, R.id.recyclerView_color, "field 'recyclerViewColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsNormsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot, since a second call finds null and
    // throws above.
    this.target = null;

    target.tvColorGuide = null;
    target.recyclerViewColor = null;
  }
}
