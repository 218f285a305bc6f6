/*
 * Shows one goods order, loaded by the id passed in the launching intent, and offers the actions
 * that the order's status allows. getOrderDetail asks the presenter for the order.
 * getOrderDetailSucc stores the result in detailsBean, rebuilds the item rows, and sets labels,
 * visible groups and bottom buttons for status codes 1 to 8. It also totals the order log into the
 * price lines. Button clicks read detailsBean's status to send a cancel, pay, refund,
 * confirm-receipt, delete or cancel-refund request, and each success callback broadcasts an action
 * and then reloads the order or closes the screen. Payment runs through ChoosePayPopupWindow to
 * onPayChoose, then to WeChat via wxApi or to Alipay on a worker thread whose result comes back
 * through mHandler.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.OrderLogBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.OrderDetailModel;
import pro.calratra.fortyweeks.presenter.OrderDetailPresenter;
import pro.calratra.fortyweeks.ui.RepayAcitvity;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.OrderDetailView;
import pro.calratra.fortyweeks.widget.MoneyTextView;
import pro.calratra.fortyweeks.widget.pop.ChoosePayPopupWindow;

/**
 * Acts as the view for OrderDetailPresenter and as the listener for the pay-method popup, so both
 * presenter results and the user's payment choice arrive as callbacks on this activity.
 */
public class GoodsOrderDetailActivity extends BaseActivity<OrderDetailPresenter,
        OrderDetailModel> implements OrderDetailView, ChoosePayPopupWindow.OnPayChooseListener {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_des)
    TextView tvStatusDes;

    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_goods)
    LinearLayout llGoods;

    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_get_date)
    TextView tvGetDate;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_send_company)
    TextView tvSendCompany;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_order_code_guide)
    TextView tvOrderCodeGuide;
    @BindView(R.id.tv_order_date_guide)
    TextView tvOrderDateGuide;
    @BindView(R.id.tv_pay_date_guide)
    TextView tvPayDateGuide;
    @BindView(R.id.tv_send_date_guide)
    TextView tvSendDateGuide;
    @BindView(R.id.tv_get_date_guide)
    TextView tvGetDateGuide;
    @BindView(R.id.tv_send_code_guide)
    TextView tvSendCodeGuide;
    @BindView(R.id.tv_send_company_guide)
    TextView tvSendCompanyGuide;
    @BindView(R.id.v102)
    View v102;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_oper_white)
    TextView tvOperWhite;
    @BindView(R.id.tv_oper_black)
    TextView tvOperBlack;
    @BindView(R.id.v_bottom)
    View vBottom;

    /**
     * getOrderDetailSucc sets these four groups per status. groupPay shows for statuses 2 to 7,
     * groupSend and groupSendCompany for 3 to 7, and groupGet for 4 to 7.
     */
    @BindView(R.id.group_get)
    Group groupGet;
    @BindView(R.id.group_send)
    Group groupSend;
    @BindView(R.id.group_pay)
    Group groupPay;
    @BindView(R.id.group_send_company)
    Group groupSendCompany;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_trans_guide)
    TextView tvTransGuide;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_real_guide)
    TextView tvRealGuide;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_price_guide)
    TextView tvOrderPriceGuide;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_trans_price)
    TextView tvTransPrice;

    /**
     * Holds the order from the last successful load. onViewClicked reads its status and order id,
     * so the buttons always act on the most recently loaded state.
     */
    private OrderDetailsBean detailsBean;

    /**
     * Created and registered in initEveryOne. getOrderInfoByWxSucc checks it for an installed
     * WeChat app before each payment request.
     */
    private IWXAPI wxApi;

    /**
     * Built once with this activity as both context and listener, so the chosen pay method comes
     * back to onPayChoose.
     */
    private ChoosePayPopupWindow choosePayPopupWindow;


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.transparent));
        choosePayPopupWindow = new ChoosePayPopupWindow(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The first load is issued here. Every later refresh also goes through getOrderDetail.
        getOrderDetail();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Builds one inflated row per entry of bean.getDetail() inside llGoods. status is passed
     * separately only to decide whether each row's comment button shows.
     */
    private void initGoods(OrderDetailsBean bean, int status) {
        // Clears the old rows first, because this runs again on every reload and would otherwise
        // append duplicate rows.
        llGoods.removeAllViews();
        for (int i = 0; i < bean.getDetail().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_goods_order_detail,
                    null, false);
            SimpleDraweeView draweeView = view.findViewById(R.id.iv_cover);
            TextView tvName = view.findViewById(R.id.tv_goods_name);
            TextView tvDes = view.findViewById(R.id.tv_goods_des);
            MoneyTextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvCount = view.findViewById(R.id.tv_goods_count);
            TextView tvComment = view.findViewById(R.id.tv_comment);
            ImagePipelineConfigUtils.setImgForWh(draweeView, bean.getDetail().get(i).getCover(),
                    512, 512);
            tvName.setText(bean.getDetail().get(i).getName());

            // Joins the item's norms with commas and no spaces, so ["red", "L"] becomes "red,L".
            // An empty list gives an empty description.
            StringBuilder sb = new StringBuilder();
            for (String norm : bean.getDetail().get(i).getNorms()) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(norm);
            }
            tvDes.setText(sb.toString());
            sb.setLength(0);

            tvCount.setText("x" + bean.getDetail().get(i).getNum());
            tvPrice.setText("￥ " + bean.getDetail().get(i).getPrice());
            // Comments are offered only on status 4, the received state. Every other status hides
            // the button.
            tvComment.setVisibility(status == 4 ? View.VISIBLE : View.GONE);

            // Copies the loop index into a final local so the click listener reads the item it was
            // built for, not the loop's final index.
            final int position = i;
            tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GoodsOrderDetailActivity.this,
                            CommentCourseOrderActivity.class);
                    intent.putExtra("course", false);
                    intent.putExtra("gid", bean.getDetail().get(position).getId());
                    // The order id comes from the launching intent, while the item id comes from
                    // the captured row.
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    starActivity(intent);
                }
            });
            llGoods.addView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }


    /**
     * The two bottom buttons change meaning with the status, and these branches match the labels
     * set in getOrderDetailSucc. Statuses 5 and 7 hide the bottom bar, so no action is reachable
     * for them.
     */
    @OnClick({R.id.left_but_view, R.id.tv_oper_white, R.id.tv_oper_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;

            case R.id.tv_oper_white:
                // The white button is visible only for statuses 1 and 3, so only those two
                // branches are handled.
                if (detailsBean.getStatus() == 1) {
                    cancelOrder();
                } else if (detailsBean.getStatus() == 3) {
                    //申请退款
                    starActivity(RepayAcitvity.class, "id", detailsBean.getOrder_id());
                }
                break;
            case R.id.tv_oper_black:
                // The black button's action follows the label set per status: pay for 1, confirm
                // receipt for 3, delete for 8, refund for 2 and 4, and cancel refund for 6.
                if (detailsBean.getStatus() == 1) {
                    //立即支付
                    choosePayPopupWindow.show(detailsBean.getOrder_id());
                } else if (detailsBean.getStatus() == 3) {
                    //确认收货
                    receiveGood(detailsBean.getOrder_id());
                } else if (detailsBean.getStatus() == 8) {
                    //删除订单
                    deleteOrder();
                } else if (detailsBean.getStatus() == 2 || detailsBean.getStatus() == 4) {
                    //申请退款
                    starActivity(RepayAcitvity.class, "id", detailsBean.getOrder_id());
                } else if (detailsBean.getStatus() == 6) {
                    //取消退款
                    cancelRepay();
                }
                break;
        }
    }

    /**
     * Sends the order id from the loaded bean. The presenter's reply arrives in cancelRepaySucc.
     */
    private void cancelRepay() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", detailsBean.getOrder_id());
        mPresenter.cancelRepay(map);
    }

    /**
     * Takes the order id as a parameter. Success arrives in receieveGoodSucc, which refreshes the
     * screen.
     */
    private void receiveGood(String oid) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", oid);
        mPresenter.receiveGoods(map);
    }

    /**
     * Uses the id from the launching intent rather than detailsBean. On success, deleteOrderSucc
     * closes the screen.
     */
    private void deleteOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.deleteOrder(map);
    }

    /**
     * Like deleteOrder, keys the request by the intent's id. Success arrives in cancelOrderSucc.
     */
    private void cancelOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.cancelOrder(map);
        map.clear();
    }

    /**
     * Applies a loaded order to every part of the screen: item rows, address, a status-specific
     * layout, the timeline fields and the price breakdown. detailsBean is set first so that
     * buttons made visible here act on this same order.
     */
    @Override
    public void getOrderDetailSucc(OrderDetailsBean bean) {
        detailsBean = bean;
        initGoods(bean, bean.getStatus());
        tvPerson.setText("  " + bean.getAddress().getName() + "  " + bean.getAddress().getPhone());
        tvAddress.setText("地址:  " + bean.getAddress().getProvince() + bean.getAddress().getCity()
                + bean.getAddress().getArea() + bean.getAddress().getAddress());
        // Each case sets the status text, the detail group visibility, the bottom bar, the button
        // labels and the header image. A status outside 1 to 8 leaves all of these as they were.
        switch (bean.getStatus()) {
            case 1:
                tvStatus.setText("待支付");
                groupGet.setVisibility(View.GONE);
                groupPay.setVisibility(View.GONE);
                groupSend.setVisibility(View.GONE);
                groupSendCompany.setVisibility(View.GONE);

                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.VISIBLE);
                tvOperWhite.setText("取消订单");
                tvOperBlack.setText("立即支付");
                ivBg.setImageResource(R.mipmap.ic_order_bg);
                break;

            // After payment only a single refund action is offered, so the white button is hidden
            // and the black one carries the refund.
            case 2:
                tvStatus.setText("待发货");
                tvStatusDes.setText("商品购买成功");
                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.GONE);
                groupGet.setVisibility(View.GONE);
                groupSendCompany.setVisibility(View.GONE);

                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.GONE);
                tvOperBlack.setText("退款");
                ivBg.setImageResource(R.mipmap.ic_goods_wait);
                break;

            // Shipped orders show both buttons: the white one for a refund and the black one to
            // confirm receipt.
            case 3:
                tvStatus.setText("已发货");
                tvStatusDes.setText("商品已经发货");
                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.VISIBLE);
                groupGet.setVisibility(View.GONE);
                groupSendCompany.setVisibility(View.VISIBLE);

                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.VISIBLE);
                tvOperWhite.setText("退款");
                tvOperBlack.setText("确认收货");
                ivBg.setImageResource(R.mipmap.ic_goods_send_bg);
                break;

            case 4:
                tvStatus.setText("已收货");
                tvStatusDes.setText("商品已收货");
                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.VISIBLE);
                groupGet.setVisibility(View.VISIBLE);
                groupSendCompany.setVisibility(View.VISIBLE);

                // refunds are offered for seven days after receipt
                long endTime = DateUtils.getTimeStamp(bean.getReceiving_time()) + 3600 * 24 * 7 * 1000;
                // The window is computed in milliseconds. 3600 * 24 * 7 * 1000 is 604,800,000,
                // which fits in an int before it is added to the long timestamp. For a receipt at
                // time T, the bar shows until T + 604,800,000 and hides from that moment on.
                boolean isFalse = System.currentTimeMillis() >= endTime;
                // Only the bottom bar is toggled. The black button keeps the refund action while
                // the window is open.
                clBottom.setVisibility(isFalse ? View.GONE : View.VISIBLE);
                tvOperWhite.setVisibility(View.GONE);
                tvOperBlack.setText("退款");
                ivBg.setImageResource(R.mipmap.ic_goods_get_bg);
                break;

            case 5:
                tvStatus.setText("交易完成");
                tvStatusDes.setText("订单交易完成");

                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.VISIBLE);
                groupGet.setVisibility(View.VISIBLE);
                groupSendCompany.setVisibility(View.VISIBLE);

                clBottom.setVisibility(View.GONE);
                ivBg.setImageResource(R.mipmap.ic_goods_finish_bg);
                break;

            // While a refund is pending, the only action offered is cancelling it.
            case 6:
                tvStatus.setText("待退款");
                tvStatusDes.setText("订单商品待退款");

                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.VISIBLE);
                groupGet.setVisibility(View.VISIBLE);
                groupSendCompany.setVisibility(View.VISIBLE);

                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.GONE);
                tvOperBlack.setText("取消退款");
                ivBg.setImageResource(R.mipmap.ic_goods_finish_bg);
                break;


            case 7:
                tvStatus.setText("已退款");
                tvStatusDes.setText("订单商品已退款");

                groupPay.setVisibility(View.VISIBLE);
                groupSend.setVisibility(View.VISIBLE);
                groupGet.setVisibility(View.VISIBLE);
                groupSendCompany.setVisibility(View.VISIBLE);

                clBottom.setVisibility(View.GONE);
                ivBg.setImageResource(R.mipmap.ic_goods_finish_bg);
                break;

            // A cancelled order hides every timeline group and offers deletion only.
            case 8:
                tvStatus.setText("已取消");
                tvStatusDes.setText("订单已取消");

                groupPay.setVisibility(View.GONE);
                groupSend.setVisibility(View.GONE);
                groupGet.setVisibility(View.GONE);
                groupSendCompany.setVisibility(View.GONE);

                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.GONE);
                tvOperBlack.setText("删除订单");
                ivBg.setImageResource(R.mipmap.ic_course_cancel_bg);
                break;
        }

        tvOrderCode.setText(bean.getOrder_id());
        tvOrderDate.setText(bean.getCreate_time());
        // Empty or missing times and express details are shown as blank text, so a field from a
        // stage not yet reached stays empty.
        tvPayDate.setText(TextUtils.isEmpty(bean.getPay_time()) ? "" : bean.getPay_time());
        tvSendDate.setText(TextUtils.isEmpty(bean.getSend_time()) ? "" : bean.getSend_time());
        tvGetDate.setText(TextUtils.isEmpty(bean.getReceiving_time()) ? "" : bean.getReceiving_time());
        tvSendCode.setText(TextUtils.isEmpty(bean.getExpress_order()) ? "" : bean.getExpress_order());
        tvSendCompany.setText(TextUtils.isEmpty(bean.getExpress_company()) ? "" : bean.getExpress_company());

        // Each order log entry adds its money to one of four totals according to its type code.
        // Entries with any other type are ignored, and an empty log leaves every total at 0.
        float orderPrice = 0;
        float vipPrice = 0;
        float transPrice = 0;
        float cardPrice = 0;
        for (int i = 0; i < bean.getOrder_log().size(); i++) {
            OrderLogBean logBean = bean.getOrder_log().get(i);
            // Type 6 entries build vipPrice and type 4 entries build cardPrice. Both are later
            // shown with a leading minus sign.
            if(logBean.getType() == 6){
                vipPrice += logBean.getMoney();
            }
            if(logBean.getType() == 1){
                orderPrice += logBean.getMoney();
            }
            if(logBean.getType() == 5){
                transPrice += logBean.getMoney();
            }
            if(logBean.getType() == 4){
                cardPrice += logBean.getMoney();
            }
        }

        // The floats are concatenated directly into the text, so 30 shows as "￥30.0" and 12.5 as
        // "￥12.5".
        tvOrderPrice.setText("￥"+orderPrice);
        tvVipPrice.setText("- ￥"+vipPrice);
        tvTransPrice.setText("￥"+transPrice);
        tvCardPrice.setText("- ￥"+cardPrice);

        // The amount paid is shown from the server's total, not computed from the sums above.
        tvRealPrice.setText("￥" + bean.getTotalPrice());
    }

    /**
     * A failed load shows the message and closes the screen, because the page has nothing to
     * display without an order.
     */
    @Override
    public void getDetailFail(String msgError) {
        shortToast(msgError);
        finish();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result is
     * handed to mHandler so that the UI work happens on the main thread.
     */
    @Override
    public void getOrderInfoByAliSucc(final AliOrderBean aliOrderBean) {
        changeLoad("支付中...");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GoodsOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(aliOrderBean.getParams(), true);
                Log.i("msp", result.toString());

                // what = 1 is the only code that mHandler handles. The raw result map travels in
                // obj and is parsed there.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getOrderInfoByWxSucc(WXOrderBean bean) {
        // Stops before building the request when WeChat is missing, so no request is sent and the
        // user sees a toast instead.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXPayResultUti.setCurPayType(3);
        PayReq request = new PayReq();
        request.appId = bean.getParams().getAppid();
        request.partnerId = bean.getParams().getPartnerid();
        request.prepayId = bean.getParams().getPrepayid();
        // "Sign=WXPay" is the fixed package value used for WeChat app payments. The other fields
        // are copied from the server's prepay parameters.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getParams().getNoncestr();
        // PayReq takes the timestamp as a String, so the numeric value is converted here.
        request.timeStamp = "" + bean.getParams().getTimestamp();
        request.sign = bean.getParams().getSign();
        wxApi.sendReq(request);
    }

    /**
     * Broadcasts the cancellation and then reloads, so the screen switches to the cancelled
     * layout.
     */
    @Override
    public void cancelOrderSucc() {
        //取消订单成功
        sendBroadcast(new Intent("ACTION_CANCEL_ORDER"));
        getOrderDetail();
    }

    /**
     * A deleted order cannot be reloaded, so the screen closes after the broadcast.
     */
    @Override
    public void deleteOrderSucc() {
        //删除订单成功
        sendBroadcast(new Intent("ACTION_DELETE_ORDER"));
        finish();
    }

    /**
     * Reloading after confirmation moves the screen to status 4, which shows the comment buttons
     * and starts the seven-day refund window.
     */
    @Override
    public void receieveGoodSucc() {
        //确认收货
        sendBroadcast(new Intent("ACTION_RECEIEVE_GOOD"));
        getOrderDetail();
    }

    /**
     * Reloads so that the screen shows the order's new status after the refund request is
     * withdrawn.
     */
    @Override
    public void cancelRepaySucc() {
        sendBroadcast(new Intent("ACTION_CANCEL_REPAY"));
        getOrderDetail();
    }

    @Override
    public void showLoading(int code, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    /**
     * Keyed by the intent's "id" extra. It is called on start, after cancel, receive and
     * cancel-refund succeed, and when comment or refund-application broadcasts arrive.
     */
    public void getOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.getOrderDetail(map);
        map.clear();
    }

    /**
     * Built with the no-argument constructor during activity construction, so it is bound to the
     * main thread's looper and can update the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    dismissLoading();
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the purchase broadcast goes out before finishing. onReceive
                        // also finishes on this action, so the screen closes either way.
                        sendBroadcast(new Intent("ACTION_BUY_GOODS"));
                        shortToast("支付成功");
                        finish();
                    } else {
                        // On failure the screen stays open on the unpaid order, so the user can
                        // try again.
                        shortToast("支付失败...");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };


    /**
     * type 0 selects WeChat with pay_type "2". Any other value selects Alipay with pay_type "1".
     * The presenter's reply lands in getOrderInfoByWxSucc or getOrderInfoByAliSucc.
     */
    @Override
    public void onPayChoose(String orderId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("pay_type", type == 0 ? "2" : "1");
        if (type == 0) {
            mPresenter.getOrderInfoByWx(map);
        } else {
            mPresenter.getOrderInfoByAli(map);
        }
    }

    /**
     * Lists the three actions that onReceive reacts to.
     */
    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_BUY_GOODS", "ACTION_COMMENT_ORDER",
                "ACTION_APPLY_REPAY"};
    }

    /**
     * A purchase closes the screen. A comment or a refund application reloads the order so that
     * its status and buttons update.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_GOODS".equals(intent.getAction())) {
            finish();
        } else if ("ACTION_COMMENT_ORDER".equals(intent.getAction())) {
            getOrderDetail();
        } else if ("ACTION_APPLY_REPAY".equals(intent.getAction())) {
            getOrderDetail();
        }
    }

}
