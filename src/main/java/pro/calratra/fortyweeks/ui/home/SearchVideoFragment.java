/*
 * Shows video search results for the shared search key in a paged list that can restart from page
 * 1 or append further pages. The refresh gesture, started by a pull, by pullData or by either
 * listed broadcast, sets isClean and calls loadData. loadData builds a ten-row request for the
 * presenter, but only when a search key is set. Results return through getMediaListSucc or
 * getMediaListFail, and dismissLoading ends the gesture. A tapped item opens the video detail
 * screen with its id and a vip flag taken from its status.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.SearchMediaModel;
import pro.calratra.fortyweeks.presenter.SearchMediaPresenter;
import pro.calratra.fortyweeks.util.SearchKeyUtil;
import pro.calratra.fortyweeks.view.SearchMediaView;

/**
 * 模块名：搜索视频
 */
public class SearchVideoFragment extends BaseViewPagerFragment<SearchMediaPresenter, SearchMediaModel> implements IOnItemClick<HoListBean>, SearchMediaView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private List<HoListBean> mList = new ArrayList<>();
    private VideoItemAdapter videoItemAdapter;
    /**
     * Set by the gesture listener before each request and read by the callbacks that follow it,
     * including dismissLoading.
     */
    private boolean isClean = true;//true表示清除，false表示累加数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        // Runs the inherited setup before wiring the list and the refresh listener.
        super.initEveryOne();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // mList is afterwards only cleared or appended in place, each time followed by
        // notifyDataSetChanged.
        videoItemAdapter = new VideoItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(videoItemAdapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While the last page reported more data, the page advances and the next request
                // appends; otherwise no request is sent.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void pullData() {
        // Starts the refresh gesture, whose onRefresh runs loadData from page 1.
        refresh.autoRefresh();
    }

    public void loadData() {
        if (isClean) {
            // A refresh always restarts at page 1.
            mPageNum = 1;
        }

        // This check comes after the page reset. An empty key sends no request, shows the empty
        // view and ends the animation.
        if (TextUtils.isEmpty(SearchKeyUtil.getInstance().getSearchKey())) {
            llNoData.setVisibility(View.VISIBLE);
            dismissLoading();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("stype", "1");
        map.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        // Key and order are read at request time, so a reload after either changes uses the new
        // values; each page holds ten rows.
        map.put("orderby", MyApplication.getInstances().searchOrder);
        map.put("page", mPageNum);
        map.put("limit", 10);
        mPresenter.searchMedia(map, mPageNum);
    }

    @Override
    public void showLoading(int requestCode, String msg) {

    }

    @Override
    public void dismissLoading() {
        // A refresh ends normally; a load-more ends with the no-more-data footer when hadMoreData
        // is false.
        if (isClean) {
            refresh.finishRefresh();
        } else {
            if (hadMoreData) {
                refresh.finishLoadMore();
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onItemClick(int itemType, int position, HoListBean info) {
        String id = info.getId();
        boolean vip = info.getStatus() == 2;//2是会员

        // The detail screen receives the id under "id" and the flag under "vip".
        starNexActivty(VideoDetailActivity.class, "id", id, "vip", vip);
    }

    @Override
    public void onItemClickWithView(int itemType, int position, View view, HoListBean info) {

    }

    @Override
    public void getMediaListSucc(List<HoListBean> dataList, boolean hasMoreData) {
        this.hadMoreData = hasMoreData;
        // On refresh the old rows go first; on load-more the new page is appended, so two pages of
        // ten show twenty rows.
        if (isClean) {
            mList.clear();
        }
        mList.addAll(dataList);
        videoItemAdapter.notifyDataSetChanged();
        // The empty view shows only when the merged list has no rows.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMediaListFail(String msg) {
        shortToast(msg);
        // Rolls back the increment from onLoadMore so the next load-more retries the same page: a
        // failure at page 3 returns it to 2.
        if (!isClean) {
            mPageNum--;
        }
        // Rows already shown stay after a failure.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String[] filterActions() {
        // The two broadcast actions this fragment responds to; onReceive checks for the same pair.
        final String[] actions = {"ACTION_CHANGE_SEARCH_ORDER", "ACTION_CHANGE"};
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_CHANGE_SEARCH_ORDER".equals(intent.getAction()) || "ACTION_CHANGE".equals(intent.getAction())) {
            // Either action restarts from page 1 through the refresh gesture.
            refresh.autoRefresh();
        }
    }

}
