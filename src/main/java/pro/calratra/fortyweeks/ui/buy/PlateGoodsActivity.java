/*
 * Lists the goods of one plate, given by the intent's "id" extra and titled by its "name" extra,
 * in a paged two-column grid. Refresh reloads page 1 and load-more fetches the next page; both go
 * through getGoodsList, which sends the page, a page size of 10 and the plate id to the presenter.
 * The isClean flag, set before each request, tells the success callback whether to replace or
 * append rows and tells dismissLoading which animation to end.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.PlateGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.GoodsPlatModel;
import pro.calratra.fortyweeks.presenter.GoodsPlatPresenter;
import pro.calratra.fortyweeks.view.GoodsTypeView;

public class PlateGoodsActivity extends BaseActivity<GoodsPlatPresenter, GoodsPlatModel> implements IOnItemClick<GoodsListBean>, GoodsTypeView {
    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private List<GoodsListBean> mList = new ArrayList<>();
    private PlateGoodsAdapter adapter;
    /**
     * True while a reset load is pending, false during load-more.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plate_goods;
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
                // With hadMoreData false no request is sent and the footer shows its end state at
                // once.
                if (hadMoreData) {
                    isClean = false;
                    mPageNum++;
                    getGoodsList();
                } else
                    refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                getGoodsList();
            }
        });
    }

    private void getGoodsList() {
        // A reset always starts again at page 1; load-more has already raised mPageNum, e.g. from
        // 2 to 3.
        if (isClean)
            mPageNum = 1;

        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "10");
        // No keyword or price filter is sent here; the plate id is the only criterion.
        map.put("plate_type", getIntent().getStringExtra("id"));

        mPresenter.getGoodsListByPlat(map, mPageNum);
        map.clear();
    }

    @Override
    protected void initEveryOne() {


        titleNameView.setText(getIntent().getStringExtra("name"));
        setDefaultBar();

        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions are in the left column and get a 3dp right inset, odd ones a 3dp
                // left inset, so the two columns are 6dp apart with no inset at the outer edges.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = DisplayUtil.dip2px(mActivity, 3);
                } else {
                    outRect.left = DisplayUtil.dip2px(mActivity, 3);
                    outRect.right = 0;
                }
            }
        });
        adapter = new PlateGoodsAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);//设置适配器
        // Starts the first page through onRefresh; the adapter is already attached, so the result
        // can be shown.
        refresh.autoRefresh();
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, int childPosition, GoodsListBean bean) {
        starActivity(GoodsDetailActivity.class, "id", bean.getId());
    }

    @Override
    public void onItemClickWithView(int position, int childPosition, View view, GoodsListBean bean) {

    }

    @Override
    public void showLoading(int loadingMsg, String msg) {

    }

    @Override
    public void dismissLoading() {
        if (isClean)
            refresh.finishRefresh();
        else {
            if (hadMoreData)
                refresh.finishLoadMore();
            else refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getgetGoodsListByTypeFail(String error) {
        // The empty-state view is not updated here, so it keeps whatever visibility the last
        // success set.
        shortToast(error);
    }

    @Override
    public void getgetGoodsListByTypeSucc(List<GoodsListBean> data, boolean isLast) {
        // Reset responses replace the list and load-more responses append to it; the empty-state
        // view shows only when no rows remain.
        if (isClean)
            mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
