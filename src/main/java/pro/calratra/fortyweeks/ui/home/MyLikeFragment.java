/*
 * Shows the user's liked content: a horizontal strip of liked authors above a paged vertical list
 * of liked media, with pull-to-refresh and load-more. A refresh resets mPageNum to 1 and asks the
 * presenter for both the author list and the first media page, while load-more only requests the
 * next media page. Author replies arrive in getDataSucc and media replies in getAuthorArticalSucc.
 * dismissLoading then closes the refresh header or the load-more footer according to isClean. A
 * follow-author broadcast repeats the whole load through pullData.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.LikeItemAdapter;
import pro.calratra.fortyweeks.adapter.LikePersonAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MyLikeModel;
import pro.calratra.fortyweeks.presenter.HomeLikePresenter;
import pro.calratra.fortyweeks.view.HomeLikeView;

public class MyLikeFragment extends BaseViewPagerFragment<HomeLikePresenter, MyLikeModel> implements IOnItemClick<HoListBean>, HomeLikeView {


    RecyclerView recyclerViewAuthor;
    RecyclerView recyclerView;
    AppBarLayout appBar;
    SmartRefreshLayout refresh;
    GifImageView ivRefresh;
    LinearLayout llNoData;
    ImageView ivNoData;
    TextView tvNoData;


    private LikePersonAdapter likePersonAdapter;
    private LikeItemAdapter likeItemAdapter;
    /**
     * Backs likePersonAdapter and is replaced as a whole on each author reply.
     */
    private List<AuthorListBean> perosonBeanList = new ArrayList<>();

    private List<HoListBean> mList = new ArrayList<>();


    /**
     * Set by the refresh and load-more listeners. It tells the media reply whether to replace or
     * append, and tells dismissLoading which indicator to close.
     */
    private boolean isClean = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_like;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        // Blocks touches on the content while a refresh is running.
        refresh.setDisableContentWhenRefresh(true);


        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewAuthor.setLayoutManager(llm);
        likePersonAdapter = new LikePersonAdapter(mActivity, perosonBeanList, new IOnItemClick<AuthorListBean>() {

            @Override
            public void onItemClick(int viewId, int position, AuthorListBean data) {
                Intent it = new Intent(mActivity, AuthorPageActivity.class);
                it.putExtra("id", data.getId());
                startActivity(it);
            }

            @Override
            public void onItemClickWithView(int viewId, int position, View view, AuthorListBean label) {

            }
        });
        recyclerViewAuthor.setAdapter(likePersonAdapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        likeItemAdapter = new LikeItemAdapter(mActivity, mList, this);
        recyclerView.setAdapter(likeItemAdapter);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 is set before both requests because getAuthorList and loadData both read
                // mPageNum.
                isClean = true;
                mPageNum = 1;
                getAuthorList();
                loadData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // hadMoreData comes from the last media reply. When it is false, the footer is
                // closed without a request.
                if (hadMoreData) {
                    isClean = false;
                    mPageNum += 1;
                    loadData();
                } else
                    refreshLayout.finishLoadMoreWithNoMoreData();

            }
        });


    }

    @Override
    protected void pullData() {
        super.pullData();
        getAuthorList();

        // autoRefresh runs the refresh listener, which requests the author list and the first
        // media page again.
        refresh.autoRefresh();

    }

    public void getAuthorList() {
        Map<String, Object> map = new HashMap<>();

        // The author request reuses the media page counter with a limit of 100. In the refresh
        // path that counter is already 1.
        map.put("page", mPageNum);
        map.put("limit", 100);

        mPresenter.getLikeAuthorList(map);
    }

    public void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", page_size);
        mPresenter.getMyLikeMediaList(map, mPageNum);
    }


    @Override
    public void showLoading(int loadingType, String tipString) {

    }

    @Override
    public void onItemClick(int position, int viewId, HoListBean data) {
        // A value of 0 in the viewId parameter opens the author's page using the item's author id.
        // Any other value opens the item itself: as an article when atype is 1, otherwise as a
        // video whose vip flag is status equal to 2.
        if (viewId == 0) {
            Intent intent = new Intent(mActivity, AuthorPageActivity.class);
            intent.putExtra("id", data.getAuthor_id());
            startActivity(intent);
        } else {
            if (data.getAtype() == 1) {
                Intent intent = new Intent(mActivity, ArticalDetailActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            } else {
                String id = data.getId();
                boolean vip = data.getStatus() == 2;
                starNexActivty(VideoDetailActivity.class, "id", id, "vip", vip);
            }
        }

    }

    @Override
    public void onItemClickWithView(int viewId, int position, View view, HoListBean label) {

    }

    @Override
    public void getDataSucc(List<AuthorListBean> authorBeanList) {
        perosonBeanList.clear();
        perosonBeanList.addAll(authorBeanList);
        likePersonAdapter.notifyDataSetChanged();


    }

    @Override
    public void getDataError(String errorMessage) {
        // Only reports the message; the list, the page number and the empty view are left as they
        // are.
        shortToast(errorMessage);

    }

    @Override
    public void getAuthorArticalSucc(List<HoListBean> hoList, boolean isLast) {
        hadMoreData = isLast;

        // A refresh replaces the list and a load-more appends to it, so page 2 items follow page
        // 1.
        if (isClean)
            mList.clear();

        mList.addAll(hoList);


        // The empty view shows only when the list is still empty after the merge, for example
        // after a refresh that returns no items.
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

        likeItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void dismissLoading() {
        // Both paths finish after 200 ms. The load-more path reports success, and the footer
        // shows no more data once the last page has come.
        if (isClean)
            refresh.finishRefresh(200);
        else
            refresh.finishLoadMore(200, true, !hadMoreData);
    }


    @Override
    public String[] filterActions() {
        // The only action onReceive reacts to.
        return new String[]{"ACTION_FOLLOW_AUTHOR"};

    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        super.onReceive(mContext, intent);
        // A change to a followed author reloads both lists.
        if ("ACTION_FOLLOW_AUTHOR".equals(intent.getAction()))
            pullData();
    }
}
