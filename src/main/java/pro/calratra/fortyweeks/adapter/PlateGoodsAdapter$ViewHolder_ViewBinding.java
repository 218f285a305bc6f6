/*
 * Connects one PlateGoodsAdapter.ViewHolder to its layout by finding six views in the given root
 * and assigning them to the holder's fields. The constructor does all the lookups at once.
 * unbind() later clears those fields. Each instance serves exactly one holder.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class PlateGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlateGoodsAdapter.ViewHolder target;

  @UiThread
  public PlateGoodsAdapter$ViewHolder_ViewBinding(PlateGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so a layout
    // change fails when the holder is created rather than later during binding.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateGoodsAdapter.ViewHolder target = this.target;
    // unbind() works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvGoodsDes = null;
    target.tvGoodsName = null;
    target.ivAAdd = null;
    target.tvVipPrice = null;
    target.tvNormalPrice = null;
  }
}
