/*
 * Shows one author's videos as a paged list that refreshes on pull and appends on load-more.
 * initEveryOne wires the RecyclerView and the refresh layout, then pullData calls autoRefresh,
 * whose onRefresh callback reaches loadData. loadData builds the request from mPageNum and the
 * "authorId" argument and hands it to the presenter, which answers through getMediaListSucc or
 * getDataError and then dismissLoading. The isClean flag is set by the gesture that started the
 * request and is read by all three callbacks: it decides whether results replace or extend mList,
 * whether a failed page is rolled back, and which finish call ends the spinner.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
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

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.view.MediaView;

/**作者的视频
 */
public class AuthorVideoFragment extends BaseViewPagerFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoData;

    /**
     * The same list instance is handed to the adapter, so it is only mutated in place and the
     * adapter sees changes after notifyDataSetChanged.
     */
    private List<HoListBean> mList = new ArrayList<>();
    private VideoItemAdapter adapter;
    /**
     * True means the current request is a refresh (page 1, replace the list); false means a
     * load-more append. It starts true so the first load clears the list.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_video;
    }

    @Override
    protected void pullData() {
        super.pullData();
        // autoRefresh shows the refresh header and fires onRefresh, which is what actually sends
        // the first request.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new VideoItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // hadMoreData is inherited and updated by each successful response; when it is
                // false no request is sent and the footer switches to its no-more-data state.
                if (hadMoreData) {
                    // The page is advanced before the request; getDataError steps it back if this
                    // append fails, e.g. page 2 becomes 3, then on error returns to 2 so a retry
                    // asks for 3 again.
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
        pullData();
    }

    private void loadData() {
        // A refresh restarts at page 1 however far load-more went.
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "5");
        map.put("atype", "2");
        // Needs the arguments bundle built by creatNewInstance; without it getArguments() returns
        // null.
        map.put("author_id", getArguments().getString("authorId"));
        mPresenter.getMediaList(map, mPageNum);
        map.clear();
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    public void onItemClick(int position, int type, HoListBean bean) {
        // Only a status-2 item viewed by a visitor goes to login; every other click opens the
        // detail screen, passing whether the status is 2 as the "vip" extra.
        if (bean.getStatus() == 2 && MyApplication.getInstances().isVisitor()) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            String id = bean.getId();
            boolean vip = bean.getStatus() == 2;
            starNexActivty(VideoDetailActivity.class, "id", id, "vip", vip);
        }
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, HoListBean bean) {

    }

    public AuthorVideoFragment creatNewInstance(String authorId){
        AuthorVideoFragment fragment = new AuthorVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getLabelSucc(List<LabelBean> beans) {

    }

    @Override
    public void getDataError(String msg) {
        shortToast(msg);
        // Only a failed append rolls the page back; a refresh stays on page 1.
        if (!isClean)
            mPageNum--;
        // The empty placeholder appears only when nothing is listed, so a failed append keeps
        // existing rows visible.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
   }

    @Override
    public void showLoading(int reqType, String tip) {

    }

    @Override
    public void getMediaListSucc(List<HoListBean> list, boolean hadMoreData) {
        // Stored so the next onLoadMore and dismissLoading can decide whether more pages exist.
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0  ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissLoading() {
        // Ends whichever gesture started the request: the header for a refresh, otherwise the
        // footer, marked as exhausted when the last response reported no more data.
        if (isClean) {
            refreshLayout.finishRefresh();
        } else {
            if (hadMoreData) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
