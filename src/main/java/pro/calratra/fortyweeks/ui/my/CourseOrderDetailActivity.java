/*
 * Shows one course order, loaded by the intent's "id" extra, and offers the actions its status
 * allows: pay, cancel, delete or comment. initEveryOne prepares the WeChat API and the pay popup,
 * then requests the detail. The presenter answers in getOrderDetailSucc, which stores detailsBean;
 * the click handlers read that field later, so they rely on a detail having loaded first. Paying
 * goes from the popup to onPayChoose, then the presenter, then getOrderInfoByWxSucc or
 * getOrderInfoByAliSucc. The Alipay call runs on a worker thread and posts its result to mHandler.
 * Broadcasts are sent after each change, and received ones trigger a reload or close the screen.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderDetailBean;
import com.wt.wtmvplibrary.ben.OrderDetailsBean;
import com.wt.wtmvplibrary.ben.OrderLogBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.HashMap;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.OrderDetailModel;
import pro.calratra.fortyweeks.presenter.OrderDetailPresenter;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.OrderDetailView;
import pro.calratra.fortyweeks.widget.MoneyTextView;
import pro.calratra.fortyweeks.widget.pop.ChoosePayPopupWindow;

public class CourseOrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailModel> implements OrderDetailView, ChoosePayPopupWindow.OnPayChooseListener {

    ImageView ivBg;
    TextView tvStatus;
    TextView tvStatusDes;
    TextView tvComment;
    TextView tvOperWhite;
    TextView tvOperBlack;
    SimpleDraweeView ivCover;
    TextView tvCourseName;
    TextView tvCourseDes;
    MoneyTextView tvPrice;
    TextView tvCourseCount;
    TextView tvOrderPriceGuide;
    TextView tvOrderPrice;
    TextView tvVip;
    TextView tvVipPrice;
    TextView tvRealGuide;
    TextView tvRealPrice;
    View vBottom;
    TextView tvOrderCodeGuide;
    TextView tvOrderCode;
    TextView tvOrderDateGuide;
    TextView tvOrderDate;
    TextView tvPayDateGuide;
    TextView tvPayDate;
    ConstraintLayout clBottom;
    private ChoosePayPopupWindow popupWindow;
    private IWXAPI wxApi;
    /**
     * Stays null until the first detail arrives, and is replaced on every reload; the comment and
     * black-button clicks dereference it.
     */
    private OrderDetailsBean detailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order_detail;
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.transparent));
        // The app must be registered with the WeChat SDK here so that isWXAppInstalled and sendReq
        // can be used during payment.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The popup reports the chosen order and payment type back through onPayChoose.
        popupWindow = new ChoosePayPopupWindow(this, this);
        getOrderDetail();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    /**
     * Public because it is also called to refresh after cancel, receive, repay and the comment
     * broadcast.
     */
    public void getOrderDetail() {
        Map<String, Object> obtainMap = new HashMap<>();
        obtainMap.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.getOrderDetail(obtainMap);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_comment:
                Intent intent = new Intent(this, CommentCourseOrderActivity.class);
                intent.putExtra("course", true);
                // The first item in the detail list supplies the gid, so an order with an empty
                // detail list would throw here.
                intent.putExtra("gid", detailsBean.getDetail().get(0).getId());
                intent.putExtra("id", getIntent().getStringExtra("id"));
                starActivity(intent);
                break;
            case R.id.tv_oper_black:
                // Status 1 (awaiting payment) makes the black button open the pay popup; any other
                // status deletes the order, e.g. status 8 where its label reads "删除订单".
                if (1 == detailsBean.getStatus()) {
                    popupWindow.show(detailsBean.getOrder_id());
                } else {
                    deleteOrder();
                }
                break;
            case R.id.tv_oper_white:
                cancelOrder();
                break;
        }
    }

    private void deleteOrder() {
        Map<String, Object> obtainMap = new HashMap<>();
        obtainMap.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.deleteOrder(obtainMap);
    }

    private void cancelOrder() {
        Map<String, Object> obtainMap = new HashMap<>();
        obtainMap.put("order_id", getIntent().getStringExtra("id"));
        mPresenter.cancelOrder(obtainMap);
        obtainMap.clear();
    }

    @Override
    public void getOrderDetailSucc(OrderDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        // Only statuses 1, 4, 5 and 8 change the header; any other value leaves those views as the
        // layout or an earlier load left them.
        switch (detailsBean.getStatus()) {
            case 1://已下单
                tvStatus.setText("待付款");
                // INVISIBLE keeps the comment button's space in the layout, unlike the GONE used
                // for other statuses.
                tvComment.setVisibility(View.INVISIBLE);
                //隐藏支付日期
                tvPayDateGuide.setVisibility(View.GONE);
                tvPayDate.setVisibility(View.GONE);
                ivBg.setImageResource(R.mipmap.ic_order_bg);
                break;
            case 4://已付款
                tvStatus.setText("购买成功");
                tvStatusDes.setText("课程购买成功");
                clBottom.setVisibility(View.GONE);
                tvComment.setVisibility(View.VISIBLE);
                //显示支付日期
                tvPayDateGuide.setVisibility(View.VISIBLE);
                tvPayDate.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.ic_course_finish_bg);
                break;
            case 5://已收货
                tvStatus.setText("交易完成");
                tvStatusDes.setText("订单交易完成");
                clBottom.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                //显示支付日期
                tvPayDateGuide.setVisibility(View.VISIBLE);
                tvPayDate.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.ic_course_finish_bg);
                break;
            case 8://已取消
                tvStatus.setText("已取消");
                tvStatusDes.setText("订单已取消");
                clBottom.setVisibility(View.VISIBLE);
                tvOperWhite.setVisibility(View.GONE);
                tvOperBlack.setText("删除订单");
                tvComment.setVisibility(View.GONE);
                //隐藏支付日期
                tvPayDateGuide.setVisibility(View.GONE);
                tvPayDate.setVisibility(View.GONE);
                ivBg.setImageResource(R.mipmap.ic_course_cancel_bg);
                break;
        }

        //详情
        String url = detailsBean.getDetail().get(0).getCover();
        // The cover is requested at 512 by 512.
        ImagePipelineConfigUtils.setImgForWh(ivCover, url, 512, 512);
        tvCourseName.setText(detailsBean.getDetail().get(0).getName());
        tvCourseDes.setText(detailsBean.getDetail().get(0).getDescribes());
        tvPrice.setText("￥ " + detailsBean.getDetail().get(0).getPrice());
        //订单信息
        tvOrderCode.setText(detailsBean.getOrder_id());
        tvOrderDate.setText(detailsBean.getCreate_time());
        tvPayDate.setText(detailsBean.getPay_time());
        //日志
        float vipPrice = 0f;
        float orderPrice = 0f;
        for (int i = 0; i < detailsBean.getOrder_log().size(); i++) {
            OrderLogBean bean = detailsBean.getOrder_log().get(i);
            if (bean.getType() == 6) {
                vipPrice = bean.getMoney();
            }
            if (bean.getType() == 2) {
                orderPrice = bean.getMoney();
            }
        }
        tvVipPrice.setText("- ￥" + vipPrice);
        tvOrderPrice.setText("￥" + orderPrice);
        tvRealPrice.setText("￥ " + detailsBean.getTotalPrice());
    }

    @Override
    public void getDetailFail(String msg) {
        // A failed load closes the screen instead of showing an empty page.
        shortToast(msg);
        finish();
    }

    @Override
    public void getOrderInfoByAliSucc(final AliOrderBean aliOrderBean) {
        // The loading shown here is dismissed by mHandler once Alipay returns.
        changeLoad("支付中...");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                /* 构造PayTask 对象*/
                PayTask alipay = new PayTask(CourseOrderDetailActivity.this);
                /* 调用支付接口，获取支付结果*/
                Map<String, String> result = alipay.payV2(aliOrderBean.getParams(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread; its result
        // map returns to the main thread through mHandler as message what=1.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getOrderInfoByWxSucc(WXOrderBean bean) {
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
        } else {
            // The pay type 1 is recorded in WXPayResultUti before the request, so it is already
            // set when WeChat returns a result.
            WXPayResultUti.setCurPayType(1);
            PayReq request = new PayReq();
            request.appId = bean.getParams().getAppid();
            request.partnerId = bean.getParams().getPartnerid();
            request.prepayId = bean.getParams().getPrepayid();
            // WeChat's app pay API uses this fixed package value; the other fields come from the
            // server's prepay parameters.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getParams().getNoncestr();
            // The timestamp is turned into a String, the type PayReq uses for timeStamp.
            request.timeStamp = (bean.getParams().getTimestamp() + "");
            request.sign = bean.getParams().getSign();
            wxApi.sendReq(request);
        }
    }

    @Override
    public void cancelOrderSucc() {
        // After a cancel, the order list is told through the broadcast and the detail is reloaded
        // to show the new status.
        sendBroadcast(new Intent("ACTION_CANCEL_ORDER"));
        getOrderDetail();
    }

    @Override
    public void deleteOrderSucc() {
        // A deleted order cannot be reloaded, so the screen closes after broadcasting.
        sendBroadcast(new Intent("ACTION_CANCEL_ORDER"));
        finish();
    }

    @Override
    public void receieveGoodSucc() {
        sendBroadcast(new Intent("ACTION_RECEIEVE_GOOD"));
        getOrderDetail();
    }

    @Override
    public void cancelRepaySucc() {
        sendBroadcast(new Intent("ACTION_CANCEL_REPAY"));
        getOrderDetail();
    }

    @Override
    public void showLoading(int threadId, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void onPayChoose(String orderId, int payType) {
        Map<String, Object> obtainMap = new HashMap<>();
        obtainMap.put("order_id", orderId);
        // The popup's payType 0 maps to server code "2" and anything else to "1"; e.g. payType 1
        // sends "1" and goes to the Alipay request.
        obtainMap.put("pay_type", payType == 0 ? "2" : "1");//0微信，1支付宝

        if (payType == 0) {
            mPresenter.getOrderInfoByWx(obtainMap);
        } else {
            mPresenter.getOrderInfoByAli(obtainMap);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // This screen also receives the ACTION_BUY_COURSE it sends itself after a successful
        // Alipay payment, so any successful purchase closes it.
        if ("ACTION_BUY_COURSE".equals(intent.getAction())) {
            finish();
        } else if ("ACTION_COMMENT_ORDER".equals(intent.getAction())) {
            getOrderDetail();
        }
    }

    @Override
    public String[] filterActions() {
        // These are the actions onReceive handles here.
        return new String[]{"ACTION_BUY_COURSE", "ACTION_COMMENT_ORDER"};
    }

    /**
     * A Handler built with no Looper attaches to the constructing thread's looper; field
     * initializers run when the activity is created on the main thread, so handleMessage runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // This ends the loading started in getOrderInfoByAliSucc, whether or not the
                    // payment succeeded.
                    dismissLoading();
                    /* 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if ("9000".equals(resultStatus)) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        sendBroadcast(new Intent("ACTION_BUY_COURSE"));
                        shortToast("支付成功");
                        // The screen closes only on "9000"; any other status leaves it open so the
                        // user can retry from the popup.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        shortToast("支付失败...");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
