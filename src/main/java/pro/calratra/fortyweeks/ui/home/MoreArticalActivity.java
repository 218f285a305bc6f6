/*
 * Lists hot articles in pages of six with pull-to-refresh and load-more, and opens an article's
 * detail screen on tap. initEveryOne sets the title, list and adapter and starts an automatic
 * refresh. The combined listener from addListener calls loadData, which requests a page through
 * MediaHotPresenter. Results return through getHotMediaSucc or getDataError, and dismissLoading
 * closes the refresh or load-more indicator. isClean, set before each request, tells all three
 * whether the request reloads page 1 or appends the next page.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import pro.calratra.fortyweeks.adapter.ArticalItemAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaHotModel;
import pro.calratra.fortyweeks.presenter.MediaHotPresenter;
import pro.calratra.fortyweeks.view.MediaHotView;

/**
 * desc   :  更多文章
 */

public class MoreArticalActivity extends BaseActivity<MediaHotPresenter, MediaHotModel> implements IOnItemClick<HoListBean>, MediaHotView {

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
    private ArticalItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        // The same layout as MoreAuthorActivity; only the title text and adapter differ.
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
                // mPageNum is not touched here; loadData resets it to 1 because isClean is true.
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // On a reload the page restarts at 1; on a load-more mPageNum was already incremented, so
        // after two loaded pages the request asks for page 3.
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "6");
        map.put("resources", "article");
        mPresenter.getHotMediaList(map, mPageNum);
        map.clear();
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("更多文章");
        setDefaultBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ArticalItemAdapter(this, mList, this);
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

    // 热门文章Item点击
    @Override
    public void onItemClick(int groupPostion, int childPostion, HoListBean shop_ca_id) {
        // Opens the article detail with the tapped item's id.
        starActivity(ArticalDetailActivity.class,"id",shop_ca_id.getId());
    }

    @Override
    public void getHotMediaSucc(List<HoListBean> list, boolean isGdNextPage) {
        // Kept for the next onLoadMore and for dismissLoading's choice of footer state.
        hadMoreData = isGdNextPage;
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Undoing the increment makes the next load-more ask for the same page again; for example a
     * failed page 3 leaves mPageNum at 2. The placeholder is refreshed so a failed first load
     * shows the empty view.
     */
    @Override
    public void getDataError(String msg) {
        shortToast(msg);
        if (!isClean) {
            mPageNum--;
        }
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int page, String noNetMsg) {

    }

    @Override
    public void dismissLoading() {
        // On a load-more, the footer ends in its no-more-data state when the last response
        // reported no next page; after an error hadMoreData keeps its earlier value.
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
