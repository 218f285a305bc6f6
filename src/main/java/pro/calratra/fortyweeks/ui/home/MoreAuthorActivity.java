/*
 * Lists hot items of every resource type, articles and videos mixed, in pages of eight with
 * pull-to-refresh and load-more. initEveryOne sets the title, list and adapter and starts an
 * automatic refresh. The combined listener from addListener calls loadData, which requests a page
 * through MediaHotPresenter. getHotMediaSucc or getDataError handles the answer, and
 * dismissLoading closes the matching indicator. isClean, set before each request, marks a page-1
 * reload versus an appended page, and a tap opens an article or video detail screen depending on
 * the item's atype.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.HotAuthorAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaHotModel;
import pro.calratra.fortyweeks.presenter.MediaHotPresenter;
import pro.calratra.fortyweeks.view.MediaHotView;

/**
 * desc   :  更多热门博主
 */

public class MoreAuthorActivity extends BaseActivity<MediaHotPresenter, MediaHotModel> implements IOnItemClick<HoListBean>, MediaHotView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * True for a reload that replaces mList from page 1, false for a load-more that appends.
     */
    private boolean isClean = true;
    private List<HoListBean> mList=new ArrayList<>();
    private HotAuthorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_author;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more is sent only when the last response reported a next page; otherwise
                // the footer is switched to its no-more-data state.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // loadData resets mPageNum to 1 because isClean is true.
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // On a reload the page restarts at 1; on a load-more it was already incremented, so after
        // one loaded page the request asks for page 2.
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "8");
        // "all" asks for every resource type, which is why taps must route by atype.
        map.put("resources", "all");
        mPresenter.getHotMediaList(map, mPageNum);
        map.clear();
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("更多作者");
        setDefaultBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new HotAuthorAdapter(this, mList,100000, this);
        recyclerView.setAdapter(adapter);
        refresh.autoRefresh();
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClickWithView(int groupPostion, int childPostion, View imgView, HoListBean shop_ca_id) {

    }

    // 热门作者Item点击
    @Override
    public void onItemClick(int groupPostion, int childPostion, HoListBean mediaTabBean) {
        // atype 1 opens the article detail; any other atype opens the video detail with a vip flag
        // that is true only when status equals 2.
        if(mediaTabBean.getAtype()==1){
            starActivity(ArticalDetailActivity.class,"id",mediaTabBean.getId());
        }else{
            boolean isVip=mediaTabBean.getStatus()==2;
            starActivity(VideoDetailActivity.class,"id",mediaTabBean.getId(),"vip",isVip);
        }
    }

    @Override
    public void getHotMediaSucc(List<HoListBean> list, boolean isGdNextPage) {
        // Kept for the next onLoadMore and for dismissLoading's choice of footer state.
        hadMoreData = isGdNextPage;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        Log.e("wt",""+mList.size());
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDataError(String msg) {
        shortToast(msg);
        // Undoes the load-more increment so the next attempt retries the same page; the mPageNum >
        // 1 check keeps the page from dropping below 1, so a failed page 3 returns it to 2.
        if (!isClean && mPageNum > 1) {
            mPageNum--;
        }
        // Refreshed on error too, so a failed first load shows the empty view.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int page, String noNetMsg) {

    }

    @Override
    public void dismissLoading() {
        // On a load-more, the footer ends in its no-more-data state when the last response
        // reported no next page.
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
}
