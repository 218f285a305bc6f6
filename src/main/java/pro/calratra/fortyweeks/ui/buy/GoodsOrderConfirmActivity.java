package pro.calratra.fortyweeks.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.GoodsOrderModel;
import pro.calratra.fortyweeks.presenter.GoodsOrderPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.my.ChooseAddressActivity;
import pro.calratra.fortyweeks.ui.my.ChooseCouponListActivity;
import pro.calratra.fortyweeks.util.MyBigDecimal;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.GoodsOrderView;

/**
 * 商品订单确认
 */
public class GoodsOrderConfirmActivity extends BaseActivity<GoodsOrderPresenter, GoodsOrderModel> implements GoodsOrderView {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    LinearLayout llGoods;
    TextView tvAddAddress;
    TextView tvAddressDetail;
    TextView tvTransPrice;
    TextView tvVipDescMoney;
    TextView tvGetVip;
    TextView tvCardMoney;
    TextView tvTotalPrice;
    ImageView ivWeixnPay;
    ImageView ivAliPay;
    EditText etLeftMessage;

    /**
     * Null until getAddressListSucc finds a default address or the address picker returns one. The
     * make-order click refuses to proceed while it is null.
     */
    private AddressBean defaultAddress;
    /**
     * Payable amount shown to the user. It is set once in initEveryOne and then reduced by the
     * chosen coupon.
     */
    private float totalPrice;
    /**
     * Total before any coupon, set once in initEveryOne and passed to the coupon picker.
     */
    private float goodsTotalPrice;
    private IWXAPI wxapi;
    /**
     * Payment choice: 0 is WeChat and 1 is Alipay. It starts at 0 to match ivWeixnPay being
     * selected in initEveryOne.
     */
    private int payIndex = 0;
    private GoodsDetailBean detailBean;
    /**
     * Null means no coupon was chosen; makeOrder then sends coupon_id "0".
     */
    private MyCouponListBean couponListBean;
    /**
     * Taken from the intent and passed unchanged into the order map.
     */
    private String norms;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        // The intent must carry "bean", and may carry "norms", "normstr", "count" (default 1) and
        // "id"; each is read here or in makeOrder.
        detailBean = (GoodsDetailBean) getIntent().getSerializableExtra("bean");
        norms = getIntent().getStringExtra("norms");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.transparent));
        wxapi = WXAPIFactory.createWXAPI(mActivity, WX_APP_ID, false);
        wxapi.registerApp(WX_APP_ID);
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_order_confirm, null, false);
        SimpleDraweeView ivCover = view.findViewById(R.id.iv_cover);
        // Reads the first banner entry, so the goods must have at least one banner image.
        ImagePipelineConfigUtils.setImgForWh(ivCover, detailBean.getInfo().getBanner().get(0), 512, 512);
        TextView tvName = view.findViewById(R.id.tv_goods_name);
        tvName.setText(detailBean.getInfo().getName());
        TextView tvDes = view.findViewById(R.id.tv_goods_des);
        tvDes.setText(getIntent().getStringExtra("normstr"));
        TextView tvCount = view.findViewById(R.id.tv_goods_count);
        tvCount.setText("x" + getIntent().getIntExtra("count", 1));
        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText("￥ " + detailBean.getInfo().getPrice());
        llGoods.addView(view);
        // The member saving is (price - memberprice) times count; for example, price 100, member
        // price 80 and count 2 gives 40.
        tvVipDescMoney.setText("￥ " + (detailBean.getInfo().getPrice() - detailBean.getInfo().getMemberprice()) * getIntent().getIntExtra("count", 1));
        // The saving row is marked selected only for users whose level is above 0.
        tvVipDescMoney.setSelected(MyApplication.getInstances().getUserDataBean().getLevel() > 0);

        tvTransPrice.setText("￥ " + detailBean.getInfo().getExpress_fee());

        // Members pay the member price. For example, member price 80, count 2 and express fee 10
        // gives 170; a non-member at price 100 pays 210.
        if (MyApplication.getInstances().getUserDataBean().getLevel() > 0) {
            totalPrice = detailBean.getInfo().getMemberprice() * getIntent().getIntExtra("count", 1) + detailBean.getInfo().getExpress_fee();
        } else {
            totalPrice = detailBean.getInfo().getPrice() * getIntent().getIntExtra("count", 1) + detailBean.getInfo().getExpress_fee();
        }
        // The pre-coupon total is kept apart so that choosing another coupon always subtracts from
        // the full amount, not from an already discounted one.
        goodsTotalPrice = totalPrice;
        tvTotalPrice.setText(getColorSpan("总金额: ￥" + totalPrice));
        ivWeixnPay.setSelected(true);
        // The result arrives in getAddressListSucc or getAddressListFail.
        mPresenter.getAddressList();
    }

    /**
     * Colors from index 4 to the end. In "总金额: ￥170" that covers the space, the currency sign and
     * the amount, leaving the label in its default color.
     */
    private SpannableStringBuilder getColorSpan(String s) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(s);
        spannable.setSpan(new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30)), 4, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_confirm;
    }


    @Override
    public String[] filterActions() {
        // Only these two broadcast actions reach onReceive below.
        return new String[]{"ACTION_BUY_GOODS_FAIL", "ACTION_BUY_GOODS"};
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Either outcome closes the screen; failure first shows a toast.
        if ("ACTION_BUY_GOODS".equals(intent.getAction())) {
            finish();
        } else if ("ACTION_BUY_GOODS_FAIL".equals(intent.getAction())) {
            Toast.makeText(this, "支付失败... 请在我得订单中查看", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();

                break;
            case R.id.tv_add_address:
                // Request code 100 is handled in onActivityResult as the address result.
                starActivity(ChooseAddressActivity.class, 100);
                break;
            case R.id.tv_get_vip:
                starActivity(GetVipActivity.class);
                break;
            case R.id.tv_card:
                Intent intent = new Intent(this, ChooseCouponListActivity.class);
                intent.putExtra("money", goodsTotalPrice);
                // Request code 200 is read back in onActivityResult as the coupon result. The
                // picker receives the total before any coupon as "money".
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_weixin_pay:
                // Each payment row only acts when switching away from the other method, so tapping
                // the selected row again changes nothing.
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
            case R.id.tv_make_order:
                if (defaultAddress == null) {
                    shortToast("请先选择收货地址!");
                    return;
                }
                makeOrder();
                break;
            default:
        }
    }

    /**
     * 下单
     */
    private void makeOrder() {
        Map<String, Object> map = new HashMap<>();
        // The coupon id is sent when a coupon was chosen, and "0" otherwise.
        map.put("coupon_id", couponListBean == null ? "0" : couponListBean.getId());
        map.put("type", "goods");
        // pay_type is "2" for WeChat (payIndex 0) and "1" for Alipay.
        map.put("pay_type", payIndex == 0 ? "2" : "1");
        map.put("address_id", defaultAddress.getId());
        map.put("norms", norms);
        map.put("gid", getIntent().getStringExtra("id"));
        map.put("num", getIntent().getIntExtra("count", 1));
        // The same map goes to one of two presenter calls, whose success arrives in
        // makeOrderByWxSucc or makeOrderByAliSucc.
        if (payIndex == 0) {
            mPresenter.makeOrderByWx(map);
        } else {
            mPresenter.makeOrderByAli(map);
        }

    }


    @Override
    public void getAddressListSucc(List<AddressBean> data) {
        // Takes the first address whose getDefault2() is 1. If the list is empty or has none,
        // defaultAddress stays null and ordering stays blocked until one is picked.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getDefault2() == 1) {
                defaultAddress = data.get(i);
                tvAddAddress.setText(defaultAddress.getName() + "  " + defaultAddress.getPhone());
                tvAddressDetail.setVisibility(View.VISIBLE);
                tvAddressDetail.setText(defaultAddress.getProvince() + "  " + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
                break;
            }
        }
    }

    @Override
    public void getAddressListFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void makeOrderByWxSucc(WXOrderBean wxOrderBean) {
        // Without WeChat installed, the order exists but no payment request is sent; the user only
        // sees a toast.
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
        } else {
            WXPayResultUti.setCurPayType(3);
            PayReq payReq = new PayReq();
            payReq.appId = wxOrderBean.getParams().getAppid();
            payReq.partnerId = wxOrderBean.getParams().getPartnerid();
            payReq.prepayId = wxOrderBean.getParams().getPrepayid();
            // The package value is fixed, while every other field of the request comes from the
            // server's params.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = wxOrderBean.getParams().getNoncestr();
            // The numeric timestamp is turned into a String because PayReq expects one.
            payReq.timeStamp = wxOrderBean.getParams().getTimestamp() + "";
            payReq.sign = wxOrderBean.getParams().getSign();
            wxapi.sendReq(payReq);
        }
    }

    @Override
    public void makeOrderFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void makeOrderByAliSucc(AliOrderBean aliOrderBean) {
        // This loading indicator stays up until mHandler receives the payment result and calls
        // dismissLoading.
        changeLoad("支付中...");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Alipay's payV2 blocks until payment ends, so it runs on a new thread. Its result
                // map goes back to mHandler as message 1 so the UI work runs on the handler's
                // thread.
                PayTask alipay = new PayTask(GoodsOrderConfirmActivity.this);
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

    @Override
    public void showLoading(int type, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing. A RESULT_OK return is expected to carry data
        // with the right extra.
        if (resultCode == RESULT_OK) {
            if (100 == requestCode) {
                // The picked address replaces the one found in getAddressListSucc.
                defaultAddress = (AddressBean) data.getSerializableExtra("address");
                tvAddAddress.setText(defaultAddress.getName() + "  " + defaultAddress.getPhone());
                tvAddressDetail.setVisibility(View.VISIBLE);
                tvAddressDetail.setText(defaultAddress.getProvince() + "  " + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
            } else if (200 == requestCode) {
                couponListBean = (MyCouponListBean) data.getSerializableExtra("coupon");
                if (couponListBean != null) {
                    tvCardMoney.setText("- ￥" + couponListBean.getCoupon());
                    // Subtracts the coupon from the pre-coupon total. For example, 170 minus a 20
                    // coupon shows 150.0; a 200 coupon gives -30, which the next check raises to
                    // 0.
                    totalPrice = MyBigDecimal.sub(goodsTotalPrice, couponListBean.getCoupon());
                    if (totalPrice < 0) {
                        totalPrice = 0;
                    }
                    tvTotalPrice.setText(getColorSpan("总金额: ￥" + totalPrice));
                }
            }
        }
    }

    /**
     * 阿里支付所需
     */
    private Handler mHandler = new Handler() {
        // Only message 1, posted by the Alipay thread, is handled. Its obj must be the Map<String,
        // String> returned by payV2.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The loading indicator shown in makeOrderByAliSucc is removed before the
                    // result is checked, so it closes on both success and failure.
                    dismissLoading();
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The broadcast also reaches this activity's own onReceive as
                        // ACTION_BUY_GOODS, which calls finish as well.
                        sendBroadcast(new Intent("ACTION_BUY_GOODS"));
                        shortToast("支付成功");
                        finish();
                    } else {
                        shortToast("支付失败... 请在我得订单中查看");
                        finish();
                    }
                    break;
            }
        }

    };
}
