/*
 * Lets the user pay for a membership by WeChat Pay or Alipay. The price comes from the money extra
 * and the member id from vipId, and payIndex holds the chosen method. Pressing tv_oper asks the
 * presenter for an order. Its success callback either sends a PayReq to the WeChat app or runs the
 * Alipay PayTask on a worker thread, whose result comes back through mHandler. A successful Alipay
 * result broadcasts ACTION_BUY_VIP, and this activity finishes whenever it receives that action.
 */
package pro.calratra.fortyweeks.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.HashMap;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.MakeOrderModel;
import pro.calratra.fortyweeks.presenter.MakeOrderPresenter;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.MakeOrderView;

public class PayForVipActivity extends BaseActivity<MakeOrderPresenter, MakeOrderModel> implements MakeOrderView {

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_for_vip;
    }

    TextView titleNameView;

    ImageView ivWeixnPay;

    ImageView ivAliPay;

    TextView tvOper;

    TextView tvPrice;

    TextView tvCardMoney;

    TextView tvOrderPrice;

    /**
     * 0 selects WeChat Pay and 1 selects Alipay; the selected states of the two image views mirror
     * it.
     */
    private int payIndex = 0;

    /**
     * Registers the WeChat API with the app id before any payment request, selects WeChat as the
     * default and shows the money extra. A missing extra shows 0.0, and 99.5 shows as ￥99.5.
     */
    @Override
    protected void initEveryOne() {
        titleNameView.setText("开通A+会员");
        setDefaultBar();
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        ivWeixnPay.setSelected(true);
        ivAliPay.setSelected(false);
        tvPrice.setText("￥"+getIntent().getFloatExtra("money",0f));
        tvOrderPrice.setText(getColorSpan("总金额: ￥"+getIntent().getFloatExtra("money",0f)));
    }

    /**
     * Each payment-method row switches only when the other method is active, keeping payIndex and
     * the icons in step. Tapping the row that is already active does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_ali_pay:
                if (payIndex == 0) {
                    payIndex = 1;
                    ivWeixnPay.setSelected(false);
                    ivAliPay.setSelected(true);
                }
                break;
            case R.id.tv_oper:
                makeOrder();
                break;
            case R.id.tv_weixin_pay:
                if (payIndex == 1) {
                    payIndex = 0;
                    ivWeixnPay.setSelected(true);
                    ivAliPay.setSelected(false);
                }
                break;
        }
    }

    /**
     * Builds the order with coupon 0, type member and the vipId extra. pay_type is 2 for WeChat
     * and 1 for Alipay, and payIndex also chooses which presenter call is made.
     */
    private void makeOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("coupon_id", "0");
        map.put("type", "member");
        map.put("member_id", getIntent().getStringExtra("vipId"));
        map.put("pay_type", payIndex == 0 ? "2" : "1");
        if (payIndex == 0)
            mPresenter.makeOrderByWx(map);
        else
            mPresenter.makeOrderByAli(map);

    }

    private IWXAPI wxApi;

    /**
     * Stops with a toast if WeChat is not installed. Otherwise it records pay type 2 in
     * WXPayResultUti and copies the order's params into a PayReq; timeStamp is turned into a
     * String because PayReq holds it as one.
     */
    @Override
    public void makeOrderByWxSucc(WXOrderBean wxOrderBean) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXPayResultUti.setCurPayType(2);
        PayReq request = new PayReq();
        request.appId = wxOrderBean.getParams().getAppid();
        request.partnerId = wxOrderBean.getParams().getPartnerid();
        request.prepayId = wxOrderBean.getParams().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxOrderBean.getParams().getNoncestr();
        request.timeStamp = wxOrderBean.getParams().getTimestamp() + "";
        request.sign = wxOrderBean.getParams().getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void makeOrderFail(String msg) {
        shortToast(msg);
    }

    /**
     * payV2 blocks until the Alipay flow ends, which is why it runs on a new thread. The result
     * map is then posted to mHandler with what 1 so it is handled on the main thread.
     */
    @Override
    public void makeOrderByAliSucc(AliOrderBean aliOrderBean) {
        changeLoad("支付中...");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayForVipActivity.this);
                Map<String, String> result = alipay.payV2(aliOrderBean.getParams(), true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showLoading(int requestCode, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    /**
     * This Handler is created during construction on the main thread, so handleMessage runs there
     * and may update views and finish the activity. Only what 1 is handled: status 9000 broadcasts
     * ACTION_BUY_VIP and finishes, and any other status only shows a failure toast.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    dismissLoading();
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        sendBroadcast(new Intent("ACTION_BUY_VIP"));
                        shortToast("支付成功"+payResult);
                        finish();
                    } else {
                        shortToast( "支付失败...");
                    }
                    break;
            }
        }
    };

    /**
     * Colors from index 4 to the end with color_e72d30. For the total-amount text, that covers the
     * space, the ￥ sign and the amount after the label and colon.
     */
    private SpannableStringBuilder getColorSpan(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30)), 4, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_BUY_VIP"};
    }

    /**
     * Finishes on ACTION_BUY_VIP from any sender, not only on mHandler's Alipay success path.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_VIP".equals(intent.getAction())) {
            finish();
        }
    }
}
