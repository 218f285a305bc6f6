/*
 * Shows one tab of the user's orders, filtered by the "status" argument, and handles listing,
 * paging, order actions and payment. SmartRefreshLayout callbacks set mPageNum and isClean, then
 * loadData asks MyOrderPresenter for a page. The presenter answers through the MyOrderView
 * callbacks, which replace or append mList and close the matching indicator. Item actions from
 * MyOrderAdapter open detail or comment screens, confirm receipt, or open ChoosePayPopupWindow,
 * whose choice requests order data for WeChat or Alipay. Payment success and the broadcasts in
 * filterActions end in refresh.autoRefresh, which restarts the flow from page 1.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.OrderListBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.util.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyOrderAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyOrderModel;
import pro.calratra.fortyweeks.presenter.MyOrderPresenter;
import pro.calratra.fortyweeks.util.WXPayResultUti;
import pro.calratra.fortyweeks.view.MyOrderView;
import pro.calratra.fortyweeks.widget.pop.ChoosePayPopupWindow;

public class MyOrderFragment extends BaseViewPagerFragment<MyOrderPresenter, MyOrderModel> implements IOnItemClick<OrderListBean>, MyOrderView, ChoosePayPopupWindow.OnPayChooseListener {

    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    private MyOrderAdapter adapter;
    private List<OrderListBean> mList = new ArrayList<>();
    /**
     * True when the pending request is a pull-to-refresh, whose reply replaces mList and closes
     * the header. False for load-more, whose reply appends and closes the footer. Read by
     * getOrderListSucc and finishRefresh.
     */
    private boolean isClean = true;
    ConstraintLayout clNoData;
    /**
     * Created once in initEveryOne and reused for every pay action; the user's choice comes back
     * through onPayChoose.
     */
    private ChoosePayPopupWindow popupWindow;
    /**
     * WeChat API handle registered in initEveryOne; getOrderInfoByWxSucc uses it both to check
     * that the app is installed and to send the PayReq.
     */
    private IWXAPI wxApi;


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    public void initEveryOne() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // hadMoreData is the flag stored by the last getOrderListSucc. When it is false,
                // the footer is closed at once and no request is sent.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else
                    refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                // Resetting to page 1 with isClean set makes the reply replace the whole list
                // instead of appending to it.
                mPageNum = 1;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MyOrderAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);


        popupWindow = new ChoosePayPopupWindow(mActivity, this);
        // Only the tab with status 0 loads right away; other tabs load when pullData runs.
        if (getArguments().getInt("status", 0) == 0)
            refresh.autoRefresh();

        wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void pullData() {
        super.pullData();
        refresh.autoRefresh();
    }

    private void loadData() {
        // Each request sends the tab's status, the current page and a page size of 6, passed as a
        // string. mPageNum is also handed to the presenter separately.
        Map<String, Object> params = new HashMap<>();
        params.put("status", getArguments().getInt("status", 0));
        params.put("page", mPageNum);
        params.put("limit", "6");
        mPresenter.getMyOrderList(params, mPageNum);
        params.clear();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    /**
     * Builds a new fragment carrying the status in its arguments, which initEveryOne and loadData
     * read back with a default of 0. The fragment this is called on is left unchanged.
     */
    public MyOrderFragment createNewInstance(int status) {
        MyOrderFragment orderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onItemClick(int position, int action, OrderListBean bean) {
        // A pid of 20 marks a course order; any other pid is treated as goods, both for the detail
        // screen and for commenting.
        switch (action) {
            case 0://去查看订单详情
                starNexActivty(bean.getPid() == 20 ? CourseOrderDetailActivity.class : GoodsOrderDetailActivity.class, "id", bean.getOrder_id());
                break;
            case 1://去支付
                // Only the order id goes to the popup; onPayChoose receives it back together with
                // the chosen method.
                popupWindow.show(bean.getOrder_id());
                break;
            case 2://评价
                if (bean.getPid() == 20) {//课程
                    Intent intent1 = new Intent(mActivity, CommentCourseOrderActivity.class);
                    intent1.putExtra("course", true);
                    // The first detail entry's id is sent as gid, so the order must have at least
                    // one detail entry here.
                    intent1.putExtra("gid", bean.getDetail().get(0).getId());
                    intent1.putExtra("id", bean.getOrder_id());
                    startActivity(intent1);

                } else {//商品
                    // A goods order with more than one item opens the order detail screen instead
                    // of the comment screen. pid is never 20 in this branch, so the ternary
                    // resolves to GoodsOrderDetailActivity. With a single item, the comment screen
                    // opens directly with course set to false.
                    if(bean.getDetail().size()>1)
                        starNexActivty(bean.getPid() == 20 ? CourseOrderDetailActivity.class : GoodsOrderDetailActivity.class, "id", bean.getOrder_id());
                    else {
                        Intent intent = new Intent(mActivity, CommentCourseOrderActivity.class);
                        intent.putExtra("course", false);
                        intent.putExtra("gid", bean.getDetail().get(0).getId());
                        intent.putExtra("id", bean.getOrder_id());
                        startActivity(intent);
                    }

                }
                break;
            case 3://确认收货
                receiveGood(bean.getOrder_id());
                break;
        }
    }

    /**
     * 确认收货
     */
    private void receiveGood(String orderId) {
        // Sends only the order id; receieveGoodSucc reloads the list when the presenter reports
        // success.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        mPresenter.receiveGoods(params);
    }


    @Override
    public void finishRefresh() {
        // Closes whichever indicator started the request: the header for a refresh, or the footer
        // for load-more, which is marked as having no more data when hadMoreData is false.
        if (isClean)
            refresh.finishRefresh();
        else {
            if (hadMoreData)
                refresh.finishLoadMore();
            else
                refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getOrderListFail(String msg) {
        shortToast(msg);
        // The empty-state view appears only when nothing has been loaded at all; rows already
        // shown stay visible.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getOrderListSucc(List<OrderListBean> list, boolean hadMoreData) {
        // Stored for the next onLoadMore and finishRefresh. Example: a refresh returns 6 orders
        // with hadMoreData true, so mList is cleared and then holds 6; a load-more then appends
        // page 2.
        this.hadMoreData = hadMoreData;
        if (isClean)
            mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getOrderInfoByAliSucc(AliOrderBean aliOrderBean) {
        // The loading dialog stays up until mHandler handles the payment result.
        changeLoad("\u652f\u4ed8\u4e2d...");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);

                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // The result map is posted to mHandler with what set to 1, so UI updates happen on
                // the handler's thread.
                Map<String, String> result = alipay.payV2(aliOrderBean.getParams(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void getOrderInfoByWxSucc(WXOrderBean bean) {
        if (wxApi.isWXAppInstalled()) {
            // Marks the pending payment as type 1 in WXPayResultUti before sending; the WeChat
            // result is not handled in this fragment.
            WXPayResultUti.setCurPayType(1);
            PayReq request = new PayReq();
            request.appId = bean.getParams().getAppid();
            request.partnerId = bean.getParams().getPartnerid();
            request.prepayId = bean.getParams().getPrepayid();
            // The package value is fixed, and the numeric timestamp is turned into a string
            // because PayReq fields are strings.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getParams().getNoncestr();
            request.timeStamp = bean.getParams().getTimestamp() + "";
            request.sign = bean.getParams().getSign();
            wxApi.sendReq(request);
        } else
            shortToast("\u672a\u5b89\u88c5\u5fae\u4fe1");
    }

    @Override
    public void receieveGoodSucc() {
        refresh.autoRefresh();
    }

    @Override
    public void showLoading(int type, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    /**
     * Built when the fragment is constructed, normally on the main thread, so results posted from
     * the payment thread are handled where views can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    dismissLoading();
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only result status "9000" counts as success. It broadcasts
                    // ACTION_BUY_COURSE, which this fragment also listens for, and reloads the
                    // list directly.
                    if ("9000".equals(resultStatus)) {
                        mActivity.sendBroadcast(new Intent("ACTION_BUY_COURSE"));
                        shortToast("\u652f\u4ed8\u6210\u529f");
                        refresh.autoRefresh();
                    } else
                        shortToast("\u652f\u4ed8\u5931\u8d25...");


            }
        }

    };

    @Override
    public String[] filterActions() {
        // Actions this fragment reacts to in onReceive; onReceive checks the same eight actions,
        // so both lists must change together.
        return new String[]{"ACTION_BUY_COURSE", "ACTION_BUY_GOODS", "ACTION_CANCEL_ORDER", "ACTION_DELETE_ORDER", "ACTION_COMMENT_ORDER", "ACTION_RECEIEVE_GOOD", "ACTION_APPLY_REPAY", "ACTION_CANCEL_REPAY"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_BUY_COURSE".equals(intent.getAction()) || "ACTION_BUY_GOODS".equals(intent.getAction()) || "ACTION_CANCEL_ORDER".equals(intent.getAction()) || "ACTION_DELETE_ORDER".equals(intent.getAction()) || "ACTION_COMMENT_ORDER".equals(intent.getAction())
                || "ACTION_RECEIEVE_GOOD".equals(intent.getAction()) || "ACTION_APPLY_REPAY".equals(intent.getAction()) || "ACTION_CANCEL_REPAY".equals(intent.getAction()))
            refresh.autoRefresh();
    }

    @Override
    public void onItemClickWithView(int position, int action, View v, OrderListBean bean) {

    }


    @Override
    public void onPayChoose(String orderId, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // Type 0 is WeChat and is sent as pay_type "2"; any other type is Alipay and is sent as
        // "1". The reply arrives in getOrderInfoByWxSucc or getOrderInfoByAliSucc.
        params.put("pay_type", type == 0 ? "2" : "1");
        if (type == 0) {//微信
            mPresenter.getOrderInfoByWx(params);
        } else {//支付宝
            mPresenter.getOrderInfoByAli(params);
        }


    }
}
