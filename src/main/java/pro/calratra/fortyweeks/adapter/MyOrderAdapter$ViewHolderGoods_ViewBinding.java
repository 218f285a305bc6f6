/*
 * Connects the five views of a goods order card to a MyOrderAdapter.ViewHolderGoods. It uses the
 * same ids as the course card binding, so both item layouts must define tv_order_num, tv_status,
 * ll_goods, tv_goods_count and tv_oper. Construction fills the fields and unbind clears them.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MyOrderAdapter$ViewHolderGoods_ViewBinding implements Unbinder {

  private pro.calratra.fortyweeks.adapter.MyOrderAdapter.ViewHolderGoods target;

  public MyOrderAdapter$ViewHolderGoods_ViewBinding(
      pro.calratra.fortyweeks.adapter.MyOrderAdapter.ViewHolderGoods target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view throws, leaving the later
    // fields unset.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvOper = Utils.findRequiredViewAsType(source, R.id.tv_oper, "field 'tvOper'", TextView.class);
  }

  @Override
  public void unbind() {
    pro.calratra.fortyweeks.adapter.MyOrderAdapter.ViewHolderGoods target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvStatus = null;
    target.llGoods = null;
    target.tvGoodsCount = null;
    target.tvOper = null;
  }
}
