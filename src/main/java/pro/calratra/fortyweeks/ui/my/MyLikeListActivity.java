/*
 * Lists the authors the user follows, with pull-to-refresh, paging of 10 per request and a follow
 * action on each entry. The refresh listener sets isClean and the inherited page counter, and
 * loadData asks the presenter for that page. The MyLikeView callbacks then replace or append to
 * mList, stop the refresh header or footer and show or hide the empty-state layout. A successful
 * follow operation sends a broadcast and reloads from page 1 through autoRefresh.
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
import com.wt.wtmvplibrary.ben.AuthorListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyLikeAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyLikeModel;
import pro.calratra.fortyweeks.presenter.MyLikePresenter;
import pro.calratra.fortyweeks.ui.home.AuthorPageActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.view.MyLikeView;

/**
 * 关注的作者列表
 */

public class MyLikeListActivity extends BaseActivity<MyLikePresenter, MyLikeModel> implements IOnItemClick<AuthorListBean>, MyLikeView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing list shared with the adapter; it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<AuthorListBean> mList = new ArrayList<>();
    private MyLikeAdapter adapter;
    /**
     * True means the next result replaces the list from page 1, false means it is appended as the
     * next page.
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
                // Without more data no request is made and the footer is switched straight to its
                // no-more-data state.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    // Uses the bound refresh field, which is the same layout that the listener
                    // receives as refreshLayout.
                    refresh.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        // Ten authors per page, so mPageNum 3 sends {page=3, limit=10}.
        map.put("limit", 10);
        mPresenter.getLikeAuthorList(map, mPageNum);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("关注");
        setDefaultBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyLikeAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        // Keeps the list touchable while a refresh runs, so entries can still be tapped during a
        // reload.
        refresh.setDisableContentWhenRefresh(false);
        // autoRefresh fires onRefresh, so the first load runs with isClean true and page 1.
        refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_like;
    }

    @Override
    public void onItemClickWithView(int group, int position, View view, AuthorListBean data) {

    }

    @Override
    public void onItemClick(int group, int position, AuthorListBean data) {
        // The adapter's position argument picks the action: 0 sends the follow request for this
        // author, and any other value opens the author's page with the author id under "id".
        switch (position) {
            case 0:
                // A visitor is sent to the login screen and no request is made.
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                // The request carries the author id as object_id and the operation string;
                // followOperSucc is the success callback for it.
                Map<String, Object> map = new HashMap<>();
                map.put("object_id", data.getId());
                map.put("operation", "2");
                mPresenter.followAuthor(map);
                break;
            default:
                starActivity(AuthorPageActivity.class, "id", data.getId());
                break;
        }
    }

    @Override
    public void showLoading(int group, String msg) {
        // The loading dialog is separate from the refresh header, which finishRefresh closes
        // instead.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void finishRefresh() {
        // A refresh closes the header; a load-more closes the footer, marking it no-more-data when
        // hadMoreData is false.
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
    public void getDataSucc(List<AuthorListBean> list, boolean hadMore) {
        hadMoreData = hadMore;
        // Only a refresh clears the list; for example, a second page of 10 appended to 10 gives 20
        // entries.
        if (isClean) mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDataError(String msg) {
        shortToast(msg);
        // The list already shown is kept, and the empty-state layout appears only when that list
        // is empty.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void followOperSucc() {
        // Sends ACTION_FOLLOW_AUTHOR, then autoRefresh runs onRefresh with isClean true, reloading
        // the list from page 1.
        sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
        refresh.autoRefresh();
    }

    @OnClick({R.id.left_but_view, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
        }
    }
}
