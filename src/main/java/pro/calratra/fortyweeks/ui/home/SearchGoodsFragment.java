/*
 * Shows goods search results for the shared search key as a paged list. A pull to refresh restarts
 * at page 1, and a load-more appends the next page while hadMoreData is true. Both gestures go
 * through loadData, which builds one ten-row request for the presenter. The answer arrives through
 * getGoodsListSucc or getGoodsListFail. dismissLoading then ends the gesture, and isClean records
 * which kind of gesture it was. A change of search order or either listed broadcast restarts the
 * list through the same refresh gesture.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.GoodsListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.HotGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.SearchGoodsModel;
import pro.calratra.fortyweeks.presenter.SearchGoodsPresenter;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.util.SearchKeyUtil;
import pro.calratra.fortyweeks.view.SearchGoodsView;

/**
 * 模块名：搜索商品
 */
public class SearchGoodsFragment extends BaseViewPagerFragment<SearchGoodsPresenter, SearchGoodsModel> implements IOnItemClick<GoodsListBean>, SearchGoodsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private List<GoodsListBean> mList = new ArrayList<>();
    private HotGoodsAdapter hotGoodsAdapter;
    /**
     * Set by the gesture listener before each request and read by every callback that follows it,
     * so a callback acts on the kind of request that was last sent.
     */
    private boolean isClean = true;//true表示清除，false表示累加数据

    @Override
    protected int getLayoutId() {
        // Shares its layout with the other search tabs; that layout supplies the three ids bound
        // above.
        return R.layout.fragment_search_video;
    }

    @Override
    protected void pullData() {
        super.pullData();
        // Triggers onRefresh through the refresh animation, so the first load runs the same code
        // as a manual pull.
        refresh.autoRefresh();
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    public void initEveryOne() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // mList is only ever cleared or appended after this, and each change is followed by
        // notifyDataSetChanged.
        hotGoodsAdapter = new HotGoodsAdapter(mActivity, mList, this);
        recyclerView.setAdapter(hotGoodsAdapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once a page reports no more data, load-more sends no request and ends in the
                // no-more-data state.
                if (hadMoreData) {
                    // The page is advanced before the request is built; getGoodsListFail rolls it
                    // back if that request fails.
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public void loadData() {
        if (isClean) {
            // A refresh restarts from page 1 even if load-more had advanced the page.
            mPageNum = 1;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("stype", "4");
        map.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        // Keyword and order are read at request time, so a reload after either changes uses the
        // new values; each page holds ten rows.
        map.put("orderby", MyApplication.getInstances().searchOrder);
        map.put("page", mPageNum);
        map.put("limit", 10);
        mPresenter.searchGoods(map, mPageNum);
    }

    @Override
    public void showLoading(int requestCode, String msg) {

    }

    @Override
    public void dismissLoading() {
        // A refresh ends normally; a load-more ends with the no-more-data footer when the last
        // page said nothing follows.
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
    public void onItemClick(int itemType, int position, GoodsListBean info) {
        starNexActivty(GoodsDetailActivity.class, "id", info.getId());
    }

    @Override
    public void onItemClickWithView(int itemType, int position, View view, GoodsListBean info) {

    }

    @Override
    public void getGoodsListSucc(List<GoodsListBean> dataList, boolean hasMoreData) {
        this.hadMoreData = hasMoreData;
        // Refresh replaces the rows and load-more appends them, so ten rows plus a second page of
        // ten shows twenty.
        if (isClean) {
            mList.clear();
        }
        mList.addAll(dataList);
        hotGoodsAdapter.notifyDataSetChanged();
        // The empty view depends on the merged list, not on this page alone.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getGoodsListFail(String msg) {
        shortToast(msg);
        // Undoes the increment made in onLoadMore so the next load-more asks for the same page
        // again: a failure at page 3 leaves the page at 2.
        if (!isClean) {
            mPageNum--;
        }
        // Rows already shown are kept after a failure.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String[] filterActions() {
        // The broadcast actions this fragment responds to; onReceive checks for the same two.
        final String[] actions = {"ACTION_CHANGE_SEARCH_ORDER", "ACTION_CHANGE"};
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_CHANGE_SEARCH_ORDER".equals(intent.getAction()) || "ACTION_CHANGE".equals(intent.getAction())) {
            // Either action reloads from page 1 so the list follows the current key and order.
            refresh.autoRefresh();
        }
    }

}
