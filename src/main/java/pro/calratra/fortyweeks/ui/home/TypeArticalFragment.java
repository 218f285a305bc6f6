/*
 * Shows a paged, pull-to-refresh list of article items for the category id stored in its
 * arguments, asking for atype "1". Refresh and load-more gestures from the SmartRefreshLayout set
 * isClean and the inherited mPageNum, and loadData builds the query map for MediaPresenter. The
 * presenter reports back through the MediaView callbacks: getMediaListSucc replaces or extends
 * mList, getDataError steps the page back, and dismissLoading closes the running gesture.
 * setCurrentOrder changes the sort and restarts from page 1.
 */
package pro.calratra.fortyweeks.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.ArticalItemAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class TypeArticalFragment extends BaseFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout llNoData;
    /**
     * The adapter is built on this list in initView, and the list is only ever changed in place
     * with clear and addAll.
     */
    private List<HoListBean> mList = new ArrayList<>();
    private ArticalItemAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_video;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }
    /**
     * Makes initView run once per fragment instance, even if onActivityCreated is called again.
     */
    private boolean first = true;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (first) {
            first = false;
            initView();
        }
    }

    /**
     * The adapter is created before autoRefresh, because autoRefresh leads to onRefresh and a
     * first load whose results call adapter.notifyDataSetChanged.
     */
    private void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page is requested only while the last response reported more data. For
                // example, after page 1 with hadMoreData true, mPageNum becomes 2 and isClean
                // false, so the results are appended.
                if (hadMoreData) {
                    mPageNum = mPageNum + 1;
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
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ArticalItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        refresh.autoRefresh();
    }
    private int currentOrder = 0;//0最热  1最新  其他不排序
    /**
     * True for a refresh (page 1, list replaced) and false for a load-more (next page, appended);
     * loadData, getDataError, getMediaListSucc and dismissLoading all read it.
     */
    private boolean isClean = true;

    private void loadData() {
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        // Needs the "id" argument set by createInstance; getArguments() returns null on a fragment
        // created without it.
        params.put("categroy_id", getArguments().getString("id"));
        params.put("page", mPageNum);
        params.put("atype", "1");
        params.put("limit", 6);
        // Order 0 adds hot_desc and 1 adds new_desc; any other value adds neither key.
        switch (currentOrder) {
            case 0:
                params.put("hot_desc", "1");
                break;
            case 1:
                params.put("new_desc", "1");
                break;
        }
        mPresenter.getMediaList(params, mPageNum);
    }

    @Override
    public void onItemClick(int position, int type, HoListBean map) {
        // Type 0 opens the author page with the item's author id and type 1 opens the article
        // detail with the item id; other types do nothing.
        switch (type) {
            case 0:
                starNexActivty(AuthorPageActivity.class, "id", map.getAuthor_id());
                break;
            case 1:
                starNexActivty(ArticalDetailActivity.class, "id", map.getId());
                break;
        }
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, HoListBean map) {

    }

    /**
     * Returns a new fragment and never touches the receiver, so callers invoke it on a throwaway
     * instance.
     */
    public TypeArticalFragment createInstance(String id) {
        TypeArticalFragment fragment = new TypeArticalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getDataError(String msg) {
        shortToast(msg);
        // Only a failed load-more is undone. If page 3 fails, mPageNum goes back to 2, so the next
        // load-more asks for 3 again; a failed refresh stays on page 1.
        if (!isClean) {
            mPageNum = mPageNum - 1;
        }
        // Items already loaded stay on screen, and the empty view appears only when the list holds
        // nothing.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMediaListSucc(List<HoListBean> results, boolean hadMoreData) {
        // Saved for onLoadMore and dismissLoading; after a failed request the value from the last
        // success still applies.
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(results);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int type, String tag) {

    }

    /**
     * A refresh ends with finishRefresh. A load-more ends with a normal finish, or with the
     * no-more-data footer when hadMoreData is false.
     */
    @Override
    public void dismissLoading() {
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

    /**
     * Requires the bound views, because refresh must be non-null; autoRefresh goes through
     * onRefresh, so the list restarts at page 1 with the new order.
     */
    public void setCurrentOrder(int currentTipIndex) {
        this.currentOrder = currentTipIndex;
        refresh.autoRefresh();
    }

    @Override
    public void getLabelSucc(List<LabelBean> results) {

    }
}
