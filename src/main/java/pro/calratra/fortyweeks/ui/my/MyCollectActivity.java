/*
 * A paged list and an edit mode share one adapter. Refresh and load-more share isClean and
 * mPageNum with loadData and the list callbacks, and finishRefresh closes the matching indicator.
 * The right title button toggles edit mode through setEdit, checked rows feed selectIds, and
 * tv_delete sends those ids to the presenter. A successful delete leaves edit mode and starts a
 * fresh refresh from page 1.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.MyCollectAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyCollectModel;
import pro.calratra.fortyweeks.model.MyCollectPresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.view.MyCollectView;

/**
 * My collections. Refresh restarts at page 1 and load-more appends pages of 6; a tap opens the
 * article or video. In edit mode the checked rows can be deleted.
 */
public class MyCollectActivity extends BaseActivity<MyCollectPresenter, MyCollectModel> implements IOnItemClick<HoListBean>, MyCollectView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private MyCollectAdapter adapter;
    private List<HoListBean> mList = new ArrayList<>();
    /**
     * Ids of the rows checked in edit mode.
     */
    private List<String> selectIds = new ArrayList<>();
    /**
     * True while a request replaces the list from page 1, and false while a load-more appends.
     */
    private boolean isClean = true;
    /**
     * Starts false. Only setEdit changes it.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no more data, no request is sent and the footer closes at once.
                if (hadMoreData) {
                    // The page moves up before loading, and getCollectListFail takes it back if
                    // the request fails: for example, page 2 fails and the page returns to 1.
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else
                    refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // A refresh resets to page 1 here, not in onRefresh.
        if (isClean)
            mPageNum = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPageNum);
        params.put("limit", 6);
        mPresenter.getMyCollectList(params, mPageNum);
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("我的收藏");
        setDefaultBar();
        tvRightText.setText("编辑");
        tvRightText.setTextColor(ColorUtil.getInstance().getColor(R.color.color_232323));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        refresh.autoRefresh();
    }

    @OnClick({R.id.left_but_view, R.id.right_but_view, R.id.tv_delete, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.right_but_view:
                // Toggling always goes through setEdit, which also empties selectIds.
                setEdit(!isEdit);
                break;
            case R.id.tv_delete:
                // With nothing checked, no request is sent.
                if (selectIds.size() == 0) {
                    shortToast("未选择收藏");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // ids is a JSON array of the checked ids, Base64 encoded with NO_WRAP, as the cart
                // sends its car_id.
                map.put("ids", Base64.encodeToString(new Gson().toJson(selectIds).getBytes(), Base64.NO_WRAP));
                mPresenter.deleteCollect(map);
                break;
            case R.id.tv_scan:
                sendBroadcast(new Intent("ACTION_SCAN_HOME"));
                starActivity(MainActivity.class);
                // This screen finishes after starting MainActivity, so going back does not return
                // here.
                finish();
                break;
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        // Selections are dropped on every switch in either direction, so checks from an earlier
        // edit session never reach a delete.
        selectIds.clear();
        adapter.setEdit(isEdit);
        // A full notify redraws every row in the new mode.
        adapter.notifyDataSetChanged();
        tvRightText.setText(isEdit ? "完成" : "编辑");
        tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position, int action, HoListBean bean) {
        // Action 0 is a plain tap, 2 checks a row and 3 unchecks it. Any other value is ignored.
        switch (action) {
            case 0:
                if (bean.getAtype() == 1)
                    starActivity(ArticalDetailActivity.class, "id", bean.getId());
                else
                    starActivity(VideoDetailActivity.class, "id", bean.getId(), "vip", bean.getStatus() == 2);
                break;
            case 2:
                // Ids are appended as reported, so checking the same row twice adds its id twice.
                selectIds.add(bean.getId());
                break;
            case 3:
                // remove(Object) drops only the first matching id.
                selectIds.remove(bean.getId());
                break;
        }
    }

    @Override
    public void onItemClickWithView(int position, int action, View v, HoListBean bean) {

    }

    @Override
    public void getCollectListSucc(List<HoListBean> list, boolean hadMoreData) {
        // Kept for the next onLoadMore and for finishRefresh.
        this.hadMoreData = hadMoreData;
        // A refresh replaces the rows and a load-more appends: for example, 6 rows shown plus 3
        // returned gives 9.
        if (isClean)
            mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCollectListFail(String msg) {
        // Only a load-more advanced the page, so only a load-more is rolled back. A failed refresh
        // keeps the earlier rows.
        if (!isClean)
            mPageNum--;
        shortToast(msg);
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteCollecSucc() {
        shortToast("删除成功");
        // Leaving edit mode clears selectIds before the list reloads from page 1.
        setEdit(false);
        refresh.autoRefresh();
    }

    @Override
    public void deleteCollecFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void finishRefresh() {
        // After a refresh this closes the header. After a load-more it closes the footer, which is
        // marked exhausted when hadMoreData is false.
        if (isClean)
            refresh.finishRefresh();
        else {
            if (hadMoreData)
                refresh.finishLoadMore();
            else
                refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading(int type, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
