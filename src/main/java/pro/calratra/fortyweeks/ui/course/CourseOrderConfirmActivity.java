/*
 * Lets the user confirm and pay for one course. It shows the course's cover, name, price, member
 * saving and total from the CourseDetailBean passed in the "bean" extra and lets the user choose
 * WeChat Pay or Alipay. It then asks the presenter to create an order for the course id in the
 * "id" extra. The presenter's success callback hands the order back: WeChat orders are sent to the
 * WeChat app, while Alipay orders run on a worker thread and report back through mHandler. Payment
 * outcomes close the screen, either from the Alipay result or from the two broadcasts in
 * filterActions.
 */
package pro.calratra.fortyweeks.ui.course;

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
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.MakeOrderModel;
import pro.calratra.fortyweeks.presenter.MakeOrderPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.MakeOrderView;

/**
 * 课程确认订单
 */
public class CourseOrderConfirmActivity extends BaseActivity<MakeOrderPresenter, MakeOrderModel> implements MakeOrderView {
    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_vip_desc_money)
    TextView tvVipDescMoney;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.iv_weixn_pay)
    ImageView ivWeixnPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private CourseDetailBean detailBean;
    private IWXAPI wxApi;
    /**
     * 0 means WeChat Pay and 1 means Alipay; it starts at 0 to match the WeChat icon selected in
     * initEveryOne.
     */
    private int payIndex = 0;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("确认订单");

        setDefaultBar();
        // The caller must supply the course detail as the "bean" extra, since every field shown
        // below is read from it.
        detailBean = (CourseDetailBean) getIntent().getSerializableExtra("bean");
        // Registers the app with WeChat so later pay requests can be handed to the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        ImagePipelineConfigUtils.setImgForWh(ivCover, detailBean.getDetail().getCover(), 512, 512);
        tvCourseName.setText(detailBean.getDetail().getCname());
        tvMoney.setText("￥ " + detailBean.getDetail().getPrice());
        // Shows the member saving as price minus member price, e.g. a price of 99 and a member
        // price of 79 show a saving of 20.
        tvVipDescMoney.setText("￥ " + ((detailBean.getDetail().getPrice() - detailBean.getDetail().getMember_price())));
        float totalPrice;
        // Users with a level above 0 pay the member price and others the full price, so with the
        // numbers above a level-1 user's total is 79 rather than 99.
        if (MyApplication.getInstances().getUserDataBean().getLevel() > 0) {
            totalPrice = detailBean.getDetail().getMember_price();
        } else {
            totalPrice = detailBean.getDetail().getPrice();
        }
        tvTotalPrice.setText(getColorSpan("总金额: ￥" + totalPrice));
        ivWeixnPay.setSelected(true);
        ivAliPay.setSelected(false);
    }

    private SpannableStringBuilder getColorSpan(String s) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30));
        // Colours the text from index 4 to the end, which skips the four-character label so the
        // space, currency sign and amount take color_e72d30.
        builder.setSpan(foregroundColorSpan, 4, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order_confirm;
    }

    @OnClick({R.id.left_but_view, R.id.tv_pay, R.id.tv_get_vip, R.id.tv_weixin_pay, R.id.tv_ali_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_pay:
                makeOrder();
                break;
            case R.id.tv_get_vip:
                starActivity(GetVipActivity.class);
                break;
            case R.id.tv_weixin_pay:
                // A tap on the method already chosen does nothing; otherwise payIndex and the two
                // check icons switch together so they always agree.
                if (payIndex == 1) {
                    payIndex = 0;
                    ivWeixnPay.setSelected(true);
                    ivAliPay.setSelected(false);
                }
                break;
            case R.id.tv_ali_pay:
                if (payIndex == 0) {
                    payIndex = 1;
                    ivWeixnPay.setSelected(false);
                    ivAliPay.setSelected(true);
                }
                break;
        }
    }

    private void makeOrder() {
        Map<String,Object> map = new HashMap<>();
        map.put("coupon_id","0");
        map.put("type","course");
        // pay_type is "2" for WeChat and "1" for Alipay, and the same choice picks which presenter
        // call is made; cid comes from the "id" extra, not from the bean.
        map.put("pay_type",payIndex == 0? "2":"1");
        map.put("cid",getIntent().getStringExtra("id"));
        if (payIndex == 0)
        {
            mPresenter.makeOrderByWx(map);
        }
        else
        {
            mPresenter.makeOrderByAli(map);
        }
    }

    @Override
    public void makeOrderByWxSucc(WXOrderBean bean) {
        // Without the WeChat app installed no request is sent and the user only sees a toast.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXPayResultUti.setCurPayType(1); //微信支付
        PayReq payReq = new PayReq();
        // All signed fields come from the server's order params; packageValue is the fixed value
        // the WeChat SDK expects for app payments, and the timestamp is turned into a string.
        payReq.appId = bean.getParams().getAppid();
        payReq.partnerId = bean.getParams().getPartnerid();
        payReq.prepayId = bean.getParams().getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getParams().getNoncestr();
        payReq.timeStamp = bean.getParams().getTimestamp() + "";
        payReq.sign = bean.getParams().getSign();
        // No payment result is handled in this method; the screen closes when it receives
        // ACTION_BUY_COURSE or ACTION_BUY_COURSE_FAIL.
        wxApi.sendReq(payReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void makeOrderFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void makeOrderByAliSucc(final AliOrderBean aliOrderBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted to mHandler as message 1 to be handled on the main thread.
        changeLoad("支付中...");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CourseOrderConfirmActivity.this);
                Map<String, String> result = alipay.payV2(aliOrderBean.getParams(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created along with the activity on the main thread, so handleMessage runs there and may show
     * toasts, broadcast and finish.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Either outcome closes the screen, and a success also broadcasts
                    // ACTION_BUY_COURSE.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    dismissLoading();
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        sendBroadcast(new Intent("ACTION_BUY_COURSE"));
                        shortToast("支付成功");
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        shortToast("支付失败... 请在我得订单中查看");
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void showLoading(int taskCode, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops an Alipay result already queued so it is not handled after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String[] filterActions() {
        // Broadcast actions this screen listens for; onReceive closes it on either one, with a
        // failure toast for ACTION_BUY_COURSE_FAIL.
        return new String[]{"ACTION_BUY_COURSE", "ACTION_BUY_COURSE_FAIL"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_COURSE".equals(intent.getAction())) {
            finish();
        } else if ("ACTION_BUY_COURSE_FAIL".equals(intent.getAction())) {
            shortToast("支付失败... 请在我得订单中查看");
            finish();
        }
    }
}
