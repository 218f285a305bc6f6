/*
 * Shows a paged list of media items for one category, with a horizontal row of labels that filters
 * the list. pullData requests the hot labels and starts an automatic refresh. A refresh loads page
 * 1, a load more loads the next page, and a label tap reloads page 1 with that label's id. The
 * presenter reports back through getLabelSucc, getMediaListSucc, getDataError and dismissLoading.
 * The isClean flag is set before each request and read in those callbacks: it decides whether
 * results replace or extend the list, and which refresh animation to finish.
 */
package pro.calratra.fortyweeks.ui.home;

import android.os.Bundle;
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

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.adapter.VideoTypeAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaModel;
import pro.calratra.fortyweeks.presenter.MediaPresenter;
import pro.calratra.fortyweeks.view.MediaView;

public class HomeHotTitleFragment extends BaseViewPagerFragment<MediaPresenter, MediaModel> implements IOnItemClick<HoListBean>, MediaView {


    RecyclerView recyclerViewAuthor;


    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    /**
     * True for a page-1 load (refresh or label change) and false for a load more. The result
     * callbacks read it to choose between replacing and appending.
     */
    private boolean isClean = true;

    private VideoTypeAdapter typeAdapter;
    /**
     * Index 0 is the synthetic "all" label that getLabelSucc inserts before the server labels.
     * Exactly one entry is meant to be selected, at currentTypeIndex.
     */
    private List<LabelBean> typeList = new ArrayList<>();

    private List<HoListBean> mList = new ArrayList<>();

    private VideoItemAdapter adapter;

    /**
     * 0 means "all", in which case no label filter is sent.
     */
    private int currentTypeIndex = 0;

    LinearLayout llNoData;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void pullData() {
        super.pullData();
        getLabel();
        isClean = true;
        refresh.autoRefresh();
    }

    public void getLabel(){
        Map<String,Object> map = new HashMap<>();
        map.put("hot", "1");
        mPresenter.getHotLabel(map);
    }

    /**
     * mPageNum, isLoading and hadMoreData are not declared here, so they come from the base
     * fragment. The category id is read from the arguments bundle that createNewInstance sets
     * under "id". The page size is sent as the string "5".
     */
    public void loadData(){
        isLoading = true;
        Map<String,Object> map = new HashMap<>();
        map.put("page",mPageNum);
        map.put("limit","5");
        map.put("categroy_id",getArguments().getString("id"));
        // The label id is looked up by index in typeList. The list must still hold that index when
        // the request is built.
        if(currentTypeIndex!=0){
            map.put("l_id",typeList.get(currentTypeIndex).getId());
        }
        mPresenter.getMediaList(map,mPageNum);
    }


    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAuthor.setLayoutManager(layoutManager);
        typeAdapter = new VideoTypeAdapter(mActivity, typeList, new IOnItemClick<LabelBean>() {
            @Override
            public void onItemClick(int type, int position, LabelBean label) {
                // A label change waits until a pending load more has finished.
                if (refresh.getState() == RefreshState.Loading)
                    return;
                // The callback's first argument is used as the label index. Tapping "all" while it
                // is already the current choice only shows a message and starts no load.
                if(currentTypeIndex == type&&currentTypeIndex==0){
                    shortToast("未选中标签时,不可取消全部标签");
                    return;
                }

                // Tapping the selected label again falls back to "all". For example, with current
                // 2 and a tap on 2, index 0 becomes selected, index 2 is cleared and current
                // becomes 0.
                if(currentTypeIndex == type){
                    typeList.get(0).setSelect(true);
                    typeList.get(currentTypeIndex).setSelect(false);
                    currentTypeIndex = 0;
                }else{
                    // Both flags are inverted rather than set, so this relies on index type being
                    // unselected and the current index being selected. For example, with current 0
                    // and a tap on 3, label 3 becomes selected, label 0 is cleared and current
                    // becomes 3.
                    typeList.get(type).setSelect(!typeList.get(type).isSelect());
                    typeList.get(currentTypeIndex).setSelect(!typeList.get(currentTypeIndex).isSelect());
                    currentTypeIndex = type;
                }

                typeAdapter.notifyDataSetChanged();
                isClean = true;
                mPageNum = 1;
                loadData();
            }

            @Override
            public void onItemClickWithView(int type, int position, View view, LabelBean label) {

            }
        });
        recyclerViewAuthor.setAdapter(typeAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new VideoItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                mPageNum = 1;
                loadData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no more data, no request is sent and the footer is switched to its
                // no-more-data state.
                if(hadMoreData){
                    isClean = false;
                    mPageNum++;
                    loadData();
                }else{
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }


    @Override
    public void onItemClick(int position, int type, HoListBean item) {
        if (type == 0) {
            //作者主页
            starNexActivty(AuthorPageActivity.class, "id", item.getAuthor_id());
        } else {
            //视频详情
            String id = item.getId();
            boolean isVip = false;
            if (item.getStatus() == 2) {
                isVip = true;
            }
            starNexActivty(VideoDetailActivity.class, "id", id, "vip", isVip);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void showLoading(int type, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Both calls finish their animation after a 200 ms delay. isClean picks the animation
        // matching the request just sent.
        if(isClean){
            refresh.finishRefresh(200);
        }else{
            refresh.finishLoadMore(200);
        }
    }

    @Override
    public void getDataError(String msg) {
        // A failed load more rolls the page back so the next attempt asks for the same page again.
        // For example, page 3 fails, mPageNum returns to 2, and the next load more increments it
        // to 3 again. A page-1 load is left unchanged.
        if(!isClean && mPageNum > 1){
            mPageNum--;
        }
        shortToast(msg);
    }

    @Override
    public void getMediaListSucc(List<HoListBean> list, boolean hadMoreData) {
        this.hadMoreData = hadMoreData;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        // The no-data view depends on the merged list, not on this page. An empty later page
        // therefore keeps the earlier items visible.
        llNoData.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLabelSucc(List<LabelBean> list) {
        // Rebuilds the whole label list with "all" selected at index 0. The server labels are
        // appended after it.
        typeList.clear();
        typeList.add(new LabelBean("全部", true));
        typeList.addAll(list);
        typeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClickWithView(int type, int position, View view, HoListBean item) {

    }

    /**
     * Builds a separate fragment rather than configuring this one. The "id" argument is what
     * loadData reads as the category.
     */
    public HomeHotTitleFragment createNewInstance(String categoryId) {
        HomeHotTitleFragment fragment = new HomeHotTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
