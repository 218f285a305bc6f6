/*
 * Shows the course tab: a banner carousel with a row of dot indicators above a paged course list
 * inside a pull-to-refresh layout. A refresh asks the presenter for banners and page 1 of the
 * courses. It is started during setup, from pullData or by the user. Load-more asks for the next
 * page. The presenter answers through the CourseView callbacks, which fill the shared lists,
 * notify the adapters and close the refresh or load-more state. The isClean flag, set before each
 * request, tells those callbacks whether the answer replaces the list or is appended, while a
 * handler advances the carousel every five seconds.
 */
package pro.calratra.fortyweeks.ui.course;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.BannePagerAdapter;
import pro.calratra.fortyweeks.adapter.CourseListAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.CourseModel;
import pro.calratra.fortyweeks.presenter.CoursePresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.IMIntentUtil;
import pro.calratra.fortyweeks.view.CourseView;
import pro.calratra.fortyweeks.widget.MyBannerTransformer;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment<CoursePresenter, CourseModel> implements IOnItemClick<CourseListBean>, CourseView
{
    @BindView(R.id.ll_circles)
    LinearLayout llCircles;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Guards initView so views, adapters and listeners are set up once per fragment instance even
     * if onActivityCreated runs again.
     */
    private boolean first = true;
    /**
     * Dot indicator views, one per banner, in banner order, so index i here matches
     * banners.get(i).
     */
    private List<ImageView> circles = new ArrayList<>();
    private List<BannerListBean> banners = new ArrayList<>();

    private BannePagerAdapter pagerAdapter;
    private List<CourseListBean> mList = new ArrayList<>();
    private CourseListAdapter adapter;
    /**
     * Index of the highlighted dot in circles, kept within 0..circles.size()-1 by the modulo in
     * onPageSelected and getBannerSucc.
     */
    private int currentIndex = 0;
    /**
     * Drives the carousel autoplay: each message moves the pager forward one page and schedules
     * the next one 5000 ms later.
     */
    private NoLeakHandler handler = new NoLeakHandler(mActivity);
    /**
     * True for a refresh (page 1, list replaced), false for load-more (next page, results
     * appended); read by getCourseListSucc, getCourseListFail and dismissLoading.
     */
    private boolean isClean = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if (first)
        {
            initView();
            first = false;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_course;
    }

    private void initView()
    {
        // Sets 25dp of horizontal padding around the pages and keeps up to 3 pages on each side
        // alive, so neighbouring pages are already laid out when the page transformer is applied.
        mViewPager.setPadding(DisplayUtil.dip2px(mActivity, 25), DisplayUtil.dip2px(mActivity, 0),
                DisplayUtil.dip2px(mActivity, 25), DisplayUtil.dip2px(mActivity, 0));
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(true, new MyBannerTransformer(true));
        // Both adapters hold the same list objects that the callbacks later clear and refill, so
        // notifyDataSetChanged is enough to show new data.
        pagerAdapter = new BannePagerAdapter(mActivity, banners);
        mViewPager.setAdapter(pagerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CourseListAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        addListener();
        // Fires the onRefresh listener below, so the first banner and course requests start here;
        // addListener has to run first or the refresh would have no listener.
        refresh.autoRefresh();
    }

    private void getCourseList()
    {
        // A refresh always restarts from page 1, whatever page load-more had reached; load-more
        // has already increased mPageNum before calling this.
        isLoading = true;
        if (isClean)
        {
            mPageNum = 1;
        }
        // Request parameters are the page number and a page size of 5; the page number is also
        // passed to the presenter on its own.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("limit", "5");
        mPresenter.getCourseList(map, mPageNum);
        map.clear();
    }

    private void getBanner()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("business", "3");
        mPresenter.getCourseBanner(map);
        map.clear();
    }

    private void addListener()
    {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {
                // hadMoreData comes from the last successful list response; when it is false the
                // footer switches to its no-more-data state instead of sending a request.
                if (hadMoreData)
                {
                    // Example: after page 2 has loaded this asks for page 3; if that request
                    // fails, getCourseListFail steps mPageNum back to 2 so the next load-more
                    // retries page 3.
                    mPageNum++;
                    isClean = false;
                    getCourseList();
                }
                else
                {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // A pull refresh reloads both the banners and page 1 of the courses.
                isClean = true;
                getBanner();
                getCourseList();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // No dots exist before banners arrive or after a banner failure, so there is
                // nothing to highlight and banners.size() could be zero for the modulo below.
                if (circles.isEmpty())
                {
                    return;
                }
                // Maps the pager position to a banner index, e.g. with 3 banners position 7 gives
                // dot 1; the new dot is grown and the old one shrunk only when the index actually
                // changes.
                int currentIndex1 = position % banners.size();
                if (currentIndex1 != currentIndex)
                {
                    doSelect(circles.get(currentIndex1));

                    doUnSelect(circles.get(currentIndex));
                }
                currentIndex = currentIndex1;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    @Override
    protected void bindViewAndModel()
    {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void pullData()
    {
        super.pullData();
        // White status bar, then a refresh that reloads banners and courses each time this runs.
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        refresh.autoRefresh();
    }

    public void doSelect(final ImageView view)
    {
        // Grows the dot's width from 10dp to 20dp over 200 ms while its fill goes from RGB
        // (255,255,255) at fraction 0 to (255,178,0) at fraction 1; the image drawable must be a
        // GradientDrawable or the cast fails.
        final ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dip2px(mActivity, 10), DisplayUtil.dip2px(mActivity, 20));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = animatedValue;
                view.setLayoutParams(layoutParams);
                float animatedFraction = animator.getAnimatedFraction();
                GradientDrawable gradientDrawable = (GradientDrawable) view.getDrawable();
                int color = Color.argb(255, 255, (int) (255 - 77 * animatedFraction), (int) (255 - 255 * animatedFraction));
                gradientDrawable.setColor(color);
                view.setImageDrawable(gradientDrawable);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    public void doUnSelect(final ImageView view)
    {
        // Exact reverse of doSelect: width 20dp back to 10dp and fill from (255,178,0) back to
        // (255,255,255), so the two animations meet at the same end states.
        final ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dip2px(mActivity, 20), DisplayUtil.dip2px(mActivity, 10));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = animatedValue;
                view.setLayoutParams(layoutParams);
                float animatedFraction = animator.getAnimatedFraction();
                GradientDrawable gradientDrawable = (GradientDrawable) view.getDrawable();
                int color = Color.argb(255, 255, (int) (178 + 77 * animatedFraction), (int) (255 * animatedFraction));
                gradientDrawable.setColor(color);
                view.setImageDrawable(gradientDrawable);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Runs for clicks on the right title-bar button, as wired by CourseFragment_ViewBinding;
     * visitors are sent to login, signed-in users get the IM screen.
     */
    public void onViewClicked()
    {
        if (MyApplication.getInstances().isVisitor())
        {
            startActivity(new Intent(mActivity, LoginActivity.class));
        }
        else
        {
           startActivity(IMIntentUtil.getInstance().getIMIntent(mActivity));
        }
    }

    @Override
    public void onItemClickWithView(int position, int type, View view, CourseListBean object)
    {

    }

    @Override
    public void onItemClick(int position, int type, CourseListBean object)
    {
        // Opens the course detail screen with the clicked course's id under the key "id".
        starNexActivty(CourseDetailActivity.class, "id", object.getId());
    }

    @Override
    public void getBannerSucc(List<BannerListBean> bannerListBeans)
    {
        // The banner list is replaced in place so that pagerAdapter, which holds the same list,
        // sees the new items.
        banners.clear();
        banners.addAll(bannerListBeans);
        pagerAdapter.notifyDataSetChanged();

        // Old dots are dropped and one dot is inflated per banner, so circles.size() equals
        // banners.size() afterwards.
        llCircles.removeAllViews();
        circles.clear();
        currentIndex = 0;

        for (int i = 0; i < banners.size(); i++)
        {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_circles, null, false);
            ImageView iv_circle = view.findViewById(R.id.iv_circle);
            circles.add(iv_circle);
            llCircles.addView(view);
        }
        if (circles.size() > 0)
        {
            // Highlights the dot for the page already on screen, e.g. current item 5 with 3
            // banners selects dot 2, then restarts the autoplay so only one 5-second timer is
            // pending.
            currentIndex = mViewPager.getCurrentItem() % circles.size();
            doSelect(circles.get(currentIndex));
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    @Override
    public void getBannerFail(String msg)
    {
        shortToast(msg);
        // Clearing the dots also makes onPageSelected return early until banners load again.
        llCircles.removeAllViews();
        circles.clear();
    }

    @Override
    public void getCourseListSucc(List<CourseListBean> courseListBeans, boolean hadMoreData)
    {
        // Refresh results replace the list and load-more results are appended; hadMoreData is kept
        // for the next onLoadMore and for dismissLoading.
        isLoading = false;
        if (isClean)
        {
            mList.clear();
        }
        this.hadMoreData = hadMoreData;
        mList.addAll(courseListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCourseListFail(String msg)
    {
        isLoading = false;
        // A failed load-more undoes its page increment, while a failed refresh stays on page 1.
        if (!isClean)
        {
            mPageNum--;
        }
        shortToast(msg);
    }

    @Override
    public void dismissLoading()
    {
        // Closes whichever indicator the request opened: the header for a refresh, otherwise the
        // footer, which shows no-more-data when the last response said so.
        if (isClean)
        {
            refresh.finishRefresh();
        }
        else
        {
            if (hadMoreData)
            {
                refresh.finishLoadMore();

            }
            else
            {
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showLoading(int taskCode, String msg)
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the pending autoplay message so the handler no longer touches the pager after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Non-static inner class, so handleMessage works on the fragment's own mViewPager and handler
     * fields.
     */
    public class NoLeakHandler extends Handler
    {
        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity)
        {
            mActivity = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Moves one page forward with animation, which fires onPageSelected to update the
            // dots, then queues the next step; the loop runs until removeCallbacksAndMessages is
            // called.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }
}
