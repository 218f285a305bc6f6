/*
 * Shows a paged list of order messages with pull-to-refresh and load-more, and opens an order
 * detail screen when an item is tapped. initEveryOne attaches an adapter over mList and starts an
 * automatic refresh. The refresh listener sets isClean and calls loadData, which asks the
 * presenter for one page. Results come back through getMessageListSucc or getMessageListFail, and
 * dismissLoading closes the refresh layout. The fields isClean, mPageNum and hadMoreData are
 * shared by these callbacks and decide whether a result replaces or extends the list and how the
 * header or footer is finished.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.OrderMessageAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.presenter.OrderMessageDetailPresenter;
import pro.calratra.fortyweeks.view.OrderMessageDetailView;

public class OrderMessageListActivity extends BaseActivity<OrderMessageDetailPresenter, MessageDetailModel> implements IOnItemClick<OrderMessageDeailBean>, OrderMessageDetailView {
    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    /**
     * The adapter is built over this same list, so the list is changed in place and never
     * replaced.
     */
    private List<OrderMessageDeailBean> mList = new ArrayList<>();
    private OrderMessageAdapter adaper;
    /**
     * True for a pull-to-refresh, which reloads page 1 and replaces the list; false for a
     * load-more, which appends.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("订单消息");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adaper = new OrderMessageAdapter(this, mList, this);
        recyclerView.setAdapter(adaper);
        // autoRefresh fires onRefresh, which performs the first load, so no separate initial
        // request is made.
        refresh.autoRefresh();
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData is the flag from the last successful page; when it is false, no
                // request is sent and the footer shows the no-more state.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else
                    refresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // A refresh resets to page 1. For example, after two load-mores mPageNum is 3 and the
        // request asks for page 3 with a limit of 6, type 2.
        if (isClean)
            mPageNum = 1;
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", 2);
        mMap.put("limit", 6);
        mMap.put("page", mPageNum);
        mPresenter.getMessageDetailList(mMap, mPageNum);
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position, int type, OrderMessageDeailBean object) {
        // Items whose content pid is 20 open the course order detail; every other pid opens the
        // goods order detail, and both receive the order id under the key "id".
        if (20 == object.getContent().getPid())
            starActivity(CourseOrderDetailActivity.class, "id", object.getContent().getOrder_id());
        else
            starActivity(GoodsOrderDetailActivity.class, "id", object.getContent().getOrder_id());
    }

    @Override
    public void onItemClickWithView(int type, int position, View view, OrderMessageDeailBean btnContent) {

    }

    @Override
    public void showLoading(int code, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Uses the same isClean flag that loadData read. For a load-more, hadMoreData as last set
        // by getMessageListSucc chooses between an ordinary finish and the no-more state.
        if (isClean)
            refresh.finishRefresh();
        else if (hadMoreData)
            refresh.finishLoadMore();
        else
            refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getMessageListSucc(List<OrderMessageDeailBean> list, boolean hasMore) {
        // Loading page 1 broadcasts ACTION_READ_MESSAGE so that receivers registered for it can
        // react.
        if (mPageNum == 1)
            sendBroadcast(new Intent("ACTION_READ_MESSAGE"));
        hadMoreData = hasMore;
        if (isClean)
            mList.clear();
        mList.addAll(list);
        adaper.notifyDataSetChanged();
        // The empty view is shown only when the whole list, not just this page, is empty.
        clNoData.setVisibility(mList.size() == 0?View.VISIBLE:View.GONE);
    }

    @Override
    public void getMessageListFail(String msg) {
        // A failed load-more rolls back its page increment. For example, if page 3 fails, mPageNum
        // returns to 2 and the next load-more asks for page 3 again.
        if (!isClean)
            mPageNum--;
        shortToast(msg);
        clNoData.setVisibility(mList.size() == 0?View.VISIBLE:View.GONE);
    }


}
