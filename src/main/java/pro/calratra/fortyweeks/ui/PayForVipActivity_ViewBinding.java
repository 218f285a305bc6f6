/*
 * Binds the payment screen's text and image views into the activity's fields, routes clicks on
 * five views to one handler, and undoes both on unbind. The two-argument constructor looks up each
 * view by id in the given root and fails at once if a view is missing or of the wrong type. It
 * keeps a reference to each clickable view so that unbind can detach its listener. The
 * one-argument constructor uses the activity window's decor view as that root. unbind may run only
 * once, since a second call throws.
 */
package pro.calratra.fortyweeks.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class PayForVipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private PayForVipActivity target;

  private View view2131296988;

  private View view2131296593;

  private View view2131296856;

  private View view2131297131;

  private View view2131296837;

  @UiThread
  public PayForVipActivity_ViewBinding(PayForVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayForVipActivity_ViewBinding(final PayForVipActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.ivWeixnPay = Utils.findRequiredViewAsType(source, R.id.iv_weixn_pay, "field 'ivWeixnPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // tvOper is both a field and a click source, so it is looked up once as a plain View, cast for
    // the field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_oper, "field 'tvOper' and method 'onViewClicked'");
    target.tvOper = Utils.castView(view, R.id.tv_oper, "field 'tvOper'", TextView.class);
    view2131296988 = view;
    // Each listener here forwards the clicked view to the same onViewClicked, which must tell the
    // sources apart by view id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_but_view, tv_card, tv_weixin_pay and tv_ali_pay only get listeners and have no field in
    // the activity.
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
  @CallSuper
  public void unbind() {
    PayForVipActivity target = this.target;
    // Copying to a local and nulling the field first makes any second unbind fail fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.tvPrice = null;
    target.tvCardMoney = null;
    target.ivWeixnPay = null;
    target.ivAliPay = null;
    target.tvOrderPrice = null;
    target.tvOper = null;

    // Listeners are removed so the views stop holding the anonymous listener classes, which
    // reference the activity.
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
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
