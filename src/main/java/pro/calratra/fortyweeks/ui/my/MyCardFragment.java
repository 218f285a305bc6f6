/*
 * Shows one coupon list, whose status comes from the fragment arguments, with pull-to-refresh and
 * an empty-state panel. A refresh, started by the user or by pullData through autoRefresh, calls
 * loadData, which asks MyCouponPresenter for the list. The presenter answers through
 * getCouponListSucc or getCouponListFail, and dismissLoading stops the refresh spinner. mList is
 * shared with MyCardAdapter, so results are copied into it rather than replacing it.
 */
package pro.calratra.fortyweeks.ui.my;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyCouponModel;
import pro.calratra.fortyweeks.presenter.MyCouponPresenter;
import pro.calratra.fortyweeks.view.MyCouponView;

//优惠券页面
/**
 * desc ：我的优惠券页面
 */
public class MyCardFragment extends BaseViewPagerFragment<MyCouponPresenter, MyCouponModel> implements IOnItemClick, MyCouponView {
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    ConstraintLayout clNoData;
    private MyCardAdapter adapter;
    /**
     * The same list object the adapter renders; it must be changed in place, never reassigned.
     */
    private List<MyCouponListBean> mList = new ArrayList<>();

    @Override
    public void showLoading(int tag, String tips) {

    }

    @Override
    public void dismissLoading() {
        refresh.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void pullData() {
        super.pullData();
        // autoRefresh starts the refresh animation and fires the OnRefreshListener, so this load
        // runs through loadData like a manual pull.
        refresh.autoRefresh();
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        // Load more is off because loadData always asks for page 1 with a limit of 1000 in a
        // single request.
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
        // Arguments must have been set through newInstance; a missing status counts as 1, the
        // first tab, which is the only one that loads from here.
        if (getArguments().getInt("status", 1) == 1) {
            pullData();
        }
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // status is sent as an int, while page and limit are sent as strings.
        params.put("status", getArguments().getInt("status", 1));
        params.put("page", "1");
        params.put("limit", "1000");
        mPresenter.getMyCouponList(params);
        params.clear();
    }

    @Override
    public void onItemClickWithView(int type, int i, View view, Object o) {

    }

    @Override
    public void onItemClick(int type, int i, Object o) {

    }

    /**
     * Instance method used as a factory: the receiver is ignored and a new fragment holding status
     * is returned.
     */
    public MyCardFragment newInstance(int status) {
        MyCardFragment sampleFragment = new MyCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    public void getCouponListSucc(List<MyCouponListBean> list) {
        // Clearing then adding keeps the adapter's reference valid; an empty result leaves mList
        // empty and shows the no-data panel.
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCouponListFail(String msg) {
        shortToast(msg);
        // The previous list stays on screen after a failure, so the empty panel shows only if
        // nothing had loaded before.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
