/*
 * Shows a paged list of hot video items with pull-to-refresh and load-more, and opens a video
 * detail screen when an item is tapped. The refresh and load-more gestures set isClean and call
 * loadData, which asks the presenter for a page. The presenter answers through getHotMediaSucc or
 * getDataError, and then dismissLoading. The callbacks share isClean, mPageNum and hadMoreData, so
 * a reply is applied either as a fresh first page or as an appended page, depending on which
 * gesture started it.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaHotModel;
import pro.calratra.fortyweeks.presenter.MediaHotPresenter;
import pro.calratra.fortyweeks.view.MediaHotView;

public class MoreVideoActivity extends BaseActivity<MediaHotPresenter, MediaHotModel> implements IOnItemClick<HoListBean>, MediaHotView {


    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout llNoData;

    private VideoItemAdapter adapter;
    /**
     * True while the pending request is a refresh. In that case loadData resets to page 1, the
     * success callback replaces mList, and dismissLoading ends the refresh instead of the
     * load-more.
     */
    private boolean isClean = true;
    private List<HoListBean> mList = new ArrayList<>();


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData is set from the last success reply. When it is false, no request is
                // sent and the footer is closed at once.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // A refresh always restarts at page 1. A load-more keeps the page number that onLoadMore
        // has already incremented.
        if (isClean) mPageNum = 1;

        Map<String, Object> map = new HashMap<>();
        // Requests six video items for the current page number.
        map.put("page", mPageNum);
        map.put("limit", "6");
        map.put("resources", "video");

        mPresenter.getHotMediaList(map,mPageNum);

        map.clear();
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("更多视频");
        setDefaultBar();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new VideoItemAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);

        // Triggers the refresh listener, so the first page is loaded as a clean refresh.
        refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_author;
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(int loadingType, String tipString) {

    }

    @Override
    public void onItemClick(int viewId, int position, HoListBean data) {
        String id=data.getId();
        // An item status of 2 is passed to the detail screen as its vip flag.
        boolean vip=data.getStatus()==2;

        starActivity(VideoDetailActivity.class,"id",id,"vip",vip);
    }

    @Override
    public void onItemClickWithView(int viewId, int position, View view, HoListBean label) {

    }

    @Override
    public void getHotMediaSucc(List<HoListBean> hoList, boolean isLast) {
        hadMoreData=isLast;
        if(isClean)
            mList.clear();

        mList.addAll(hoList);

        adapter.notifyDataSetChanged();

        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getDataError(String errorMessage) {
        shortToast(errorMessage);
        // Undoes the page increment from onLoadMore so that the next load-more asks for the same
        // page again. For example, a failed request for page 3 leaves mPageNum at 2.
        if (!isClean)
            mPageNum--;
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void dismissLoading() {
        if (isClean)
            refresh.finishRefresh();
        else if (hadMoreData)
            refresh.finishLoadMore();
        else
            refresh.finishLoadMoreWithNoMoreData();
    }
}
