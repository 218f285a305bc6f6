/*
 * Shows a combined search result page with four sections (videos, articles, courses, goods), each
 * filled with at most three hits for the current search key and sort order. The requests run one
 * after another, not in parallel. initEveryOne or pullData starts the video search, and each
 * success callback fills its section and then starts the next search, so goods are requested only
 * after courses succeed. The last success callback closes the loading indicator. Each section's
 * Group is hidden while its list is empty, and the more labels send a broadcast per content type
 * instead of loading further rows here.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseListAdapter;
import pro.calratra.fortyweeks.adapter.HotArticalAdapter;
import pro.calratra.fortyweeks.adapter.HotGoodsAdapter;
import pro.calratra.fortyweeks.adapter.HotVideoAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.SearchAllModel;
import pro.calratra.fortyweeks.presenter.SearchAllPresenter;
import pro.calratra.fortyweeks.ui.buy.GoodsDetailActivity;
import pro.calratra.fortyweeks.ui.course.CourseDetailActivity;
import pro.calratra.fortyweeks.util.SearchKeyUtil;
import pro.calratra.fortyweeks.view.SearchAllView;
import pro.calratra.fortyweeks.widget.ObservableScrollView;

/**
 * Implements SearchAllView so the presenter can deliver each section's results and failures back
 * through the callbacks below.
 */
public class SearchAllFragment extends BaseViewPagerFragment<SearchAllPresenter, SearchAllModel> implements SearchAllView {
    /**
     * These view fields are package-private and start null; the binding class in the same package
     * assigns them from the layout root and sets them back to null in unbind, so they are only
     * usable between those two calls.
     */
    RecyclerView recyclerviewVideo;
    Group groupVideo;
    RecyclerView recyclerviewArtical;
    Group groupArtical;
    RecyclerView recyclerviewCourse;
    Group groupCourse;
    ObservableScrollView scrollView;
    RecyclerView recyclerviewGoods;
    Group groupGoods;
    private HotVideoAdapter videoAdapter;
    private HotArticalAdapter articalAdapter;
    private CourseListAdapter courseListAdapter;
    private HotGoodsAdapter hotGoodsAdapter;
    /**
     * The success callbacks clear and refill these same list objects, then notify the adapter that
     * was built on each one in initEveryOne.
     */
    private List<HoListBean> videoList = new ArrayList<>();
    private List<HoListBean> articalList = new ArrayList<>();
    private List<CourseListBean> courseList = new ArrayList<>();
    private List<GoodsListBean> goodsList = new ArrayList<>();

    @Override
    protected void bindViewAndModel() {
        // Hands the model and this fragment to the presenter, which reports results through the
        // SearchAllView callbacks.
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        // Each section gets its own vertical list; a RecyclerView lays out no items until it has a
        // layout manager.
        recyclerviewVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewArtical.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tapping a video opens its detail screen with the id and a vip flag that is true only
        // when the bean's status equals 2; the with-view callback is left empty for all four
        // adapters.
        videoAdapter = new HotVideoAdapter(mActivity, videoList, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int position, int type, HoListBean bean) {
                starNexActivty(VideoDetailActivity.class, "id", bean.getId(), "vip", bean.getStatus() == 2);
            }

            @Override
            public void onItemClickWithView(int position, int type, View view, HoListBean bean) {

            }
        });
        articalAdapter = new HotArticalAdapter(mActivity, articalList, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int position, int type, HoListBean bean) {
                starNexActivty(ArticalDetailActivity.class, "id", bean.getId());
            }

            @Override
            public void onItemClickWithView(int position, int type, View view, HoListBean bean) {

            }
        });
        courseListAdapter = new CourseListAdapter(mActivity, courseList, new IOnItemClick<CourseListBean>() {
            @Override
            public void onItemClick(int position, int type, CourseListBean bean) {
                starNexActivty(CourseDetailActivity.class, "id", bean.getId());
            }

            @Override
            public void onItemClickWithView(int position, int type, View view, CourseListBean bean) {

            }
        });
        hotGoodsAdapter = new HotGoodsAdapter(mActivity, goodsList, new IOnItemClick<GoodsListBean>() {
            @Override
            public void onItemClick(int position, int type, GoodsListBean bean) {
                starNexActivty(GoodsDetailActivity.class, "id", bean.getId());
            }

            @Override
            public void onItemClickWithView(int position, int type, View view, GoodsListBean bean) {

            }
        });
        recyclerviewVideo.setAdapter(videoAdapter);
        recyclerviewArtical.setAdapter(articalAdapter);
        recyclerviewCourse.setAdapter(courseListAdapter);
        recyclerviewGoods.setAdapter(hotGoodsAdapter);
        // Only the video search is started here; the other three follow from the success chain, so
        // a failure at any step leaves the later sections unrequested.
        changeLoad("加载中...");
        searchVideo();
    }

    @Override
    protected void pullData() {
        super.pullData();
        // Re-runs the whole chain from the video search, so each section is replaced rather than
        // appended to; onReceive also lands here when either filtered broadcast arrives.
        changeLoad("加载中...");
        searchVideo();
    }

    /**
     * Requests the first page of three items, reading keyword and order at call time, so a changed
     * key in SearchKeyUtil or order in MyApplication is picked up on the next pull. The other
     * three search methods differ only in stype and the presenter method they call.
     */
    private void searchVideo() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", "1");
        params.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        params.put("orderby", MyApplication.getInstances().searchOrder);
        params.put("page", 1);
        params.put("limit", 3);
        mPresenter.searchVideo(params);
    }

    private void searchArtical() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", "2");
        params.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        params.put("orderby", MyApplication.getInstances().searchOrder);
        params.put("page", 1);
        params.put("limit", 3);
        mPresenter.searchArtical(params);
    }

    private void searchCourse() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", "3");
        params.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        params.put("orderby", MyApplication.getInstances().searchOrder);
        params.put("page", 1);
        params.put("limit", 3);
        mPresenter.searchCourse(params);
    }

    private void searchGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", "4");
        params.put("keywords", SearchKeyUtil.getInstance().getSearchKey());
        params.put("orderby", MyApplication.getInstances().searchOrder);
        params.put("page", 1);
        params.put("limit", 3);
        mPresenter.searchGoods(params);
    }

    @Override
    public void showLoading(int requestCode, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getVideoListSucc(List<HoListBean> list) {
        // Replaces the video section, then triggers the article search; an empty result hides the
        // section group, e.g. zero hits sets GONE while one hit sets VISIBLE.
        videoList.clear();
        videoList.addAll(list);
        videoAdapter.notifyDataSetChanged();
        groupVideo.setVisibility(videoList.size() == 0 ? View.GONE : View.VISIBLE);
        searchArtical();
    }

    /**
     * Shared by all four searches and only shows the message, so the chain stops at the failed
     * step, earlier sections keep the data they just received, and the loading indicator is not
     * dismissed here.
     */
    @Override
    public void getDataFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void getArticalListSucc(List<HoListBean> list) {
        articalList.clear();
        articalList.addAll(list);
        articalAdapter.notifyDataSetChanged();
        groupArtical.setVisibility(articalList.size() == 0 ? View.GONE : View.VISIBLE);
        searchCourse();
    }

    @Override
    public void getCourseListSucc(List<CourseListBean> list) {
        courseList.clear();
        courseList.addAll(list);
        courseListAdapter.notifyDataSetChanged();
        groupCourse.setVisibility(courseList.size() == 0 ? View.GONE : View.VISIBLE);
        searchGoods();
    }

    @Override
    public void getGoodsListSucc(List<GoodsListBean> list) {
        // End of the chain, so this is the one success callback that dismisses the loading
        // indicator before filling the goods section.
        dismissload();
        goodsList.clear();
        goodsList.addAll(list);
        hotGoodsAdapter.notifyDataSetChanged();
        groupGoods.setVisibility(goodsList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public String[] filterActions() {
        // Names the two actions that onReceive reloads on.
        return new String[]{"ACTION_CHANGE_SEARCH_ORDER", "ACTION_CHANGE"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_CHANGE_SEARCH_ORDER".equals(intent.getAction()) || "ACTION_CHANGE".equals(intent.getAction())) {
            pullData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    /**
     * The binding class wires the four more labels here; each tap sends a broadcast naming one
     * content type and does not change this page itself.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_video:
                mActivity.sendBroadcast(new Intent("ACTION_SEARCH_VIDEO"));
                break;
            case R.id.tv_more_artical:
                mActivity.sendBroadcast(new Intent("ACTION_SEARCH_ARTICAL"));
                break;
            case R.id.tv_more_course:
                mActivity.sendBroadcast(new Intent("ACTION_SEARCH_COURSE"));
                break;
            case R.id.tv_more_goods:
                mActivity.sendBroadcast(new Intent("ACTION_SEARCH_GOODS"));
                break;
        }
    }
}
