/*
 * Lets the user pick one coupon for an order and returns it to the caller. A refresh asks the
 * presenter for the coupon list; getCouponListSucc keeps only the coupons that the "money" extra
 * in the starting intent can cover. A row tap sends the chosen bean back under "coupon" with
 * RESULT_OK, and the refresh spinner stops in dismissLoading.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wt.wtmvplibrary.ben.MyCouponListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyCardAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyCouponModel;
import pro.calratra.fortyweeks.presenter.MyCouponPresenter;
import pro.calratra.fortyweeks.view.MyCouponView;

public class ChooseCouponListActivity extends BaseActivity<MyCouponPresenter, MyCouponModel> implements IOnItemClick<MyCouponListBean>, MyCouponView {
        TextView titleNameView;
        RecyclerView recyclerView;
        SmartRefreshLayout refresh;
        ConstraintLayout clNoData;
        private MyCardAdapter adapter;
        private List<MyCouponListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_card;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("选择优惠券");
        setDefaultBar();
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MyCardAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        refresh.autoRefresh();
    }

    /**
     * Requests coupons with status 1 as page "1" with a limit of 1000, so the results are expected
     * on one page, which is why load-more is disabled. The map is cleared after the call, so the
     * presenter must read its entries before returning.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("page", "1");
        map.put("limit", "1000");
        mPresenter.getMyCouponList(map);
        map.clear();
    }

    @Override
    public void onItemClickWithView(int position, int option, View view, MyCouponListBean myCouponListBean) {

    }

    @Override
    public void onItemClick(int position, int option, MyCouponListBean bean) {
        Intent intent = new Intent();
        intent.putExtra("coupon", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onViewClicked() {
        // 0 is RESULT_CANCELED, so the caller receives no coupon.
        setResult(0);
        finish();
    }

    @Override
    public void getCouponListSucc(List<MyCouponListBean> list) {
        mList.clear();
        // keep only coupons whose value does not exceed the order amount
        for (int i = 0; i < list.size(); i++) {
            Log.e("wt", getIntent().getFloatExtra("money", 0.0f) + " --- " + list.get(i).getMoney());
            // Example: with money 100.0 and coupons of 50 and 120, only 50 is kept; with no money
            // extra the limit is 0.0, so only coupons worth 0 or less remain.
            if (getIntent().getFloatExtra("money", 0.0f) >= list.get(i).getMoney()) {
                mList.add(list.get(i));
            }
        }
        adapter.notifyDataSetChanged();
        // The empty view is updated only here, on success.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCouponListFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int requestCode, String name) {

    }

    @Override
    public void dismissLoading() {
        refresh.finishRefresh();
    }
}
