/*
 * Shows a horizontal row of hot labels above a paged list of videos, with pull-to-refresh and
 * load-more from SmartRefreshLayout. pullData requests the labels and starts an automatic refresh.
 * The refresh, load-more and label-click handlers each set mPageNum and call loadData, which asks
 * MediaPresenter for one page of five items. The presenter answers through the MediaView
 * callbacks: getMediaListSucc fills mList, getLabelSucc rebuilds typeList behind a leading "All"
 * entry, and dismissLoading closes the indicator. The shared isClean flag, set before every
 * request, decides whether the result replaces or extends mList and which indicator gets closed.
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.adapter.VideoTypeAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class HomeVideoFragment extends BaseViewPagerFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {


    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewAuthor;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * True when the pending request reloads page 1 (refresh or label change), so the result
     * replaces mList and dismissLoading finishes the refresh; false for a load-more that appends.
     */
    private boolean isClean = true;
    private VideoTypeAdapter typeAdapter;
    /**
     * Labels for the top row; index 0 is always the local "All" entry added in getLabelSucc, so a
     * server label at position n sits at index n + 1.
     */
    private List<LabelBean> typeList = new ArrayList<>();
    private List<HoListBean> mList = new ArrayList<>();
    private VideoItemAdapter adapter;
    /**
     * Index into typeList of the selected label; 0 means "All", and then no label filter is sent.
     */
    private int currentTypeIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void pullData() {
        super.pullData();
        // Labels and the first page are requested independently, so either callback may arrive
        // first.
        getLabel();
        isClean = true;
        refresh.autoRefresh();
    }

    /**
     * desc   : 获取热门标签
     */
    public void getLabel() {
        Map<String, Object> map = new HashMap<>();
        map.put("hot", "1");
        mPresenter.getHotLabel(map);
    }

    /**
     * desc   : 获取首页数据
     */
    public void loadData() {
        isLoading = true;
        Map<String, Object> map = new HashMap<>();
        // mPageNum is set by the caller before this runs: 1 for a reload, or already incremented
        // for a load-more.
        map.put("page", mPageNum);
        map.put("limit", "5");
        map.put("atype", "2");
        // Index 0 is "All", so l_id is sent only for a real label; for example currentTypeIndex 2
        // sends the id of typeList.get(2), the second server label.
        if (currentTypeIndex != 0) {
            map.put("l_id", typeList.get(currentTypeIndex).getId());
        }
        mPresenter.getMediaList(map, mPageNum);
    }


    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAuthor.setLayoutManager(linearLayoutManager);

        typeAdapter = new VideoTypeAdapter(mActivity, typeList, new IOnItemClick<LabelBean>() {

            @Override
            public void onItemClickWithView(int groupPostion, int childPostion, View imgView, LabelBean labelBean) {

            }

            @Override
            public void onItemClick(int groupPostion, int childPostion, LabelBean labelBean) {
                // A label change waits until a pending load more has finished.
                if (refresh.getState() == RefreshState.Loading)
                    return;
                // Tapping "All" while "All" is already selected would leave no label selected, so
                // it is refused with a toast saying the all-labels entry can't be cleared.
                if (currentTypeIndex == groupPostion && currentTypeIndex == 0) {
                    shortToast("未选中标签时,不可取消全部标签");
                    return;
                }
                // Tapping the selected label again deselects it and falls back to "All" at index
                // 0.
                if (currentTypeIndex == groupPostion) {
                    typeList.get(0).setSelect(true);
                    typeList.get(currentTypeIndex).setSelect(false);
                    currentTypeIndex = 0;
                } else {
                    // Toggling both entries moves the selection; for example from 0 to 3 turns
                    // "All" off and label 3 on.
                    typeList.get(groupPostion).setSelect(!typeList.get(groupPostion).isSelect());
                    typeList.get(currentTypeIndex).setSelect(!typeList.get(currentTypeIndex).isSelect());
                    currentTypeIndex = groupPostion;
                }

                // Any label change restarts at page 1 and replaces the list.
                typeAdapter.notifyDataSetChanged();
                isClean = true;
                mPageNum = 1;
                loadData();
            }
        });
        recyclerViewAuthor.setAdapter(typeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new VideoItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1 and replaces the list.
                isClean = true;
                mPageNum = 1;
                loadData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData is the last response's next-page answer; without a next page the
                // footer is switched to its no-more-data state and no request is sent.
                if (hadMoreData) {
                    isClean = false;
                    // Incremented before the request so page n + 1 is asked for; getDataError
                    // takes it back if the request fails.
                    mPageNum++;
                    loadData();
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    // 视频Item点击监听
    @Override
    public void onItemClick(int groupPostion, int childPostion, HoListBean hoListBean) {
        // Position 0 of an item opens the author page with author_id; any other position opens the
        // video detail with the item id and a vip flag that is true only when status equals 2.
        if (childPostion == 0) {
            starNexActivty(AuthorPageActivity.class, "id", hoListBean.getAuthor_id());
        } else {
            boolean isVip=hoListBean.getStatus()==2;
            starNexActivty(VideoDetailActivity.class, "id", hoListBean.getId(),"vip",isVip);
        }
    }

    @Override
    public void onItemClickWithView(int groupPostion, int childPostion, View imgView, HoListBean hoListBean) {

    }

    @Override
    public void showLoading(int page, String noNetMsg) {

    }

    @Override
    public void dismissLoading() {
        // isClean picks the indicator to close, each after a 200 ms delay.
        if (isClean) {
            refresh.finishRefresh(200);
        } else {
            refresh.finishLoadMore(200);
        }
    }

    @Override
    public void getDataError(String msg) {
        if (!isClean) {
            // The failed page was not loaded, so the next load-more requests it again.
            mPageNum--;
        }
        shortToast(msg);
    }

    @Override
    public void getMediaListSucc(List<HoListBean> list, boolean isGdNextPage) {
        // Stored for the next onLoadMore, which sends a request only when this is true.
        hadMoreData = isGdNextPage;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        // The no-data placeholder shows only when the list is empty after merging.
        llNoData.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLabelSucc(List<LabelBean> list) {
        // Rebuilt on every response with "All" first and selected.
        typeList.clear();
        typeList.add(new LabelBean("全部", true));
        typeList.addAll(list);
        typeAdapter.notifyDataSetChanged();
    }

}
