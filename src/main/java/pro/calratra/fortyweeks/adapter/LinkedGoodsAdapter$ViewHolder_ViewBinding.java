/*
 * Ties LinkedGoodsAdapter.ViewHolder to the eight views of one goods row. The constructor resolves
 * each id under source with the expected type and writes it into the holder. unbind nulls the same
 * fields, so the holder stops referring to the row's views.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class LinkedGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedGoodsAdapter.ViewHolder target;

  public LinkedGoodsAdapter$ViewHolder_ViewBinding(LinkedGoodsAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can find the holder later.
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw, so the row layout must keep
    // these ids and types.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.ivGoodsNew = Utils.findRequiredViewAsType(source, R.id.iv_goods_new, "field 'ivGoodsNew'", ImageView.class);
    target.ivGoodsHot = Utils.findRequiredViewAsType(source, R.id.iv_goods_hot, "field 'ivGoodsHot'", ImageView.class);
    target.ivGoodsGold = Utils.findRequiredViewAsType(source, R.id.iv_goods_gold, "field 'ivGoodsGold'", ImageView.class);
  }

  @Override
  public void unbind() {
    LinkedGoodsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvGoodsName = null;
    target.tvGoodsDes = null;
    target.tvVipPrice = null;
    target.tvNormalPrice = null;
    target.ivGoodsNew = null;
    target.ivGoodsHot = null;
    target.ivGoodsGold = null;
  }
}
