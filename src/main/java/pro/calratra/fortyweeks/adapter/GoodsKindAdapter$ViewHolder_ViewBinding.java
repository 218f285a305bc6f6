/*
 * Binds the single TextView of a GoodsKindAdapter.ViewHolder from its inflated row and releases it
 * on unbind, which may succeed only once.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsKindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsKindAdapter.ViewHolder target;

  @UiThread
  public GoodsKindAdapter$ViewHolder_ViewBinding(GoodsKindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if tv_kind is missing under source or is not a TextView.
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsKindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKind = null;
  }
}
