/*
 * Shows paged article search results with pull-to-refresh and load-more. A refresh resets to page
 * 1 and replaces the list, while load-more requests the next page of ten and appends it. The
 * isClean flag records which of the two is in flight, and the success, failure and dismissLoading
 * callbacks read it to choose between replacing and appending, and between the header and footer
 * indicator. The presenter reports whether more pages exist, which decides whether load-more sends
 * another request or marks the list as exhausted. Broadcasts for a new search order or a change
 * start a fresh refresh.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.ArticalItemAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.SearchMediaModel;
import pro.calratra.fortyweeks.presenter.SearchMediaPresenter;
import pro.calratra.fortyweeks.util.SearchKeyUtil;
import pro.calratra.fortyweeks.view.SearchMediaView;

/**
 * 媒体搜索结果页
 */

public class SearchArticalFragment extends BaseViewPagerFragment<SearchMediaPresenter, SearchMediaModel> implements IOnItemClick<HoListBean>, SearchMediaView {
    /**
     * Set by the binding class from the layout and cleared again on unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout llNoData;
    private ArticalItemAdapter videoItemAdapter;
    private List<HoListBean> mList = new ArrayList<>();

    /**
     * True means the next response replaces the list and paging restarts at 1; false means it is
     * appended as a further page. Starts true so the first load replaces.
     */
    private boolean isClean = true;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void pullData() {
        // Makes the refresh layout run its refresh and call onRefresh, which performs the actual
        // load.
        refresh.autoRefresh();
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        videoItemAdapter = new ArticalItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(videoItemAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // hadMoreData and mPageNum are inherited fields, and hadMoreData is updated from
                // each successful response. Example: after page 1, a load-more sets mPageNum to 2
                // and requests page 2; if the last response reported no more pages, no request is
                // made and the footer shows the no-more-data state.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                loadData();
            }
        });
    }

    @Override
    public void onItemClick(int position, int type, HoListBean bean) {
        starNexActivty(ArticalDetailActivity.class, "id", bean.getId());
    }

    public void loadData() {
        if (isClean) {
            // A refresh always restarts from page 1, however many pages were loaded before.
            mPageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("stype", "2");
        params.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        params.put("orderby", MyApplication.getInstances().searchOrder);
        params.put("page", mPageNum);
        params.put("limit", 10);
        mPresenter.searchMedia(params, mPageNum);
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, HoListBean bean) {

    }

    @Override
    public void showLoading(int requestCode, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Closes whichever indicator matches the current request: the header for a refresh,
        // otherwise the footer, which is marked exhausted when the last response reported no
        // further pages.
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
    public void getMediaListSucc(List<HoListBean> list, boolean hadMoreData) {
        // Stored for the next onLoadMore and dismissLoading check.
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        videoItemAdapter.notifyDataSetChanged();
        // The empty-state view appears only when nothing is loaded at all, so an empty extra page
        // keeps earlier rows visible.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMediaListFail(String msg) {
        shortToast(msg);
        if (!isClean) {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again; e.g. a failed page 3 sets mPageNum back to 2.
            mPageNum--;
        }
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_CHANGE_SEARCH_ORDER", "ACTION_CHANGE"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_CHANGE_SEARCH_ORDER".equals(intent.getAction()) || "ACTION_CHANGE".equals(intent.getAction())) {
            refresh.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video;
    }

}
