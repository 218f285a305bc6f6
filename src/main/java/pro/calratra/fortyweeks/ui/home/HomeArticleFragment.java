/*
 * Shows a paged list of articles that can be filtered by one label chosen from a horizontal strip.
 * pullData asks the presenter for the labels and starts an automatic refresh; the refresh and
 * load-more callbacks and label taps all go through loadData, and the presenter answers through
 * getLabelSucc, getMediaListSucc, getDataError and dismissLoading. The fields mPageNum, isClean
 * and currentTypeIndex are shared between those requests and their answers. They decide which page
 * is asked for, whether results replace or extend the list, and which label id is sent.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.ArticalItemAdapter;
import pro.calratra.fortyweeks.adapter.VideoTypeAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class HomeArticleFragment extends BaseViewPagerFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {
    RecyclerView recyclerViewAuthor;
    RecyclerView recyclerView;
    AppBarLayout appBar;
    SmartRefreshLayout refresh;
    LinearLayout llNoData;
    private VideoTypeAdapter typeAdapter;
    private List<LabelBean> typeList = new ArrayList<>();
    private List<HoListBean> mList = new ArrayList<>();
    private ArticalItemAdapter adapter;
    /**
     * Index into typeList of the selected label. Index 0 is the entry that getLabelSucc inserts to
     * mean no label filter.
     */
    private int currentTypeIndex = 0;
    /**
     * True when the next result must replace the list (refresh or label change) and false for load
     * more. It also picks which indicator dismissLoading finishes and whether a failure rolls the
     * page back.
     */
    private boolean isClean = true;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void pullData() {
        super.pullData();
        getLabel();
        // autoRefresh fires the listener's onRefresh, which resets to page 1 and loads. The list
        // request does not wait for the labels, because index 0 sends no label id.
        refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    /**
     * 获取标签
     */
    public void getLabel() {
        Map<String, Object> map = new HashMap<>();
        map.put("hot", "1");
        mPresenter.getHotLabel(map);
    }

    public void loadData() {
        isLoading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        // Five items per page, so each load more appends at most five entries.
        map.put("limit", "5");
        map.put("atype", "1");
        // Index 0 sends no l_id, so the list is unfiltered; any other index sends that label's id.
        if (currentTypeIndex != 0)
            map.put("l_id", typeList.get(currentTypeIndex).getId());
        mPresenter.getMediaList(map, mPageNum);
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewAuthor.setLayoutManager(linearLayoutManager);
        typeAdapter = new VideoTypeAdapter(mActivity, typeList, new IOnItemClick() {
            @Override
            public void onItemClick(int position, int type, Object o) {
                // A label change waits until a pending load more has finished.
                if (refresh.getState() == RefreshState.Loading)
                    return;
                // Tapping the already selected first entry is refused with a toast, because there
                // is no other entry to fall back to.
                if (currentTypeIndex == position && currentTypeIndex == 0) {
                    shortToast("未选中标签时,不可取消全部标签");
                    return;
                }
                // Tapping the selected label again clears it and falls back to entry 0.
                if (currentTypeIndex == position) {
                    typeList.get(0).setSelect(true);
                    typeList.get(currentTypeIndex).setSelect(false);
                    currentTypeIndex = 0;
                } else {
                    // Flipping both flags moves the mark when only the current entry is marked.
                    // For example, with 0 marked and 3 tapped, 3 becomes marked, 0 unmarked and
                    // the index becomes 3.
                    typeList.get(position).setSelect(!typeList.get(position).isSelect());
                    typeList.get(currentTypeIndex).setSelect(!typeList.get(currentTypeIndex).isSelect());
                    currentTypeIndex = position;
                }
                typeAdapter.notifyDataSetChanged();
                // A label change restarts at page 1 and replaces the list instead of appending.
                isClean = true;
                mPageNum = 1;
                loadData();
            }

            @Override
            public void onItemClickWithView(int position, int type, View view, Object o) {

            }
        });
        recyclerViewAuthor.setAdapter(typeAdapter);
        //item部分
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ArticalItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getDataError steps it back if
                // the request fails.
                mPageNum++;
                isClean = false;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                isClean = true;
                loadData();
            }
        });

    }

    @Override
    public void onItemClick(int position, int type, HoListBean mode) {
        // Type 0 opens the author's page with the author id; any other type opens the article
        // detail with the article id.
        if (type == 0)
            starNexActivty(AuthorPageActivity.class,"id",mode.getAuthor_id());
        else
            starNexActivty(ArticalDetailActivity.class, "id", mode.getId());
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, HoListBean mode) {

    }

    @Override
    public void getMediaListSucc(List<HoListBean> modes, boolean hasNextPage) {
        hadMoreData = hasNextPage;
        // A refresh empties the list first, whereas load more appends. For example, a second page
        // of five items after a first page of five gives ten rows.
        if (isClean)
            mList.clear();
        mList.addAll(modes);
        // The empty-state view shows only when the list is still empty after merging.
        llNoData.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLabelSucc(List<LabelBean> labelBeans) {
        // The strip is rebuilt with a preselected first entry at index 0, followed by the server
        // labels in order.
        typeList.clear();
        typeList.add(new LabelBean("全部", true));
        typeList.addAll(labelBeans);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataError(String error) {
        // Only load more advanced the page, so only load more is rolled back; a refresh stays at
        // page 1.
        if (!isClean)
            mPageNum--;
        shortToast(error);
    }

    @Override
    public void showLoading(int type, String message) {

    }

    @Override
    public void dismissLoading() {
        // The indicator that is finished matches the kind of request that was sent.
        if (isClean)
            refresh.finishRefresh();
        else
            refresh.finishLoadMore();
    }
}
