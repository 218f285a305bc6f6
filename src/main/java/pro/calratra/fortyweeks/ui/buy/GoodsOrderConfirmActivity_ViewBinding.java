/*
 * Binds the order confirmation screen's views to fields of GoodsOrderConfirmActivity and sends
 * clicks on seven views to its single onViewClicked(View) handler, which tells them apart by the
 * view passed in. The two-argument constructor does every lookup under a root view, and the
 * one-argument form uses the activity window's decor view as that root. Each clickable view is
 * kept in a field here only so unbind can detach its listener later. unbind undoes the constructor
 * once: it clears the activity's view fields and the listeners, and a second call throws.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private GoodsOrderConfirmActivity target;

  /**
   * Holders used only by unbind: the add-address and get-VIP views also go into the target's
   * fields, while the other five views are looked up for their clicks alone.
   */
  private View tvAddAddressView;

  private View tvGetVipView;

  private View tvMakeOrderView;

  private View leftButView;

  private View tvCardView;

  private View tvWeixinPayView;

  private View tvAliPayView;

  @UiThread
  public GoodsOrderConfirmActivity_ViewBinding(GoodsOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderConfirmActivity_ViewBinding(final GoodsOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, if the id is
    // absent under source, so a layout without any of these ids fails at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    // castView checks that the same view is a TextView, so one lookup serves both the field and
    // the listener.
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches onViewClicked once; each listener forwards the clicked view so the handler can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "field 'tvGetVip' and method 'onViewClicked'");
    target.tvGetVip = Utils.castView(view, R.id.tv_get_vip, "field 'tvGetVip'", TextView.class);
    tvGetVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipDescMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc_money, "field 'tvVipDescMoney'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvTransPrice = Utils.findRequiredViewAsType(source, R.id.tv_trans_price, "field 'tvTransPrice'", TextView.class);
    target.etLeftMessage = Utils.findRequiredViewAsType(source, R.id.et_left_message, "field 'etLeftMessage'", EditText.class);
    target.ivWeixnPay = Utils.findRequiredViewAsType(source, R.id.iv_weixn_pay, "field 'ivWeixnPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // From here on the views only get a click handler; no target field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_make_order, "method 'onViewClicked'");
    tvMakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "method 'onViewClicked'");
    tvWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "method 'onViewClicked'");
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the lines below can still clear the
    // activity's fields.
    GoodsOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddress = null;
    target.tvAddressDetail = null;
    target.llGoods = null;
    target.tvGetVip = null;
    target.tvVipDescMoney = null;
    target.tvCardMoney = null;
    target.tvTransPrice = null;
    target.etLeftMessage = null;
    target.ivWeixnPay = null;
    target.ivAliPay = null;
    target.tvTotalPrice = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable through that view.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvGetVipView.setOnClickListener(null);
    tvGetVipView = null;
    tvMakeOrderView.setOnClickListener(null);
    tvMakeOrderView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvWeixinPayView.setOnClickListener(null);
    tvWeixinPayView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
  }
}
