/*
 * Connects GetVipActivity to its layout. The constructor finds each required view in source and
 * writes it into the activity's matching field. The month and year plan images, tv_oper, the back
 * button, tv_vip_appointment and cl_invite also get click listeners that all forward to
 * onViewClicked, which tells them apart by view id. The clicked views are also kept in this
 * object's own fields, so unbind can remove their listeners after nulling the activity's fields.
 * unbind works only once.
 */
package pro.calratra.fortyweeks.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MoneyTextView;

public class GetVipActivity_ViewBinding implements Unbinder {
  private GetVipActivity target;

  private View ivVipMonthView;

  private View ivVipYearView;

  private View tvOperView;

  private View leftButView;

  private View tvVipAppointmentView;

  private View clInviteView;

  @UiThread
  public GetVipActivity_ViewBinding(GetVipActivity target) {
    // Without an explicit root, the decor view is searched, so the activity's content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetVipActivity_ViewBinding(final GetVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or its view has another type. Layout and fields must therefore match.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.ivVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'ivVipBg'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvVipPower = Utils.findRequiredViewAsType(source, R.id.tv_vip_power, "field 'tvVipPower'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_vip_month, "field 'ivVipMonth' and method 'onViewClicked'");
    target.ivVipMonth = Utils.castView(view, R.id.iv_vip_month, "field 'ivVipMonth'", ImageView.class);
    ivVipMonthView = view;
    // Each listener is debounced, so a quick double tap on a plan or on tv_oper reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_year, "field 'ivVipYear' and method 'onViewClicked'");
    target.ivVipYear = Utils.castView(view, R.id.iv_vip_year, "field 'ivVipYear'", ImageView.class);
    ivVipYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyMonth = Utils.findRequiredViewAsType(source, R.id.tv_money_month, "field 'tvMoneyMonth'", TextView.class);
    target.tvMoneyYear = Utils.findRequiredViewAsType(source, R.id.tv_money_year, "field 'tvMoneyYear'", TextView.class);
    target.tvNormalPriceVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_price_vip_money, "field 'tvNormalPriceVipMoney'", MoneyTextView.class);
    target.tvNormalMoneyVipYear = Utils.findRequiredViewAsType(source, R.id.tv_normal_money_vip_year, "field 'tvNormalMoneyVipYear'", MoneyTextView.class);
    target.ivMonthChoose = Utils.findRequiredViewAsType(source, R.id.iv_month_choose, "field 'ivMonthChoose'", ImageView.class);
    target.ivYearChoose = Utils.findRequiredViewAsType(source, R.id.iv_year_choose, "field 'ivYearChoose'", ImageView.class);
    // tv_oper needs both a field and a listener: initVip changes its label, and clicking it starts
    // payment.
    view = Utils.findRequiredView(source, R.id.tv_oper, "field 'tvOper' and method 'onViewClicked'");
    target.tvOper = Utils.castView(view, R.id.tv_oper, "field 'tvOper'", TextView.class);
    tvOperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOrderPrice is a MoneyTextView, so the layout view must be that class or the type check
    // fails.
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", MoneyTextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", TextView.class);
    target.tvLeftGuide = Utils.findRequiredViewAsType(source, R.id.tv_left_guide, "field 'tvLeftGuide'", TextView.class);
    target.tvLeftRight = Utils.findRequiredViewAsType(source, R.id.tv_left_right, "field 'tvLeftRight'", TextView.class);
    // The back button, tv_vip_appointment and cl_invite are click targets only. No activity field
    // holds them, so only this object keeps their references.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_appointment, "method 'onViewClicked'");
    tvVipAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_invite, "method 'onViewClicked'");
    clInviteView = view;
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
    GetVipActivity target = this.target;
    // Checking target first makes a second call throw instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to the layout's views after
    // unbinding.
    target.titleNameView = null;
    target.ivVipBg = null;
    target.ivHead = null;
    target.ivAAdd = null;
    target.tvNick = null;
    target.tvUserId = null;
    target.tvVipPower = null;
    target.tvLeft = null;
    target.ivVipMonth = null;
    target.ivVipYear = null;
    target.tvMoneyMonth = null;
    target.tvMoneyYear = null;
    target.tvNormalPriceVipMoney = null;
    target.tvNormalMoneyVipYear = null;
    target.ivMonthChoose = null;
    target.ivYearChoose = null;
    target.tvOper = null;
    target.tvOrderPrice = null;
    target.ivVip = null;
    target.tvLeftGuide = null;
    target.tvLeftRight = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that call into the activity.
    ivVipMonthView.setOnClickListener(null);
    ivVipMonthView = null;
    ivVipYearView.setOnClickListener(null);
    ivVipYearView = null;
    tvOperView.setOnClickListener(null);
    tvOperView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
    tvVipAppointmentView.setOnClickListener(null);
    tvVipAppointmentView = null;
    clInviteView.setOnClickListener(null);
    clInviteView = null;
  }
}
