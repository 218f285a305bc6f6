/*
 * Builds the hot tab of the home screen: a rotating banner with dot indicators, a horizontal
 * category strip, hot search tips, a featured video and a featured article with lists below each,
 * hot authors, and a paged guess list. pullData sends one presenter request per section. The four
 * media sections share getHotMediaList and come back through getHotMediaSucc, told apart by tags 1
 * to 4. Pull-to-refresh resets to page 1 and reloads everything, while load-more pages only the
 * guess list, and the clean flag decides whether results replace or extend it. Banner results
 * restart a Handler loop that advances the pager every five seconds until onDestroy clears it.
 */
package pro.calratra.fortyweeks.ui.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.AllTypeAdapter;
import pro.calratra.fortyweeks.adapter.BannePagerAdapter;
import pro.calratra.fortyweeks.adapter.HotArticalAdapter;
import pro.calratra.fortyweeks.adapter.HotAuthorAdapter;
import pro.calratra.fortyweeks.adapter.HotVideoAdapter;
import pro.calratra.fortyweeks.adapter.VideoItemAdapter;
import pro.calratra.fortyweeks.base.BaseViewPagerFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.HomeHotModel;
import pro.calratra.fortyweeks.presenter.HomeHotPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.view.HomeHotView;
import pro.calratra.fortyweeks.widget.MyBannerTransformer;

/**
 * 热门
 */
public class HomeHotFragment extends BaseViewPagerFragment<HomeHotPresenter, HomeHotModel> implements HomeHotView {

    ImageView ivAdd;
    SimpleDraweeView ivVideoCover;
    SimpleDraweeView ivVideoHead;
    TextView tvDuration;
    TextView tvLikeName;
    TextView tvVideoVip;
    TextView tvVideoAuthor;
    RecyclerView recyclerViewVideo;
    RecyclerView recyclerViewArtical;
    TextView tvArticalName1;
    SimpleDraweeView ivArticalHead1;
    SimpleDraweeView ivArticalCover1;
    TextView tvArticalAuthor1;
    TextView tvArticalVip1;
    TextView tvGuessGuide;
    RecyclerView recyclerView;
    Group groupArtical;
    RecyclerView recyclerViewAuthor;
    SmartRefreshLayout refreshLayout;
    TextView tvMoreAuthor;
    RecyclerView recyclerViewType;
    private boolean first = true;
    private List<ImageView> circles = new ArrayList<>();
    private List<BannerListBean> banners = new ArrayList<>();
    private BannePagerAdapter pagerAdapter;
    ViewPager mViewPager;
    /**
     * Index of the highlighted dot. onPageSelected sets it to the pager position modulo the banner
     * count, and getBannerSucc keeps it when it rebuilds the dots.
     */
    private int currentIndex = 0;
    LinearLayout llCircles;
    LinearLayout llBanner;
    LinearLayout llHotTips;
    private HotVideoAdapter hotVideoAdapter;
    private HotArticalAdapter hotArticalAdapter;
    private VideoItemAdapter guessAdapter;
    private HotAuthorAdapter hotAuthorAdapter;
    private AllTypeAdapter allTypeAdapter;
    private List<CatalogBean> typeList = new ArrayList<>();
    private List<HoListBean> videoList = new ArrayList<>();
    private List<HoListBean> articallist = new ArrayList<>();
    private List<HoListBean> authorList = new ArrayList<>();
    private List<HoListBean> guessList = new ArrayList<>();
    TextView tvAllType;
    /**
     * Article shown in the large card. It is set only when a tag-2 result has more than one item.
     */
    private HoListBean HotArticalBigBean1;
    /**
     * Video shown in the featured card. It stays null until a non-empty tag-1 result arrives,
     * which is why onViewClicked checks it before use.
     */
    private HoListBean HotBigVideoBean;
    /**
     * When true, the next tag-4 result replaces guessList; when false, it is appended. onRefresh
     * sets it true and onLoadMore sets it false.
     */
    private boolean clean=true;
    @Override
    protected void bindViewAndModel() {
        ((HomeHotPresenter) mPresenter).bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        // initView must run here so every adapter exists before any presenter callback calls
        // notifyDataSetChanged on it.
        initView();
    }

    @Override
    protected void pullData() {
        super.pullData();
        //这里请求数据
        getBanner();
        getHotCatalog();
        getHotLabel();
        // The second argument is the tag that getHotMediaSucc uses to route the reply: 1 for
        // video, 2 for article, 3 for author and 4 for the guess list.
        getHotVideos();
        getHotArticals();
        getHotAuthors();
        getYourGuess();
    }

    private void initView() {

        initBanner();
        initTypes();
        initHotVideo();
        initHotArtical();
        initHotAuthor();
        initGuess();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the guess list is paged, so load-more advances the page and requests just
                // that section with clean false, which makes the result append.
                mPageNum++;
                clean=false;
                getYourGuess();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1 and reloads every section, with clean true so the
                // guess list is replaced rather than extended.
                mPageNum=1;
                clean=true;
                pullData();
            }
        });

        // autoRefresh starts SmartRefreshLayout's refresh and its onRefresh callback, so the first
        // load follows the same path as a pull-down.
        refreshLayout.autoRefresh();

    }

    /**
     * Requests 20 items of the likes resource for the current mPageNum; page and limit are sent as
     * strings.
     */
    private void getYourGuess() {
        Map<String,Object> map = new HashMap<>();
        map.put("resources","likes");
        map.put("page",mPageNum+"");
        map.put("limit","20");

        ((HomeHotPresenter) mPresenter).getHotMediaList(map,4);
        map.clear();
    }

    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("business", "1");
        ((HomeHotPresenter) mPresenter).getBanner(map);
        map.clear();
    }

    private void getHotAuthors() {
        Map<String,Object> map = new HashMap<>();
        map.put("resources","author");
        ((HomeHotPresenter) mPresenter).getHotMediaList(map,3);
        map.clear();
    }

    private void getHotArticals() {
        Map<String,Object> map = new HashMap<>();
        map.put("resources","article");
        ((HomeHotPresenter) mPresenter).getHotMediaList(map,2);
        map.clear();
    }

    private void getHotVideos() {
        Map<String,Object> map = new HashMap<>();
        map.put("resources","video");
        ((HomeHotPresenter) mPresenter).getHotMediaList(map,1);
        map.clear();
    }

    private void getHotLabel() {
        Map<String, Object> map = new HashMap<>();
        map.put("hot", "2");
        ((HomeHotPresenter) mPresenter).getHotLabel(map);
        map.clear();
    }

    public void getHotCatalog() {
        Map<String, Object> map = new HashMap<>();
        // Unlike the other requests, the hot value here is a Boolean rather than a string.
        map.put("hot", true);
        ((HomeHotPresenter) mPresenter).getHotCatalog(map);
        map.clear();
    }

    private void collectAuthor(String aid,boolean op){
        // A visitor is sent to the login screen, and no follow request is made.
        if(MyApplication.getInstances().isVisitor()){
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("object_id", aid);
        // true sends operation 1 and false sends 2. The author list passes is_follow == 2, so an
        // author with is_follow 2 sends 1 and any other value sends 2.
        map.put("operation", op?"1":"2");
        ((HomeHotPresenter) mPresenter).collectAhthor(map);
        map.clear();
    }

    private void initGuess() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        guessAdapter = new VideoItemAdapter(mActivity, guessList, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int index, int viewid, HoListBean data) {
                // The vip extra is true only when status equals 2, the same test every video link
                // in this class uses.
                starNexActivty(VideoDetailActivity.class, "id", data.getId(), "vip",data.getStatus()==2);
            }

            @Override
            public void onItemClickWithView(int index, int viewid, View view, HoListBean data) {

            }
        });
        recyclerView.setAdapter(guessAdapter);
    }

    private void initHotAuthor() {
        // Vertical scrolling is switched off so this list does not scroll on its own inside the
        // page.
        recyclerViewAuthor.setLayoutManager(new LinearLayoutManager(mActivity){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAuthorAdapter = new HotAuthorAdapter(mActivity, authorList, 6, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int index, int viewid, HoListBean data) {
                // viewid 0 opens the author page, 1 toggles following, and 2 opens that author's
                // item; any other viewid does nothing.
                if (viewid == 0) {
                    starNexActivty(AuthorPageActivity.class, "id", data.getAuthor_id());
                } else if (viewid == 1) {
                   collectAuthor(data.getAuthor_id(),data.getIs_follow()==2);
                } else if (viewid == 2) {
                    // atype 1 opens an article; any other atype is treated as a video.
                    if (data.getAtype() == 1) {
                        starNexActivty(ArticalDetailActivity.class, "id", data.getId());
                    } else {
                        starNexActivty(VideoDetailActivity.class, "id", data.getId(), "vip",data.getStatus()==2);
                    }
                }
            }

            @Override
            public void onItemClickWithView(int index, int viewid, View view, HoListBean data) {

            }
        });
        recyclerViewAuthor.setAdapter(hotAuthorAdapter);
    }

    private void initHotArtical() {
        recyclerViewArtical.setLayoutManager(new LinearLayoutManager(mActivity));

       (hotArticalAdapter = new HotArticalAdapter(mActivity, articallist, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int index, int viewid, HoListBean data) {
                // viewid 0 opens the author page; any other viewid opens the article itself.
                if (viewid == 0) {
                    starNexActivty(AuthorPageActivity.class, "id", data.getAuthor_id());
                } else {
                    starNexActivty(ArticalDetailActivity.class, "id", data.getId());
                }
            }

            @Override
            public void onItemClickWithView(int index, int viewid, View view, HoListBean data) {

            }
        })).setMaxSize(4);
        recyclerViewArtical.setAdapter(hotArticalAdapter);
    }

    private void initHotVideo() {

        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        (hotVideoAdapter = new HotVideoAdapter(mActivity, videoList, new IOnItemClick<HoListBean>() {
            @Override
            public void onItemClick(int index, int viewid, HoListBean data) {
                // viewid 0 opens the author page; any other viewid opens the video with its vip
                // flag.
                if (viewid == 0) {
                    starNexActivty(AuthorPageActivity.class, "id", data.getAuthor_id());
                } else {
                    starNexActivty(VideoDetailActivity.class, "id", data.getId(), "vip",data.getStatus()==2);
                }
            }

            @Override
            public void onItemClickWithView(int index, int viewid, View view, HoListBean data) {

            }
        })).setMaxSize(5);
        recyclerViewVideo.setAdapter(hotVideoAdapter);
    }

    private void initTypes() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Horizontal orientation turns the category list into a sideways strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewType.setLayoutManager(manager);
        allTypeAdapter = new AllTypeAdapter(mActivity, typeList, new IOnItemClick<CatalogBean>() {
            @Override
            public void onItemClick(int index, int viewid, CatalogBean data) {
                // The category id, cover image and name go to the detail screen as extras.
                Intent intent = new Intent(mActivity, TypeDetailActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("cover", data.getModel_img());
                intent.putExtra("name", data.getCat_name());
                startActivity(intent);
            }

            @Override
            public void onItemClickWithView(int index, int viewid, View view, CatalogBean data) {

            }
        }, R.layout.item_home_type);
        recyclerViewType.setAdapter(allTypeAdapter);
    }

    private void initHotSearch(List<LabelBean> data) {
        // Old tips are removed first so repeated refreshes do not stack them. At most three labels
        // are shown: five labels give three tips, and two labels give two.
        llHotTips.removeAllViews();
        for (int i = 0; i < Math.min(data.size(), 3); i++) {
            final View root = LayoutInflater.from(mActivity).inflate(R.layout.item_hot_tip, null, false);
            TextView tvTip = root.findViewById(R.id.tv_tip);
            tvTip.setText(data.get(i).getLable_name());
            // The copied index lets each click listener look up the label it was built for, and
            // that label's name becomes the search key.
            final int finalI = i;
            tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starNexActivty(HomeSearchActivity.class, "key", data.get(finalI).getLable_name());
                }
            });
            llHotTips.addView(root);
        }
    }

    private void initBanner() {
        // 21dp side padding plus a 10dp page margin leaves the neighbouring banners partly visible
        // on both sides of the current one.
        mViewPager.setPadding(DisplayUtil.dip2px(mActivity, 21), DisplayUtil.dip2px(mActivity, 0),
                DisplayUtil.dip2px(mActivity, 21), DisplayUtil.dip2px(mActivity, 0));

        mViewPager.setPageMargin(DisplayUtil.dip2px(mActivity, 10));
        mViewPager.setPageTransformer(true, new MyBannerTransformer(true));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions keep growing as the auto-advance loop adds one each time, so
                // they are folded onto the banners. With 3 banners, position 7 gives dot 1.
                int newIndex = position % banners.size();
                doSelect(circles.get(newIndex));
                // The old dot is dimmed only when it differs from the new one and still exists,
                // since getBannerSucc may have rebuilt a shorter dot list.
                if (currentIndex != newIndex && currentIndex < circles.size()) {
                    doUnSelect(circles.get(currentIndex));
                }
                currentIndex = newIndex;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter = new BannePagerAdapter(mActivity, banners, R.layout.item_banner_home);
        mViewPager.setAdapter(pagerAdapter);
    }

    public void doSelect(final ImageView view) {
        // Over 50 ms the dot's grey rises from 128 to 255 and its alpha from 120 to 255. At
        // fraction 0.5 the grey is 191 and the alpha is 187.
        ValueAnimator animator = ValueAnimator.ofInt(128, 255);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int impliedAlpha = (int) valueAnimator.getAnimatedValue();
                int i = (int) (120 + 135 * animator.getAnimatedFraction());
                // The dot image must be a GradientDrawable for this cast. The same drawable is
                // recoloured and set back on each frame.
                GradientDrawable gradientDrawable = (GradientDrawable) view.getDrawable();
                gradientDrawable.setColor(Color.argb(i, impliedAlpha, impliedAlpha, impliedAlpha));
                view.setImageDrawable(gradientDrawable);
            }
        });
        animator.setDuration(50);
        animator.start();
    }

    public void doUnSelect(final ImageView view) {
        // The reverse of doSelect over a slower 200 ms: grey falls from 255 to 128 and alpha from
        // 255 to 120. Note that doSelect starts its alpha at 120, not 128.
        ValueAnimator animator = ValueAnimator.ofInt(255, 128);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int impliedAlpha = (int) valueAnimator.getAnimatedValue();
                int i = (int) (255 - 135 * animator.getAnimatedFraction());
                GradientDrawable gradientDrawable = (GradientDrawable) view.getDrawable();
                gradientDrawable.setColor(Color.argb(i, impliedAlpha, impliedAlpha, impliedAlpha));
                view.setImageDrawable(gradientDrawable);
            }
        });
        animator.setDuration(200);
        animator.start();
    }


    public class NoLeakHandler extends Handler {
        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity mActivity) {
            this.mActivity = new WeakReference<AppCompatActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            //这里处理消息
            super.handleMessage(msg);
            // Each message moves the pager one page forward with animation and schedules the next
            // message in 5000 ms. The carousel therefore keeps advancing until the messages are
            // removed.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            handler.sendEmptyMessageDelayed(0, 5000);

        }
    }

    /**
     * Only one instance exists. getBannerSucc starts its loop and onDestroy stops it.
     */
    public NoLeakHandler handler = new NoLeakHandler((AppCompatActivity) mActivity);

    /**
     * Routes clicks by view id to author pages, detail screens or the more lists. The featured
     * video cases check for null because HotBigVideoBean is set only after a non-empty video
     * reply.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_artical_head1:
                //第一个热门
                starNexActivty(AuthorPageActivity.class, "id", HotArticalBigBean1.getAuthor_id());
                break;
            case R.id.iv_artical_cover1:
                //第一个热门
                starNexActivty(ArticalDetailActivity.class, "id", HotArticalBigBean1.getId());

                break;
            case R.id.tv_more_artical:
                starNexActivty(MoreArticalActivity.class);
                break;
            case R.id.tv_more_video:
                starNexActivty(MoreVideoActivity.class);
                break;
            case R.id.iv_video_head:
                //第一个热门
                if (HotBigVideoBean != null) {
                    starNexActivty(AuthorPageActivity.class, "id", HotBigVideoBean.getAuthor_id());
                }
                break;
            case R.id.iv_video_cover:
                //第一个热门
                if (HotBigVideoBean != null) {
                    starNexActivty(VideoDetailActivity.class, "id", HotBigVideoBean.getId(), "vip",HotBigVideoBean.getStatus()==2);
                }
                break;
            case R.id.tv_all_type:
                //更多
                starNexActivty(AllTypeActivity.class);
                break;
            case R.id.tv_more_author:
                starNexActivty(MoreAuthorActivity.class);
                break;
        }
    }

    @Override
    public void getCatalogSucc(List<CatalogBean> data) {
        typeList.clear();
        typeList.addAll(data);
        allTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataError(String error) {
        shortToast(error);
    }

    @Override
    public void getLabelSucc(List<LabelBean> data) {
        initHotSearch(data);
    }

    @Override
    public void getHotMediaSucc(BasePageResponse<HoListBean> data, int tag) {
        Log.e("wt",data.getData().size()+" ---"+tag);
        // Tag 1: the first video fills the featured card. An empty reply leaves the card and list
        // as they were, because the clear happens only inside this branch.
        if(tag==1){
            if(data.getData().size()>0){
                videoList.clear();
                HotBigVideoBean = data.getData().get(0);
                // The add badge shows only when the featured video has status 2.
                ivAdd.setVisibility(data.getData().get(0).getStatus() == 2 ? View.VISIBLE : View.GONE);
                ImagePipelineConfigUtils.setImgForWh(ivVideoCover, data.getData().get(0).getCover(), 512, 512);
                ImagePipelineConfigUtils.setImgForWh(ivVideoHead, data.getData().get(0).getHead_url(), 512, 512);
                tvVideoAuthor.setText(data.getData().get(0).getUname() + "·" + DateUtils.getCountStr(data.getData().get(0).getRead_total()) + "次播放");
                tvDuration.setText(DateUtils.getVideoDuration(data.getData().get(0).getTime_long()));
                tvLikeName.setText(data.getData().get(0).getTitle());

                if(data.getData().size()>1){
                    // Items after the first fill the list. Six results give one featured video and
                    // five list rows; one result gives an empty list.
                    videoList.addAll(data.getData().subList(1,data.getData().size()));
                }
                hotVideoAdapter.notifyDataSetChanged();
            }
        }else if(tag==2){
            // Tag 2 needs at least two articles, one for the large card and one for the list. A
            // single article hides the whole article group.
            if(data.getData().size()>1){
                groupArtical.setVisibility(View.VISIBLE);
                Log.e("wt",""+data.getData().size());
                articallist.clear();
                HotArticalBigBean1 = data.getData().get(0);
                ImagePipelineConfigUtils.setImgForWh(ivArticalCover1, data.getData().get(0).getCover(), 512, 512);
                ImagePipelineConfigUtils.setImgForWh(ivArticalHead1, data.getData().get(0).getHead_url(), 512, 512);
                tvArticalAuthor1.setText(data.getData().get(0).getUname() + "·" + DateUtils.getCountStr(data.getData().get(0).getRead_total()) + "次播放");
                tvArticalName1.setText(data.getData().get(0).getTitle());
                if(data.getData().size()>1){
                    articallist.addAll(data.getData().subList(1,data.getData().size()));
                    hotArticalAdapter.notifyDataSetChanged();
                }
            }else{
                groupArtical.setVisibility(View.GONE);
            }
        }else if(tag==3){
            // Tag 3 always replaces the author list, including when the reply is empty.
            authorList.clear();
            authorList.addAll(data.getData());
            hotAuthorAdapter.notifyDataSetChanged();
        }else if(tag==4){
            // Tag 4 clears the list only when clean is set, so load-more pages accumulate. Page 1
            // with 20 items, then page 2 with 20, leaves 40 rows.
            if(clean) guessList.clear();
            guessList.addAll(data.getData());
            guessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBannerSucc(List<BannerListBean> data) {
        // The banners are replaced and the dot row is rebuilt from scratch, with one dot per
        // banner.
        banners.clear();
        banners.addAll(data);
        pagerAdapter.notifyDataSetChanged();
        llCircles.removeAllViews();
        circles.clear();
        for (int i = 0; i < banners.size(); i++) {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_circle, null, false);
            ImageView circle = item.findViewById(R.id.iv_circle);
            circles.add(circle);
            llCircles.addView(item);
        }

        // The dot at currentIndex animates to bright and all others to dim. If currentIndex is now
        // past the end, every dot ends up dim.
        for (int i = 0; i < circles.size(); i++) {
            if (i == currentIndex) {
                doSelect(circles.get(i));
            } else {
                doUnSelect(circles.get(i));
            }
        }

        // Pending messages are removed before posting a new one, so repeated banner replies still
        // leave only one five-second loop running.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void collectSucc() {
        shortToast("操作成功");
        // This broadcast also reaches this fragment's own onReceive, which reloads the hot authors
        // so their follow state updates.
        mActivity.sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
    }

    @Override
    public void showLoading(int requestCode, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
    dismissload();
    // Both the refresh and the load-more indicators are finished, because this one callback serves
    // whichever of them started the request.
    refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all messages stops the auto-advance loop so it no longer touches the pager
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String[] filterActions() {
        // Returns the single action that onReceive checks for.
        return new String[]{"ACTION_FOLLOW_AUTHOR"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_FOLLOW_AUTHOR".equals(intent.getAction())) {
            // A follow change anywhere that sends this action refetches only the author section,
            // not the whole page.
            getHotAuthors();
        }
    }
}
