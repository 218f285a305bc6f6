/*
 * Connects GoodsCarOrderConfirmActivity's view fields to its layout and forwards clicks from seven
 * views to onViewClicked. The constructor looks up each view by id under a root view and assigns
 * eleven activity fields. It keeps every clickable view in its own field so that unbind can later
 * detach that view's listener. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsCarOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private GoodsCarOrderConfirmActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view2131296828;

  private View view2131296914;

  private View view2131296953;

  private View view2131296593;

  private View view2131296856;

  private View view2131297131;

  private View view2131296837;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public GoodsCarOrderConfirmActivity_ViewBinding(GoodsCarOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCarOrderConfirmActivity_ViewBinding(final GoodsCarOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131296828 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // handled, then passes the view to onViewClicked, which switches on its id.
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
    view2131296914 = view;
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
    // This view and the three after it get only a click listener; there is no activity field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_make_order, "method 'onViewClicked'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "method 'onViewClicked'");
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsCarOrderConfirmActivity target = this.target;
    // Guards against a second unbind, since the target and view references are already null by
    // then.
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

    // Each listener is removed so the view no longer keeps the activity reachable through the
    // anonymous listener.
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
