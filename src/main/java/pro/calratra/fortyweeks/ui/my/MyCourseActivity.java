/*
 * Shows the user's courses as a paged list with pull-to-refresh and load-more, and opens a
 * course's detail page when an entry is tapped. The refresh listener sets isClean and the
 * inherited page counter, and loadData sends the page and page size to the presenter. The
 * MyCourseView callbacks then replace or extend mList, redraw the adapter, close the refresh
 * header or footer and show or hide the empty-state layout. isClean is the flag that tells each
 * later step whether the request was a refresh or a load-more, so it must be set before loadData
 * runs.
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
import com.wt.wtmvplibrary.ben.MyCourseListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyCourseAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyCourseModel;
import pro.calratra.fortyweeks.presenter.MyCoursePresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.view.MyCourseView;

/**
 * 我的课程
 */

public class MyCourseActivity extends BaseActivity<MyCoursePresenter, MyCourseModel> implements IOnItemClick<MyCourseListBean>, MyCourseView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing list handed to the adapter once and only changed in place, so the adapter must be
     * notified after every change.
     */
    private List<MyCourseListBean> mList = new ArrayList<>();
    private MyCourseAdapter adapter;
    /**
     * True for a refresh (page 1, replace the list) and false for a load-more (append); it starts
     * true because the first load comes from autoRefresh.
     */
    private boolean isClean = true;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData is inherited state set by the last successful page; when it is false
                // no request is sent and the footer shows its no-more-data state.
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
                // Setting isClean makes loadData reset the page to 1 however far paging got; after
                // loading pages 1 to 3, a pull sends page=1 again.
                isClean = true;
                loadData();
            }
        });
    }

    /**
     * 加载分页数据
     */
    private void loadData() {
        if (isClean) mPageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        // Each request asks for 6 items; with mPageNum 2 the map is {page=2, limit=6}, and the
        // page number is also passed to the presenter on its own.
        map.put("limit", 6);
        mPresenter.getMyCourse(map, mPageNum);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("我的课程");
        setDefaultBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCourseAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        // autoRefresh triggers the onRefresh listener, so the first load takes the same
        // isClean=true path as a manual pull.
        refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @OnClick({R.id.left_but_view, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_scan:
                // Sends the ACTION_SCAN_COURSE broadcast, then opens MainActivity and closes this
                // screen.
                sendBroadcast(new Intent("ACTION_SCAN_COURSE"));
                starActivity(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int group, int position, MyCourseListBean data) {
        // Passes the course's cid to the detail screen under the key "id".
        starActivity(CourseDetailActivity.class, "id", data.getCid());
    }

    @Override
    public void onItemClickWithView(int group, int position, View view, MyCourseListBean data) {

    }

    @Override
    public void showLoading(int group, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Ends whichever gesture started the request: a refresh closes the header, and a load-more
        // closes the footer, switching it to no-more-data when hadMoreData is false.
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
    public void getMyCourseLitSucc(List<MyCourseListBean> list, boolean hadMore) {
        hadMoreData = hadMore;
        // Clearing only on refresh keeps earlier pages during load-more; for example, a second
        // page of 6 appended to the first 6 gives 12 entries.
        if (isClean) mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state layout is shown only when the combined list is empty, so an empty
        // load-more page after earlier results leaves it hidden.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMyCourseLitFail(String msg) {
        shortToast(msg);
        // A failed load-more gives back its page number so the next pull requests it again.
        if (!isClean) mPageNum--;
        // The list already shown stays as it is, and the empty-state layout appears only if that
        // list is empty.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
