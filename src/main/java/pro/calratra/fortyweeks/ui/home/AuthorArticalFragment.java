/*
 * Lists one author's articles in a paged, pull-to-refresh list backed by the media presenter. The
 * author id comes from the fragment arguments, and loadData sends it with page, page size and
 * article type to getMediaList. Results come back through getMediaListSucc or getDataError.
 * isClean marks whether the current request is a refresh (page 1, replace the list) or a load-more
 * (append), and dismissLoading uses it with hadMoreData to end the matching refresh-layout
 * animation.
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
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class AuthorArticalFragment extends BaseViewPagerFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {
    private List<HoListBean> mList = new ArrayList<>();


    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoData;
    /**
     * True for a refresh and false for a load-more; it is set before each loadData and read again
     * when the response or error arrives.
     */
    private boolean isClean = true;

    private ArticalItemAdapter adapter;


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ArticalItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData comes from the last successful response; when it is false the footer
                // shows no-more-data and no request is made.
                if (hadMoreData) {
                    // The page advances before the request, for example from 2 to 3, and a failure
                    // rolls it back in getDataError.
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
        // Fires onRefresh, so the first page loads as soon as the list is set up.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        if (isClean)
            mPageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "5");
        map.put("atype", "1");
        // Arguments must have been set, as creatNewInstance does; getArguments returns null
        // otherwise.
        map.put("author_id", getArguments().getString("authorId"));
        mPresenter.getMediaList(map, mPageNum);
        map.clear();
    }

    @Override
    public void onItemClick(int parent, int position, HoListBean item) {
        starNexActivty(ArticalDetailActivity.class, "id", item.getId());
    }

    @Override
    public void onItemClickWithView(int parent, int position, View view, HoListBean item) {

    }

    /**
     * Builds a new fragment with the author id stored under authorId and leaves the instance it is
     * called on untouched.
     */
    public AuthorArticalFragment creatNewInstance(String type) {
        AuthorArticalFragment fragment = new AuthorArticalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorId", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void getDataError(String str) {
        shortToast(str);
        // Only a failed load-more undoes the page increment; after a failed refresh, loadData
        // resets mPageNum to 1 on the next refresh anyway.
        if (!isClean)
            mPageNum--;
        // The empty-state view shows only when nothing is listed, so a failed load-more keeps the
        // existing items visible.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getLabelSucc(List<LabelBean> data) {

    }

    @Override
    public void showLoading(int index, String message) {

    }

    @Override
    public void getMediaListSucc(List<HoListBean> mList, boolean hadMoreData) {
        this.hadMoreData = hadMoreData;
        // A refresh replaces the list and a load-more appends to it: with 5 items shown, a
        // load-more returning 5 leaves 10.
        if (isClean)
            this.mList.clear();
        this.mList.addAll(mList);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(this.mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissLoading() {
        if (isClean)
            refreshLayout.finishRefresh();
        else if (hadMoreData)
            refreshLayout.finishLoadMore();
        else
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_video;
    }
}
