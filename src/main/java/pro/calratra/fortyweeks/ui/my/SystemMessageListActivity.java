/*
 * Pages through system messages into a RecyclerView with pull-to-refresh and load-more. A pull or
 * the initial autoRefresh sets isClean and restarts at page 1, while load-more advances mPageNum
 * only while the base class's hadMoreData says more pages exist. loadData sends each request
 * through the presenter. Its callbacks replace or append to mList, toggle the empty view, and
 * close the matching refresh or load-more animation. isClean is the shared flag that tells every
 * callback whether the current request is a refresh or an append.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.SystemMessageAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.presenter.SystemMessageDetailPresenter;
import pro.calratra.fortyweeks.view.SystemMessageDetailView;

/**
 * Lists system messages (request type 1) in pages of 6. The rows are display only.
 */
public class SystemMessageListActivity extends BaseActivity<SystemMessageDetailPresenter, MessageDetailModel> implements IOnItemClick<SystemMessageDeailBean>, SystemMessageDetailView {
    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    private List<SystemMessageDeailBean> mList = new ArrayList<>();
    private SystemMessageAdapter adaper;
    /**
     * True for a refresh and false for a load-more; each callback reads it to decide between
     * replacing and appending.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("系统消息");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adaper = new SystemMessageAdapter(this, mList, this);
        recyclerView.setAdapter(adaper);
        // Starts the first load through onRefresh of the listener set in addListener.
        refresh.autoRefresh();
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response reported no more pages, no request is made and the footer
                // switches to its no-more-data state.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else
                    refresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // A refresh always restarts at page 1, whatever page earlier load-mores reached.
        if (isClean)
            mPageNum = 1;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", 1);
        mMap.put("limit", 6);
        mMap.put("page", mPageNum);
        mPresenter.getMessageDetailList(mMap, mPageNum);
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, int type, SystemMessageDeailBean object) {

    }

    @Override
    public void onItemClickWithView(int type, int position, View view, SystemMessageDeailBean btnContent) {

    }

    @Override
    public void showLoading(int code, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Closes whichever animation the request started. For a load-more it also checks
        // hadMoreData, so after page 3 returns hasMore false the footer shows no more data.
        if (isClean)
            refresh.finishRefresh();
        else if (hadMoreData)
            refresh.finishLoadMore();
        else
            refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getMessageListSucc(List<SystemMessageDeailBean> list, boolean hasMore) {
        // Sends the ACTION_READ_MESSAGE broadcast only for the first page, so later pages of the
        // same list do not repeat it.
        if (mPageNum == 1)
            sendBroadcast(new Intent("ACTION_READ_MESSAGE"));
        hadMoreData = hasMore;
        // On refresh the old rows are removed first; on load-more the new page is appended, so
        // page 2's six rows follow page 1's.
        if (isClean)
            mList.clear();
        mList.addAll(list);
        adaper.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageListFail(String msg) {
        shortToast(msg);
        // A failed load-more undoes its page increment, so the next attempt asks for the same
        // page. For example, if page 3 fails, mPageNum returns to 2 and the next load-more
        // requests page 3 again.
        if (!isClean)
            mPageNum--;
        // The current rows are kept on failure; the empty view appears only if nothing had been
        // loaded before.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }


}
