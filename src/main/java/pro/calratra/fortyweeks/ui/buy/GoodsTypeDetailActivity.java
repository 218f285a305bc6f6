/*
 * Shows a two-column grid of goods for one category, given as the intent's "id" extra, with an
 * optional keyword search and a min/max price filter. Pull-to-refresh, the search key and the
 * confirm button restart at page 1, while load-more asks for the next page; every path goes
 * through getGoodsList, which builds the query map and hands it to the presenter. The isClean flag
 * records which kind of request is pending, and both the success callback and dismissLoading
 * branch on it to replace or append rows and to end the matching animation. mList is the adapter's
 * backing list, so it is changed in place and then notified.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import pro.calratra.fortyweeks.model.GoodsTypeModel;
import pro.calratra.fortyweeks.presenter.GoodsTypePresenter;
import pro.calratra.fortyweeks.view.GoodsTypeView;

public class GoodsTypeDetailActivity extends BaseActivity<GoodsTypePresenter, GoodsTypeModel> implements IOnItemClick<GoodsListBean>, GoodsTypeView {
    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout clNoData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    private List<GoodsListBean> mList = new ArrayList<>();
    private PlateGoodsAdapter adapter;
    /**
     * True means the next response replaces the list and paging restarts at 1; false means the
     * response is appended as a further page.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type_detail;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    saveEditTextAndCloseIMM();
                    // An empty box is rejected only here; refresh and the price button still query
                    // with no keyword.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        isClean = true;
                        getGoodsList();
                    } else {
                        shortToast("输入内容不能为空！");
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData is inherited; when it is false no request is sent and the footer
                // shows its no-more-data state at once.
                if (hadMoreData) {
                    isClean = false;
                    // The page is raised before the call, e.g. from 1 to 2, so the query carries
                    // page=2 with limit=10.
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
        // A reset request starts again from page 1, undoing earlier load-more increments.
        if (isClean)
            mPageNum = 1;

        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "10");
        map.put("catId", getIntent().getStringExtra("id"));

        // Keyword and price are added only when filled, so blank boxes mean no filter; the price
        // goes out as "min-max", e.g. 10 and 50 give "10-50", and only when both bounds are
        // present.
        if (!TextUtils.isEmpty(etSearch.getText().toString()))
            map.put("keywords", etSearch.getText().toString());
        if (!TextUtils.isEmpty(etMin.getText().toString()) && !TextUtils.isEmpty(etMax.getText().toString())) {
            map.put("price", etMin.getText().toString() + "-" + etMax.getText().toString());
        }
        mPresenter.getGoodsListByType(map, mPageNum);
        map.clear();
    }

    @Override
    protected void initEveryOne() {


        titleNameView.setText(getIntent().getStringExtra("title"));
        setDefaultBar();

        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even adapter positions sit in the left column and odd ones in the right, e.g.
                // position 4 gets a 3dp right inset and position 5 a 3dp left inset, leaving a 6dp
                // gap between columns and none at the outer edges.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = DisplayUtil.dip2px(mActivity, 3);
                } else {
                    outRect.left = DisplayUtil.dip2px(mActivity, 3);
                    outRect.right = 0;
                }
            }
        });//设置分隔线
        // The adapter wraps mList itself, which is why the callbacks change that list instead of
        // replacing it.
        adapter = new PlateGoodsAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);//设置适配器
        // Starts the first load through onRefresh, so the listener set in addListener must be
        // registered by then.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.left_but_view, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_sure:
                // The button needs both bounds, matching getGoodsList, which sends a price range
                // only when both are set.
                if (TextUtils.isEmpty(etMin.getText().toString()) || TextUtils.isEmpty(etMax.getText().toString())) {
                    shortToast("请同时输入最小值和最大值！");
                } else {
                    isClean = true;
                    getGoodsList();
                }

                break;
        }
    }


    @Override
    public void onItemClick(int position, int childPosition, GoodsListBean bean) {
        // Opens the detail screen with the tapped item's id as the "id" extra.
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
        // Ends whichever animation the current request started; after a load-more it also shows
        // the no-more-data state when hadMoreData is false.
        if (isClean)
            refreshLayout.finishRefresh();
        else {
            if (hadMoreData)
                refreshLayout.finishLoadMore();
            else refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void getgetGoodsListByTypeFail(String error) {
        shortToast(error);
        // The empty-state view appears only if nothing has been loaded yet; rows from earlier
        // pages stay on screen after a failed page.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getgetGoodsListByTypeSucc(List<GoodsListBean> data, boolean isLast) {
        // A reset response replaces the rows, while a load-more response is appended after them.
        if (isClean)
            mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
