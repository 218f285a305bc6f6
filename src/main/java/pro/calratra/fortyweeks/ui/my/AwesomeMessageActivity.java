/*
 * Pull-to-refresh and load-more both go through loadData, and the presenter answers in
 * getMessageListSucc or getMessageListFail and then in dismissLoading. The isClean flag is the
 * state these steps share: the refresh listener sets it before loadData runs, and each callback
 * reads it to decide whether to replace or append rows, roll back the page, or close the header or
 * the footer. Rows report taps back through onItemClick, which opens the matching detail screen.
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
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.AwesomeMessageAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MessageDetailModel;
import pro.calratra.fortyweeks.presenter.AwesomeMessageDetailPresenter;
import pro.calratra.fortyweeks.ui.home.ArticalDetailActivity;
import pro.calratra.fortyweeks.ui.home.VideoDetailActivity;
import pro.calratra.fortyweeks.view.AwesomeMessageDetailView;

/**
 * Lists like messages (request type 4) in pages of 6. Tapping a row opens the liked article or
 * video.
 */
public class AwesomeMessageActivity extends BaseActivity<AwesomeMessageDetailPresenter, MessageDetailModel>
        implements IOnItemClick<AwesomeMessageDeailBean>, AwesomeMessageDetailView {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;

    /**
     * Backing rows for adaper. The list is changed in place and never reassigned, and the adapter
     * is told about each change.
     */
    private List<AwesomeMessageDeailBean> mList = new ArrayList<>();
    private AwesomeMessageAdapter adaper;
    /**
     * True while the pending request replaces the list from page 1, and false while it appends a
     * later page. It starts true, so the first autoRefresh clears the list.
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
                // When the last response reported no more data, no request is sent and the footer
                // closes at once.
                if (hadMoreData) {
                    // The page moves up before the request is sent. If the request fails,
                    // getMessageListFail steps it back: for example, page 3 fails and the page
                    // returns to 2, so the next load-more asks for 3 again.
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page is left to loadData, which forces mPageNum to 1 while isClean
                // is true.
                isClean = true;
                loadData();
            }
        });
    }

    /**
     * Builds the request for mPageNum. With isClean set, the page is first forced to 1, so a
     * refresh restarts at the top however many pages were loaded.
     */
    private void loadData() {
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("limit", 6);
        map.put("page", mPageNum);
        mPresenter.getMessageDetailList(map, mPageNum);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_awesome_message;
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("给我点赞");
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adaper = new AwesomeMessageAdapter(this, mList, this);
        recyclerView.setAdapter(adaper);
        // autoRefresh shows the header and fires onRefresh, which performs the first load with
        // isClean still true.
        refresh.autoRefresh();

    }

    @Override
    public void onItemClickWithView(int position, int type, View view, AwesomeMessageDeailBean bean) {

    }

    @Override
    public void onItemClick(int position, int type, AwesomeMessageDeailBean item) {
        // An atype of 1 opens article detail. Any other value opens video detail.
        if (item.getContent().getAtype() == 1) {
            starActivity(ArticalDetailActivity.class, "id", item.getContent().getId());
        } else {
            starActivity(VideoDetailActivity.class, "id", item.getContent().getId());
        }
    }


    @Override
    public void getMessageListSucc(List<AwesomeMessageDeailBean> list, boolean hasMoreData) {
        // Only a successful page-1 load broadcasts ACTION_READ_MESSAGE, and later pages do not
        // send it again.
        if (mPageNum == 1) {
            sendBroadcast(new Intent("ACTION_READ_MESSAGE"));
        }
        // Stored for the next onLoadMore and for dismissLoading, which uses it to pick the footer
        // state.
        this.hadMoreData = hasMoreData;
        // A refresh replaces the rows and a load-more appends to them: for example, 6 rows shown
        // plus 4 returned gives 10.
        if (isClean) {
            mList.clear();
        }
        mList.addAll(list);
        adaper.notifyDataSetChanged();
        // The empty view depends on the whole list, so a page that comes back empty after earlier
        // rows does not show it.
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void getMessageListFail(String error) {
        shortToast(error);
        // Only a load-more moved the page forward, so only a load-more is rolled back. A failed
        // refresh keeps the old rows.
        if (!isClean) {
            mPageNum--;
        }
        clNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int requestType, String msg) {

    }

    @Override
    public void dismissLoading() {
        // Closes whichever indicator started the request: the header after a refresh, otherwise
        // the footer, which is marked exhausted when hadMoreData is false.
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

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }
}
