/*
 * Order confirmation screen for shopping-cart goods. initEveryOne reads the cart rows from the
 * intent's "goods" extra, inflates one row view per item, and sums item prices, shipping and
 * member savings into the totals. It then asks the presenter for the address list, and the default
 * address fills the address area. Address and coupon choices come back through onActivityResult,
 * where a coupon is always subtracted from totalPriceNoCoupon. Placing an order needs an address
 * and goes through the presenter to WeChat or Alipay depending on payIndex; the outcome closes the
 * screen, through mHandler for Alipay or through onReceive broadcasts.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AddressBean;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.MyCouponListBean;
import com.wt.wtmvplibrary.ben.ShopCarGoodsBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.ArrayList;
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

public class GoodsCarOrderConfirmActivity extends BaseActivity<GoodsOrderPresenter,GoodsOrderModel> implements GoodsOrderView{


    TextView tvAddAddress;
    TextView tvAddressDetail;
    LinearLayout llGoods;
    TextView tvGetVip;
    TextView tvVipDescMoney;
    TextView tvCardMoney;
    TextView tvTransPrice;
    EditText etLeftMessage;
    ImageView ivWeixnPay;
    ImageView ivAliPay;
    TextView tvTotalPrice;

    /**
     * Cart rows taken from the intent. The price loop and the "ids" payload both iterate this
     * list, so the "goods" extra has to be present when initEveryOne runs.
     */
    private List<ShopCarGoodsBean> shopCarGoodsBeans;
    private String norms;
    /**
     * Null until an address arrives from getAddressListSucc or onActivityResult; onViewClicked
     * refuses to place an order while it is null.
     */
    private AddressBean defaultAddress;

    private int payIndex = 0;//0 微信，1支付宝
    /**
     * Last coupon picked; while it is null, makeOrder sends coupon_id "0".
     */
    private MyCouponListBean couponListBean;
    private IWXAPI wxapi;
    /**
     * Amount shown to the user: items plus shipping minus the chosen coupon, clamped so it never
     * goes below 0.
     */
    private float totalPrice = 0;
    /**
     * Items plus shipping with no coupon applied. Each coupon is subtracted from this value, so
     * choosing another coupon replaces the earlier discount instead of stacking: 120 with a 20
     * coupon gives 100, and then picking a 30 coupon gives 90, not 70.
     */
    private float totalPriceNoCoupon = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_confirm;
    }

    @Override
    protected void initEveryOne() {

        shopCarGoodsBeans = (List<ShopCarGoodsBean>) getIntent().getSerializableExtra("goods");
        norms = getIntent().getStringExtra("norms");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.transparent));
        // The app is registered right after the API object is created, so later sendReq calls go
        // out under that app id.
        wxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Clears the container so it holds only the rows added by the loop below.
        llGoods.removeAllViews();
        float transPrice = 0;
        float vipDisCountPrice = 0;
        // For each cart row this inflates a view, fills cover, name, norms, count and unit price,
        // and adds the row's cost to the running sums before appending the view.
        for (int i = 0; i < shopCarGoodsBeans.size(); i++) {

            View view = LayoutInflater.from(this).inflate(R.layout.item_goods_order_confirm,null,false);
            ImagePipelineConfigUtils.setImgForWh(view.findViewById(R.id.iv_cover),shopCarGoodsBeans.get(i).getGoodsInfo().getCover(),512,512);
            ((TextView)(view.findViewById(R.id.tv_goods_name))).setText(shopCarGoodsBeans.get(i).getGoodsInfo().getName());
            TextView tvDes = view.findViewById(R.id.tv_goods_des);
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the norm names with commas; for example, "Red" and "L" give "Red,L".
            for (String keys:shopCarGoodsBeans.get(i).getGoodsInfo().getNorms()) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(keys);
            }

            tvDes.setText(stringBuilder.toString());
            stringBuilder.setLength(0);
            ((TextView)(view.findViewById(R.id.tv_goods_count))).setText("x"+shopCarGoodsBeans.get(i).getNum());
            ((TextView)(view.findViewById(R.id.tv_price))).setText("￥ " + shopCarGoodsBeans.get(i).getGoodsInfo().getPrice());
            // The express fee is added once per cart row and is not multiplied by the quantity.
            transPrice = MyBigDecimal.add(transPrice,shopCarGoodsBeans.get(i).getGoodsInfo().getExpress_fee());
            // Users at level 0 pay the regular price and all other levels pay the member price,
            // times the quantity. With price 100, member price 80 and num 2, level 0 adds 200 and
            // any other level adds 160.
            totalPrice = MyBigDecimal.add(totalPrice,(MyApplication.getInstances().getUserDataBean().getLevel()==0 ? shopCarGoodsBeans.get(i).getGoodsInfo().getPrice() : shopCarGoodsBeans.get(i).getGoodsInfo().getMemberprice())*shopCarGoodsBeans.get(i).getNum());
            // The saving (100-80)*2 = 40 is accumulated for every user, whatever their level.
            vipDisCountPrice = MyBigDecimal.add(vipDisCountPrice,(shopCarGoodsBeans.get(i).getGoodsInfo().getPrice()-shopCarGoodsBeans.get(i).getGoodsInfo().getMemberprice())*shopCarGoodsBeans.get(i).getNum());
            llGoods.addView(view);
        }

        // Shipping is added after the loop so that totalPriceNoCoupon includes it. Item totals of
        // 160 and two rows with a fee of 10 each give 180.
        totalPrice = MyBigDecimal.add(totalPrice,transPrice);
        totalPriceNoCoupon = totalPrice;
        tvVipDescMoney.setText("￥ " + vipDisCountPrice );


        // The saving amount is always shown; its selected state marks it as applied only for users
        // above level 0.
        tvVipDescMoney.setSelected(MyApplication.getInstances().getUserDataBean().getLevel()>0 ? true : false);

        tvTransPrice.setText("￥ " + transPrice);
        tvTotalPrice.setText(getColorSpan("总金额: ￥" + totalPrice));
        ivWeixnPay.setSelected(true);
        // Asynchronous; the result lands in getAddressListSucc or getAddressListFail.
        mPresenter.getAddressList();
    }

    /**
     * Colors the text from index 4 to the end. In "总金额: ￥180.0" index 4 is the space after the
     * colon, so the label keeps the default color and the amount gets color_e72d30.
     */
    private SpannableStringBuilder getColorSpan(String des) {
        SpannableStringBuilder spannbleBuilder = new SpannableStringBuilder(des);
        //字体颜色
        spannbleBuilder.setSpan(
                new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_e72d30)),
                4, spannbleBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannbleBuilder;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }
    /**
     * Click handler for the views wired by the binding class. The pay rows change payIndex and the
     * two check icons only when switching methods, so tapping the method already selected does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_get_vip:
                //跳转到升级vip界面
                starActivity(GetVipActivity.class);
                break;
            case R.id.tv_add_address:
                //添加地址
                starActivity(ChooseAddressActivity.class,100);
                break;
            case R.id.tv_card:
                //选择优惠券
                Intent intent = new Intent(this,ChooseCouponListActivity.class);
                // Sends the total before any coupon, which the coupon's minimum is checked against.
                intent.putExtra("money",totalPriceNoCoupon);
                // Request code 200 is matched by the coupon branch of onActivityResult.
                startActivityForResult(intent,200);
                break;
            case R.id.tv_weixin_pay:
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

                // Stops before makeOrder, which reads defaultAddress.getId().
                if (defaultAddress == null){
                    shortToast("请先选择收货地址!");
                    return;
                }
                makeOrder();

                break;
        }

    }

    /**
     * Builds the order request with the coupon id, type "goodscar", pay_type "2" for payIndex 0 or
     * "1" for payIndex 1, the address id and the encoded cart ids. payIndex also picks which
     * presenter call runs, and that call's success callback starts the payment.
     */
    private void makeOrder() {
        Map<String,Object> data = new HashMap<>();
        data.put("coupon_id",couponListBean==null? "0" : couponListBean.getId());
        data.put("type","goodscar");
        data.put("pay_type",payIndex==0 ? "2" : "1");
        data.put("address_id",defaultAddress.getId());
        // NO_WRAP keeps the encoded JSON on a single line with no inserted line breaks.
        data.put("ids", Base64.encodeToString(getListJson().getBytes(), Base64.NO_WRAP));
        if (payIndex == 0 ){
            mPresenter.makeOrderByWx(data);
        }else{
            mPresenter.makeOrderByAli(data);
        }
    }

    /**
     * Serializes the cart row ids as a JSON array of strings; for example, ids "12" and "15" give
     * ["12","15"].
     */
    private String getListJson() {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < shopCarGoodsBeans.size(); i++) {
            list.add(shopCarGoodsBeans.get(i).getId());
        }

        Log.e("wt",new Gson().toJson(list));
        String json = new Gson().toJson(list);
        return json;
    }

    @Override
    public void getAddressListSucc(List<AddressBean> data) {

       // Takes the first address whose getDefault2() is 1. If none matches, or the list is empty,
       // defaultAddress and the text stay as they were.
       for (AddressBean  addressBean : data) {

           if (addressBean.getDefault2() == 1){
               defaultAddress = addressBean;
               tvAddAddress.setText(addressBean.getName()+ "  " + addressBean.getPhone());
               tvAddressDetail.setVisibility(View.VISIBLE);
               tvAddressDetail.setText(addressBean.getProvince() + "  " + addressBean.getCity()+ addressBean.getArea() +  addressBean.getAddress());
               break;
           }

       }
    }

    @Override
    public void getAddressListFail(String errorMes) {
        shortToast(errorMes);
    }

    @Override
    public void makeOrderByWxSucc(WXOrderBean wxOrderBean) {

        // Returns before any pay state is set, so with WeChat missing the order stays unpaid and
        // the screen stays open.
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXPayResultUti.setCurPayType(3);
        PayReq req = new PayReq();
        req.appId = wxOrderBean.getParams().getAppid();
        req.partnerId = wxOrderBean.getParams().getPartnerid();
        req.prepayId = wxOrderBean.getParams().getPrepayid();
        // Fixed package value; the other fields are copied from the server's order params, with
        // the timestamp turned into a string.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxOrderBean.getParams().getNoncestr();
        req.timeStamp = wxOrderBean.getParams().getTimestamp()+"";
        req.sign = wxOrderBean.getParams().getSign();
        wxapi.sendReq(req);
    }

    @Override
    public void makeOrderFail(String errorMes) {
        shortToast(errorMes);
    }

    @Override
    public void makeOrderByAliSucc(final AliOrderBean aliOrderBean) {
        // The loading indicator stays up until mHandler calls dismissLoading with the result.
        changeLoad("支付中...");
        // payV2 blocks until Alipay finishes, so it runs on a new thread and posts the result map
        // back as message what=1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(GoodsCarOrderConfirmActivity.this);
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
     * Created without a Looper argument while the activity is being constructed, so it handles
     * messages on the main thread, where the toast and finish can run.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    dismissLoading();
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success: it broadcasts ACTION_BUY_GOODS and
                    // closes the screen. Every other status shows the failure toast and also
                    // closes the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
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
    };
    @Override
    public void showLoading(int code,String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving the picker with back, leave the address
        // and coupon unchanged.
        if (resultCode == RESULT_OK){
            if (100 == requestCode){

                // The picked address replaces any default set by getAddressListSucc.
                AddressBean  addressBean = (AddressBean) data.getSerializableExtra("address");
                defaultAddress = addressBean;
                tvAddAddress.setText(addressBean.getName()+ "  " + addressBean.getPhone());
                tvAddressDetail.setVisibility(View.VISIBLE);
                tvAddressDetail.setText(addressBean.getProvince() + "  " + addressBean.getCity()+ addressBean.getArea() +  addressBean.getAddress());
            }else if (200 == requestCode){
                couponListBean = (MyCouponListBean) data.getSerializableExtra("coupon");
                // A coupon larger than the total is clamped: 50 - 60 = -10, so the total becomes
                // 0.
                if (couponListBean != null){
                    tvCardMoney.setText("- ￥" + couponListBean.getCoupon());
                    float cardMoney = couponListBean.getCoupon();
                   totalPrice = MyBigDecimal.sub(totalPriceNoCoupon,cardMoney);
                   if (totalPrice < 0){
                       totalPrice = 0;
                   }
                    tvTotalPrice.setText(getColorSpan("总金额: ￥" + totalPrice));
                }
            }
        }
    }

    @Override
    public String[] filterActions() {
        // The actions onReceive handles; ACTION_BUY_GOODS is also the broadcast sent by the Alipay
        // success path.
        return new String[]{"ACTION_BUY_GOODS_FAIL", "ACTION_BUY_GOODS"};
    }

    /**
     * 接收微信支付结果
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Both outcomes close the screen, and only the failure shows a toast.
        if ("ACTION_BUY_GOODS_FAIL".equals(intent.getAction())) {
            Toast.makeText(this,"支付失败... 请在我得订单中查看", Toast.LENGTH_SHORT).show();
            finish();
        } else if ("ACTION_BUY_GOODS".equals(intent.getAction())) {
            finish();
        }
    }
}
