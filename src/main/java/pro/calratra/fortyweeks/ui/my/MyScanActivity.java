/*
 * Shows the user's viewing history as a paged list and opens each entry in the article or video
 * detail screen. Pull-to-refresh and load-more callbacks set isClean and mPageNum and call
 * loadData, which asks ScanHistoryPresenter for a page of 6. Replies arrive in getScanHistorySucc
 * or getScanHistoryFail. dismissLoading here stops the refresh header or footer rather than a
 * dialog. The list is first filled by the autoRefresh at the end of initEveryOne.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyScanAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.ScanHistoryModel;
import pro.calratra.fortyweeks.presenter.ScanHistoryPresenter;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.view.ScanHistoryView;

public class MyScanActivity extends BaseActivity<ScanHistoryPresenter, ScanHistoryModel> implements IOnItemClick<ScanHistoryListBean>, ScanHistoryView {

    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ConstraintLayout clNoData;
    private MyScanAdapter adapter;
    private List<ScanHistoryListBean>mList=new ArrayList<>();
    /**
     * True for a refresh, where page resets to 1 and the reply replaces mList; false for
     * load-more, where the reply appends.
     */
    private boolean isClean=true;


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When the last reply reported no more data, the footer is closed without sending
                // a request.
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
                loadData();
            }
        });
    }

    private void loadData() {
        // Page 1 is forced here, so onRefresh does not have to reset mPageNum itself.
        if (isClean)
            mPageNum = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPageNum);
        params.put("limit", 6);
        mPresenter.getScanHistoryList(params, mPageNum);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("\u5386\u53f2\u89c2\u770b");
        setDefaultBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyScanAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_scan;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_but_view) {
            finish();
        }
    }


    @Override
    public void onItemClick(int position, int action, ScanHistoryListBean bean) {
        // Type 1 opens the article screen and every other type opens the video screen; both use
        // the entry's aid as "id".
        if(bean.getType()==1)//图文
            starActivity(ArticalDetailActivity.class,"id",bean.getAid());
        else//视频
            starActivity(VideoDetailActivity.class,"id",bean.getAid());
    }

    @Override
    public void getScanHistorySucc(List<ScanHistoryListBean> list, boolean hadMoreData) {
        this.hadMoreData = hadMoreData;
        if (isClean)
            mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickWithView(int position, int action, View v, ScanHistoryListBean bean) {

    }

    @Override
    public void showLoading(int type, String msg) {
        changeLoad(msg);
    }

    @Override
    public void getScanHistoryFail(String msg) {
        shortToast(msg);
        // A failed load-more steps the page back so that the next load-more asks for the same page
        // again. For example, if page 3 fails, mPageNum returns to 2 and the next attempt
        // increments it to 3. A failed refresh keeps page 1.
        if (!isClean && mPageNum > 1)
            mPageNum--;
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void dismissLoading() {
        // Closes the indicator that matches the request: the header after a refresh, or the footer
        // after load-more, marked final when hadMoreData is false.
        if (isClean)
            refreshLayout.finishRefresh();
        else {
            if (hadMoreData)
                refreshLayout.finishLoadMore();
            else
                refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
