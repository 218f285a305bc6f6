/*
 * Shows the user's comment-reply messages as a list that supports pull-to-refresh and paging.
 * initEveryOne sets up the adapter over mList and starts an auto refresh, which goes through
 * onRefresh to loadData and then to the presenter. The presenter reports back through
 * getMessageListSucc or getMessageListFail and dismissLoading. isClean and the inherited fields
 * mPageNum and hadMoreData carry the state between a request and its callbacks. Tapping a row
 * opens either the article or the video detail screen.
 */
package pro.calratra.fortyweeks.adapter;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.presenter.CommentMessageDetailPresenter;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.view.CommentMessageDetailView;

public class ReplayMessageActivity extends BaseActivity<CommentMessageDetailPresenter, MessageDetailModel>
        implements IOnItemClick<CommentMessageDeailBean>, CommentMessageDetailView {

    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refresh;
    ConstraintLayout clNoData;

    private List<CommentMessageDeailBean> mList = new ArrayList<>();
    private ReplayMessageAdapter adaper;
    /**
     * When true, the current request reloads from page 1 and its results replace mList; when
     * false, they are added to the end.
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
                // hadMoreData comes from the last successful response. If it is false, load-more
                // is closed at once and no request is sent.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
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

    private void loadData() {
        if (isClean) {
            // A refresh always starts at page 1, whatever pages were loaded before.
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // Requests pages of 6 items of type 3. The page number is also passed separately, so the
        // presenter has it without reading the map.
        map.put("type", 3);
        map.put("limit", 6);
        map.put("page", mPageNum);
        mPresenter.getMessageDetailList(map, mPageNum);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_message;
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("评论");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adaper = new ReplayMessageAdapter(this, mList, this);
        recyclerView.setAdapter(adaper);
        // Starts the first load through the same onRefresh path, so isClean is true and page 1 is
        // requested.
        refresh.autoRefresh();

    }

    @Override
    public void onItemClickWithView(int position, int type, View view, CommentMessageDeailBean bean) {

    }

    @Override
    public void onItemClick(int position, int type, CommentMessageDeailBean item) {
        // An atype of 1 opens the article screen; any other value opens the video screen. Both
        // receive the content id under the key "id".
        if (item.getContent().getAtype() == 1) {
            starActivity(ArticalDetailActivity.class, "id", item.getContent().getId());
        } else {
            starActivity(VideoDetailActivity.class, "id", item.getContent().getId());
        }
    }


    @Override
    public void getMessageListSucc(List<CommentMessageDeailBean> list, boolean hasMoreData) {
        // The broadcast is sent only when page 1 arrives, which covers the first load and every
        // refresh.
        if (mPageNum == 1) {
            sendBroadcast(new Intent("ACTION_READ_MESSAGE"));
        }
        this.hadMoreData = hasMoreData;
        // Clearing happens only after a successful response, so a failed refresh leaves the old
        // rows on screen.
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        adaper.notifyDataSetChanged();
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getMessageListFail(String error) {
        shortToast(error);
        // Undoes the page increment made by onLoadMore, so the next load-more asks for the same
        // page again. A refresh keeps page 1.
        if (!isClean && mPageNum > 1) {
            mPageNum--;
        }
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int requestType, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Closes whichever indicator is running, based on isClean. For load-more, it also shows
        // the no-more-data state when the last response said no further pages exist.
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

    /**
     * Handler for the back button; the view binding attaches it to left_but_view.
     */
    public void onViewClicked() {
        finish();
    }
}
