/*
 * Wires the order-detail screen's views into GoodsOrderDetailActivity fields and sets up its click
 * handling, then undoes both. The two-argument constructor looks up each view by id under a source
 * view and checks it against the field's type. It attaches debouncing listeners to two action text
 * views and to the back button, and all three forward the clicked view to the activity's
 * onViewClicked. Those three views are also kept in fields so unbind can detach their listeners
 * after nulling every bound field. A binding can be unbound only once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

/**
 * Holds the activity only until unbind; after that target is null and this object cannot be used
 * again.
 */
public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
    private GoodsOrderDetailActivity target;

    /**
     * Clickable views remembered only for unbind, in order: the black action view, the white
     * action view and the back button.
     */
    private View view2131296989;
    private View view2131296990;
    private View view2131296593;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view; otherwise the required lookups below find nothing and throw.
     */
    public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if an id is missing under source, or the view has a different
     * type, the ButterKnife helper throws IllegalStateException with the quoted description in its
     * message, so a layout change fails at bind time rather than as a later null.
     */
    public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a click listener.
        View view;
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'tvStatusDes'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderCodeGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_code_guide, "field 'tvOrderCodeGuide'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvOrderDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_date_guide, "field 'tvOrderDateGuide'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvPayDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_guide, "field 'tvPayDateGuide'", TextView.class);
        target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
        target.tvSendDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_send_date_guide, "field 'tvSendDateGuide'", TextView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        target.tvGetDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_get_date_guide, "field 'tvGetDateGuide'", TextView.class);
        target.tvGetDate = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'tvGetDate'", TextView.class);
        target.tvOrderPriceGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_price_guide, "field 'tvOrderPriceGuide'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
        // vBottom is bound as a plain View, so no type check is made for it.
        target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
        target.tvTransGuide = Utils.findRequiredViewAsType(source, R.id.tv_trans_guide, "field 'tvTransGuide'", TextView.class);
        target.tvTransPrice = Utils.findRequiredViewAsType(source, R.id.tv_trans_price, "field 'tvTransPrice'", TextView.class);
        target.tvRealGuide = Utils.findRequiredViewAsType(source, R.id.tv_real_guide, "field 'tvRealGuide'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        // Lookup and cast are split because the same view object is also needed for the listener
        // and for the unbind field; the description names both the field and the handler for error
        // messages.
        view = Utils.findRequiredView(source, R.id.tv_oper_black, "field 'tvOperBlack' and method 'onViewClicked'");
        target.tvOperBlack = Utils.castView(view, R.id.tv_oper_black, "field 'tvOperBlack'", TextView.class);
        view2131296989 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread's next
        // pass, across all such listeners, so a quick double tap on an action view calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the single activity handler can tell the
                // three clickable views apart.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the black action view: one lookup serves the field, the listener and the
        // unbind reference.
        view = Utils.findRequiredView(source, R.id.tv_oper_white, "field 'tvOperWhite' and method 'onViewClicked'");
        target.tvOperWhite = Utils.castView(view, R.id.tv_oper_white, "field 'tvOperWhite'", TextView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.tvSendCompanyGuide = Utils.findRequiredViewAsType(source, R.id.tv_send_company_guide, "field 'tvSendCompanyGuide'", TextView.class);
        target.tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tv_send_company, "field 'tvSendCompany'", TextView.class);
        target.tvSendCodeGuide = Utils.findRequiredViewAsType(source, R.id.tv_send_code_guide, "field 'tvSendCodeGuide'", TextView.class);
        target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        // v102, like vBottom, is kept as an untyped View.
        target.v102 = Utils.findRequiredView(source, R.id.v_102, "field 'v102'");
        // These are ConstraintLayout groups, so setting one group's visibility shows or hides all
        // the views it references together.
        target.groupPay = Utils.findRequiredViewAsType(source, R.id.group_pay, "field 'groupPay'", Group.class);
        target.groupSend = Utils.findRequiredViewAsType(source, R.id.group_send, "field 'groupSend'", Group.class);
        target.groupGet = Utils.findRequiredViewAsType(source, R.id.group_get, "field 'groupGet'", Group.class);
        target.groupSendCompany = Utils.findRequiredViewAsType(source, R.id.group_send_company, "field 'groupSendCompany'", Group.class);
        // The back button gets no activity field, only the stored reference that unbind uses; its
        // clicks go to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target and clearing it before anything else makes a second call fail with
        // IllegalStateException instead of silently clearing again.
        GoodsOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, any use of these activity fields fails with NullPointerException, so
        // code that runs after unbind must not touch them.
        target.ivBg = null;
        target.tvStatus = null;
        target.tvStatusDes = null;
        target.llGoods = null;
        target.tvPerson = null;
        target.tvAddress = null;
        target.tvOrderCodeGuide = null;
        target.tvOrderCode = null;
        target.tvOrderDateGuide = null;
        target.tvOrderDate = null;
        target.tvPayDateGuide = null;
        target.tvPayDate = null;
        target.tvSendDateGuide = null;
        target.tvSendDate = null;
        target.tvGetDateGuide = null;
        target.tvGetDate = null;
        target.tvOrderPriceGuide = null;
        target.tvOrderPrice = null;
        target.tvVip = null;
        target.tvVipPrice = null;
        target.tvCard = null;
        target.tvCardPrice = null;
        target.vBottom = null;
        target.tvTransGuide = null;
        target.tvTransPrice = null;
        target.tvRealGuide = null;
        target.tvRealPrice = null;
        target.tvOperBlack = null;
        target.tvOperWhite = null;
        target.clBottom = null;
        target.tvSendCompanyGuide = null;
        target.tvSendCompany = null;
        target.tvSendCodeGuide = null;
        target.tvSendCode = null;
        target.v102 = null;
        target.groupPay = null;
        target.groupSend = null;
        target.groupGet = null;
        target.groupSendCompany = null;

        // Each anonymous listener captures target, so the listeners are removed to stop the views
        // from keeping the activity reachable.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
