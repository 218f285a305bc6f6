/*
 * Connects the five views of an order message card to an OrderMessageAdapter.ViewHolder. The
 * constructor finds the views in source and assigns them, and unbind clears them and the holder
 * reference so a later call throws.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class OrderMessageAdapter$ViewHolder_ViewBinding implements Unbinder {

  private pro.calratra.fortyweeks.adapter.OrderMessageAdapter.ViewHolder target;

  public OrderMessageAdapter$ViewHolder_ViewBinding(
      pro.calratra.fortyweeks.adapter.OrderMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    // iv_cover must be a SimpleDraweeView in the layout, since the lookup checks the class as well
    // as the id; the other four views must be TextViews.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
  }

  @Override
  public void unbind() {
    pro.calratra.fortyweeks.adapter.OrderMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that the guard above catches repeat calls.
    this.target = null;

    target.tvDate = null;
    target.tvMessageTitle = null;
    target.ivCover = null;
    target.tvGoodsName = null;
    target.tvOrderCode = null;
  }
}
