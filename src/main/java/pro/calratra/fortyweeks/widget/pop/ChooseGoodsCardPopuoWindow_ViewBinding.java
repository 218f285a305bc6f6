/*
 * Fills the popup's ivClose and recyclerView from the inflated view at bind time, and sets them
 * back to null in unbind.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

/**
 * Binds the close button and the coupon list; click handling is set up by the popup itself.
 */
public class ChooseGoodsCardPopuoWindow_ViewBinding implements Unbinder {
  private ChooseGoodsCardPopuoWindow target;

  public ChooseGoodsCardPopuoWindow_ViewBinding(ChooseGoodsCardPopuoWindow target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseGoodsCardPopuoWindow target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recyclerView = null;
  }
}
