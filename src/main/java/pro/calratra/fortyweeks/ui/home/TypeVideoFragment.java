/*
 * Shows a paged, pull-to-refresh list of video items for the category id stored in its arguments,
 * asking for atype "2". Gestures on the SmartRefreshLayout set isClean and the inherited mPageNum,
 * loadData sends the query through MediaPresenter, and the MediaView callbacks bring results or
 * errors back. getMediaListSucc clears or appends to mList, dismissLoading closes the running
 * gesture based on isClean and hadMoreData, and setCurrentOrder switches the sort and reloads from
 * page 1.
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
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class TypeVideoFragment extends BaseFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    LinearLayout llNoData;
    /**
     * The adapter is built on this list, and every change happens in place through clear and
     * addAll.
     */
    private List<HoListBean> mList = new ArrayList<>();
    private VideoItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_video;
    }


    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    /**
     * Keeps initView to a single run per fragment instance.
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
     * The adapter is attached before autoRefresh starts the first onRefresh, since results
     * arriving later call adapter.notifyDataSetChanged.
     */
    private void initView() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only while the last response said more exist. Going
                // from page 2 to 3 sets isClean false, so page 3 is appended to the first two.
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
        adapter = new VideoItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        refresh.autoRefresh();
    }

    private int currentOrder = 0;//0最热  1最新  其他不排序
    /**
     * Marks the current request as a refresh (true, page 1, list replaced) or a load-more (false,
     * appended); the load, error, success and dismiss paths all branch on it.
     */
    private boolean isClean = true;

    private void loadData() {
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> params = new HashMap<>();
        // Relies on the "id" argument set by createInstance; getArguments() is null for a fragment
        // created without it.
        params.put("categroy_id", getArguments().getString("id"));
        params.put("page", mPageNum);
        params.put("atype", "2");
        params.put("limit", 6);
        // Order 0 sends hot_desc and 1 sends new_desc; for any other value, no sort key is sent.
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
        // Type 0 opens the author page; type 1 opens the video detail. Other types are ignored.
        switch (type) {
            case 0:
                starNexActivty(AuthorPageActivity.class, "id", map.getAuthor_id());
                break;
            case 1:
                String id = map.getId();
                // The "vip" extra is true only when status equals 2; any other status sends false.
                boolean cash = map.getStatus() == 2;
                starNexActivty(VideoDetailActivity.class, "id", id, "vip", cash);
                break;
        }
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, HoListBean map) {

    }

    /**
     * Builds and returns a separate fragment without using the receiver, which is why callers use
     * a throwaway instance.
     */
    public TypeVideoFragment createInstance(String id) {
        TypeVideoFragment fragment = new TypeVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading(int type, String tag) {

    }

    /**
     * Needs bound views so that refresh is non-null. autoRefresh goes through onRefresh, so the
     * list reloads from page 1 with the new order.
     */
    public void setCurrentOrder(int currentTipIndex) {
        this.currentOrder = currentTipIndex;
        refresh.autoRefresh();
    }

    @Override
    public void getDataError(String msg) {
        // Shows the message and steps a failed load-more page back; the list and the empty view stay as they were.
        if (!isClean && mPageNum > 1) {
            // The mPageNum > 1 guard keeps the page at 1 or above. A failed load-more from 1 to 2
            // returns to 1, and the next attempt asks for 2 again.
            mPageNum = mPageNum - 1;
        }
        shortToast(msg);
    }

    @Override
    public void getMediaListSucc(List<HoListBean> results, boolean hadMoreData) {
        // Saved for onLoadMore and dismissLoading; a failed request leaves the last successful
        // value in place.
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(results);
        adapter.notifyDataSetChanged();
        // The empty view shows only when the list is empty after the merge.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissLoading() {
        // A refresh ends with finishRefresh. A load-more ends normally, or with the no-more-data
        // state when hadMoreData is false.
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
    public void getLabelSucc(List<LabelBean> results) {

    }
}
