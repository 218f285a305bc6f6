/*
 * Shows one product page and lets the user pick a spec, add it to the cart, buy it, claim coupons
 * and share it. initEveryOne sets up the banner pager, the related-goods list and the popups, then
 * asks the presenter for the detail and the cart count using the intent's "id" extra. The same id
 * is reused for the comments request, the add-to-cart and buy-now calls and the share links. The
 * presenter reports back through the GoodsView callbacks. getGoodsDetailSucc fills the header,
 * banners, labels and related goods and builds the two bottom fragments. The popups report back
 * through onNormsSelect, onCouponWantGet and onPlatformSelect, and those choices are kept in
 * fields that the click handlers read.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CouponListBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.GoodsRelevantBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.BannePagerAdapter;
import pro.calratra.fortyweeks.adapter.LinkedGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.GoodsModel;
import pro.calratra.fortyweeks.presenter.GoodsPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.course.CourseCommentFragment;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.AndroidWorkaround;
import pro.calratra.fortyweeks.util.IMIntentUtil;
import pro.calratra.fortyweeks.view.GoodsView;
import pro.calratra.fortyweeks.widget.ObservableScrollView;
import pro.calratra.fortyweeks.widget.pop.ChooseGoodsCardPopuoWindow;
import pro.calratra.fortyweeks.widget.pop.ChooseGoodsTypePopupWindow;
import pro.calratra.fortyweeks.widget.pop.CourseSharePopupWindow;
import pro.calratra.fortyweeks.widget.pop.GoodsInfoPopWindow;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity<GoodsPresenter, GoodsModel>
        implements IOnItemClick<GoodsRelevantBean>, GoodsView, ChooseGoodsTypePopupWindow.OnNormsSelectListener
        , ChooseGoodsCardPopuoWindow.OnCouponGetListener, CourseSharePopupWindow.onSharePlatformSelectListener
        , WbShareCallback {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_circles)
    LinearLayout llCircles;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_des)
    TextView tvGoodsDes;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.iv_goods_gold)
    ImageView ivGoodsGold;
    @BindView(R.id.iv_goods_hot)
    ImageView ivGoodsHot;
    @BindView(R.id.iv_goods_new)
    ImageView ivGoodsNew;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_course_detail)
    TextView tvCourseDetail;
    @BindView(R.id.circle_course_detail)
    View circleCourseDetail;
    @BindView(R.id.tv_course_catalog)
    TextView tvCourseCatalog;
    @BindView(R.id.circle_course_catalog)
    View circleCourseCatalog;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.right_but_view)
    RelativeLayout title;
    @BindView(R.id.left_but_view)
    RelativeLayout titleBlack;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.bar_view)
    LinearLayout barView;


    /**
     * Index of the banner dot that is currently highlighted; onPageSelected animates it back to
     * the unselected look before moving to the new page.
     */
    private int currentIndex = 0;
    /**
     * Selected bottom tab, used as an index into the parallel arrays mFragments, bottomCircles and
     * barTexts (0 = description, 1 = comments).
     */
    private int bottomIndex = 0;
    private BannePagerAdapter pagerAdapter;
    /**
     * Backing list shared with pagerAdapter, so it is cleared and refilled in place and the
     * adapter is then notified; circles holds one dot per entry.
     */
    private List<BannerListBean> banners = new ArrayList<>();
    private List<ImageView> circles = new ArrayList<>();
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_vip_des)
    TextView tvVipDes;
    @BindView(R.id.tv_goods_service)
    TextView tvGoodsService;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.tv_add_to_car)
    TextView tvAddToCar;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    /**
     * Backing list shared with linkedGoodsAdapter; it is filled from the detail response.
     */
    private List<GoodsRelevantBean> linkedGoods = new ArrayList<>();
    private LinkedGoodsAdapter linkedGoodsAdapter;
    private GoodsDesFragment goodsDesFragment;
    private CourseCommentFragment goodCommentFragment;

    private ChooseGoodsTypePopupWindow chooseGoodsTypePopupWindow;
    private ChooseGoodsCardPopuoWindow chooseGoodsCardPopuoWindow;
    private CourseSharePopupWindow sharePopupWindow;
    private GoodsInfoPopWindow goodsInfoPopWindow;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_car_num1)
    TextView tvCarNum;

    /**
     * Stays null until getGoodsDetailSucc runs, so the share and parameter clicks return early
     * while it is null.
     */
    private GoodsDetailBean detailBean;

    /**
     * Quantity, spec code and spec label chosen in the spec popup through onNormsSelect; an empty
     * norms value means no spec has been picked yet, which blocks add-to-cart and buy-now.
     */
    private int goodsCount;
    private String norms;
    private String normsStr;

    private WbShareHandler shareHandler;

    @BindView(R.id.ic_loading)
    ImageView icLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        scrollView.setScrollViewChangeListener(new ObservableScrollView.ScrollViewChangeListener() {
            @Override
            public void onScrolledChange(int l, int t, int oldl, int oldt) {
                // The scroll position is read straight from the view instead of from the callback
                // arguments.
                int dy = scrollView.getScrollY();
                if (dy >= 0) {
                    // The 10-pixel offset keeps the bar fully transparent for the first small
                    // scroll.
                    dy = dy - 10;
                    // The fade runs over the pager height minus the status bar, 23dp and the dark
                    // title bar. For example, with a pager of 800, a status bar of 60, 23dp at 69
                    // px and a title of 150, the span is 521; at scrollY 271, dy is 261 and the
                    // fraction is about 0.5.
                    float fraction = (float) dy / (viewPager.getHeight() - getStatusBarHeight(mActivity) - DisplayUtil.dip2px(mActivity, 23) - titleBlack.getHeight());
                    if (fraction < 0)
                        fraction = 0;
                    // The top bar and the dark back button fade in while the light share button
                    // fades out.
                    barView.setAlpha(fraction);
                    titleBlack.setAlpha(fraction);
                    title.setAlpha(1 - fraction);
                    // From halfway through the fade, the first argument true is passed to
                    // setImmersiveStatusBar, matching the now-opaque bar; below that false is
                    // passed.
                    if (fraction >= 0.5) {
                        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
                    } else {
                        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
                    }
                }
            }
        });

    }

    @Override
    protected void initEveryOne() {
        // On devices with a navigation bar, the content view is passed to
        // AndroidWorkaround.assistActivity before any layout work.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
        // The top bar starts fully transparent; the scroll listener raises its alpha later.
        barView.setAlpha(0);
        initImages();
        initLinkedGoods();
        // The popups are created here, before the detail loads, so click handlers can call show on
        // them; the share, spec and coupon popups report back to this activity through their
        // listener interfaces.
        sharePopupWindow = new CourseSharePopupWindow(this, this);
        chooseGoodsTypePopupWindow = new ChooseGoodsTypePopupWindow(this, this);
        chooseGoodsCardPopuoWindow = new ChooseGoodsCardPopuoWindow(this, this);
        goodsInfoPopWindow = new GoodsInfoPopWindow(this);
        // The Weibo handler is registered once here and is used later by onPlatformSelect and
        // onActivityResult.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);

        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        // The detail request is sent here, and its reply triggers the comments, coupon and
        // fragment setup in getGoodsDetailSucc.
        mPresenter.getGoddsDetail(map);
        mPresenter.getShopCarCount();
    }

    /**
     * 切换fragment
     */
    public void selectFragment(int index) {
        // Does nothing when the tab is already shown, or before initBottomFragment has built
        // mFragments, because the arrays are still null until then.
        if (bottomIndex == index || mFragments == null)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mFragments[bottomIndex]);
        // A fragment is added to the container the first time it is shown; after that it is only
        // hidden and shown, so its state is kept.
        if (!mFragments[index].isAdded()) {
            transaction.add(R.id.fl_content, mFragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even if the activity state has
        // already been saved.
        transaction.show(mFragments[index]).commitAllowingStateLoss();

        // The dot and the bold text move from the old tab to the new one, and bottomIndex is
        // updated last because the lines above still need the old value.
        bottomCircles[bottomIndex].setVisibility(View.GONE);
        bottomCircles[index].setVisibility(View.VISIBLE);
        barTexts[bottomIndex].setSelected(false);
        barTexts[index].setSelected(true);
        barTexts[bottomIndex].setTypeface(Typeface.DEFAULT);
        barTexts[index].setTypeface(Typeface.DEFAULT_BOLD);
        bottomIndex = index;
    }

    private BaseFragment[] mFragments;
    private View[] bottomCircles;
    private TextView[] barTexts;

    /**
     * 相关商品
     */
    private void initLinkedGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Related goods scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        linkedGoodsAdapter = new LinkedGoodsAdapter(this, linkedGoods, this);
        recyclerView.setAdapter(linkedGoodsAdapter);
    }

    /**
     * Rebuilds one dot per banner, so it must run after banners is refilled. The dots list is
     * cleared together with the layout so that its indices match the pager positions.
     */
    private void initCircles() {
        llCircles.removeAllViews();
        circles.clear();
        for (int i = 0; i < banners.size(); i++) {
            // The dot layout is inflated with no parent, so it is added to llCircles by hand
            // below.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_circle, null, false);
            ImageView iv_circle = view.findViewById(R.id.iv_circle);
            circles.add(iv_circle);
            llCircles.addView(view);
        }
    }

    /**
     * 标签
     */
    private void initTips(List<LabelBean> mList) {
        // Labels are replaced rather than added to, so a second detail load doesn't stack
        // duplicate chips.
        llTips.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tip, null, false);
            TextView textView = view.findViewById(R.id.tv_tip);
            textView.setText(mList.get(i).getLable_name());
            llTips.addView(view);
        }
    }

    //初始化ViewPager
    private void initImages() {
        pagerAdapter = new BannePagerAdapter(this, banners, R.layout.item_goods_detail);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page index is taken modulo the banner count, so it wraps back into the range
                // of circles; for example page 7 with 3 banners selects dot 1.
                int index = i % banners.size();
                // The new dot is highlighted before the old one is dimmed, and currentIndex is
                // then updated so the next page change dims the right dot.
                doSelect(circles.get(index));
                doUnSelect(circles.get(currentIndex));
                currentIndex = index;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 选中动画
     */
    public void doSelect(final ImageView view) {
        // Over 200 ms, the grey level rises from 128 to 255 and the alpha from 120 to 255. At half
        // time this gives grey 191 and alpha 187. The dot's drawable must be a GradientDrawable
        // for the cast below.
        ValueAnimator animator = ValueAnimator.ofInt(128, 255);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                // Alpha follows the animator's fraction rather than the animated int, so it has
                // its own range from 120 to 255.
                int alpha = (int) (120 + 135 * animator.getAnimatedFraction());
                GradientDrawable background = (GradientDrawable) view.getDrawable();
                background.setColor(Color.argb(alpha, color, color, color));
                // The same drawable is set back so the image view shows the new color.
                view.setImageDrawable(background);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 取消动画
     */
    public void doUnSelect(final ImageView view) {
        // The reverse of doSelect: grey falls from 255 to 128 and alpha from 255 to 120 over 200
        // ms.
        ValueAnimator animator = ValueAnimator.ofInt(255, 128);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                int alpha = (int) (255 - 135 * animator.getAnimatedFraction());
                GradientDrawable background = (GradientDrawable) view.getDrawable();
                background.setColor(Color.argb(alpha, color, color, color));
                view.setImageDrawable(background);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    @OnClick({R.id.cl_goods_des, R.id.cl_goods_comment, R.id.left_but_view, R.id.right_but_view, R.id.tv_buy_car,
            R.id.tv_kefu, R.id.tv_get_vip, R.id.tv_card_guide, R.id.tv_goods_type, R.id.tv_add_to_car, R.id.tv_buy_now
            , R.id.tv_goods_service, R.id.tv_goods_param})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //商品详情
            case R.id.cl_goods_des:
                selectFragment(0);
                break;
            //商品评论
            case R.id.cl_goods_comment:
                selectFragment(1);
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.right_but_view:
                // Visitors are sent to login before they can share. Sharing also waits for the
                // detail, because the popup and the share message read the product name and
                // description from detailBean.
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (detailBean == null)
                    return;
                sharePopupWindow.show(detailBean);
                break;
            //购物车
            case R.id.tv_buy_car:
                starActivity(ShopCarActivity.class);
                break;
            //客服
            case R.id.tv_kefu:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                startActivity(IMIntentUtil.getInstance().getIMIntent(this));
                break;
            //领取会员
            case R.id.tv_get_vip:
                starActivity(GetVipActivity.class);
                break;
            //领取优惠卷
            case R.id.tv_card_guide:
                // Coupons are filled only by getCouponListSucc, so an empty list shows a toast
                // instead of an empty popup.
                if (couponList.size() == 0) {
                    shortToast("暂无可领取的优惠券");
                    return;
                }
                chooseGoodsCardPopuoWindow.show(couponList);
                break;
            //选择商品
            case R.id.tv_goods_type:
                // The spec popup receives detailBean as it is; it is null if the detail hasn't
                // loaded yet.
                chooseGoodsTypePopupWindow.show(detailBean);
                break;
            //商品服务
            case R.id.tv_goods_service:
                getServiceAppoint();
                break;
            //商品参数
            case R.id.tv_goods_param:
                if (detailBean == null)
                    return;
                // Shows the product parameters from the loaded detail in the shared info popup,
                // titled "商品参数".
                goodsInfoPopWindow.show(detailBean.getInfo().getParameter(), "商品参数");
                break;
            //加入购物车
            case R.id.tv_add_to_car:
                // Visitors are sent to login first; then a spec must already be chosen, otherwise
                // a toast is shown and the spec popup opens so the user can pick one.
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(norms)) {
                    shortToast("请先选择商品规格!");
                    chooseGoodsTypePopupWindow.show(detailBean);
                    return;
                }
                // The cart request carries the chosen spec, the quantity and the product id; the
                // reply arrives in addToCarSucc.
                Map<String, Object> map = new HashMap<>();
                map.put("norms", norms);
                map.put("num", goodsCount);
                map.put("id", getIntent().getStringExtra("id"));
                mPresenter.addToShopCar(map);
                break;
            //立即购买
            case R.id.tv_buy_now:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(norms)) {
                    shortToast("请先选择商品规格!");
                    chooseGoodsTypePopupWindow.show(detailBean);
                    return;
                }
                // The order screen receives the whole detail bean plus the chosen spec code,
                // quantity, spec label and product id, so it doesn't need to load the product
                // again.
                Intent intent = new Intent(this, GoodsOrderConfirmActivity.class);
                intent.putExtra("bean", detailBean);
                intent.putExtra("norms", norms);
                intent.putExtra("count", goodsCount);
                intent.putExtra("normstr", normsStr);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                starActivity(intent);
                break;
        }
    }

    /**
     * 获取服务问答
     */
    private void getServiceAppoint() {
        Map<String, Object> apiParams = new HashMap<>();
        // Asks for service content with the fixed id "6"; the reply is shown by
        // getServiceConentSucc in the info popup.
        apiParams.put("id", "6");
        mPresenter.getServiceContent(apiParams);
    }

    @Override
    public void onItemClick(int position, int viewType, GoodsRelevantBean goodsRelevantBean) {
        // A related item opens another instance of this same screen, keyed by that item's gid.
        starActivity(GoodsDetailActivity.class, "id", goodsRelevantBean.getGid());
    }

    @Override
    public void onItemClickWithView(int position, int viewType, View view, GoodsRelevantBean goodsRelevantBean) {

    }

    @Override
    public void getGoodsDetailSucc(GoodsDetailBean goodsDetailBean) {
        // Hides the loading image and stores the bean first, so the share, parameter and buy
        // clicks can use it from here on.
        icLoading.setVisibility(View.GONE);
        detailBean = goodsDetailBean;
        // The comment request is sent before the bottom fragments exist; getCommentSucc writes
        // into goodCommentFragment, which initBottomFragment creates at the end of this method.
        getCommentList();
        tvVipPrice.setText("￥" + goodsDetailBean.getInfo().getMemberprice());
        tvNormalPrice.setText("非会员: ￥" + goodsDetailBean.getInfo().getPrice());
        tvGoodsName.setText(goodsDetailBean.getInfo().getName());
        tvGoodsDes.setText(goodsDetailBean.getInfo().getDescribe());
        tvBuyCount.setText(goodsDetailBean.getInfo().getRealnum() + "人购买过");
        // Each badge is shown only when its flag equals 1.
        ivGoodsGold.setVisibility(goodsDetailBean.getInfo().getIs_import() == 1 ? View.VISIBLE : View.GONE);
        ivGoodsHot.setVisibility(goodsDetailBean.getInfo().getIs_hot() == 1 ? View.VISIBLE : View.GONE);
        ivGoodsNew.setVisibility(goodsDetailBean.getInfo().getNews() == 1 ? View.VISIBLE : View.GONE);
        initTips(goodsDetailBean.getLable());
        // The coupon row and the coupon request are used only when the product's coupon flag is 1.
        if (goodsDetailBean.getInfo().getCoupon() == 1) {
            llCard.setVisibility(View.VISIBLE);
            mPresenter.getCouponList();
        } else {
            llCard.setVisibility(View.GONE);
        }
        // Banners are rebuilt from the URL list, the adapter is notified, and then the dots are
        // recreated so their count matches.
        banners.clear();
        for (int i = 0; i < goodsDetailBean.getInfo().getBanner().size(); i++) {
            banners.add(new BannerListBean(goodsDetailBean.getInfo().getBanner().get(i)));
        }
        pagerAdapter.notifyDataSetChanged();
        initCircles();
        // Sets every dot's starting look: the one at currentIndex is highlighted and the rest are
        // dimmed.
        for (int i = 0; i < circles.size(); i++) {
            if (i == currentIndex)
                doSelect(circles.get(i));
            else
                doUnSelect(circles.get(i));
        }
        linkedGoods.addAll(goodsDetailBean.getRelevant());
        linkedGoodsAdapter.notifyDataSetChanged();
        // The related-goods list and the service entry are both shown only when the product has
        // related goods.
        recyclerView.setVisibility(linkedGoods.size() == 0 ? View.GONE : View.VISIBLE);
        tvGoodsService.setVisibility(linkedGoods.size() == 0 ? View.GONE : View.VISIBLE);
        // Called last, once the product content is available for the description fragment.
        initBottomFragment(goodsDetailBean);
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("page", 1);
        // Asks for page 1 with a limit of 1000, so all comments for this product ("gid") come back
        // in one reply, which getCommentSucc uses to set the tab count.
        apiParams.put("limit", 1000);
        apiParams.put("stype", "2");
        apiParams.put("gid", getIntent().getStringExtra("id"));
        mPresenter.getCommentList(apiParams);
    }

    /**
     * 初始化底部fragment
     */
    private void initBottomFragment(GoodsDetailBean goodsDetailBean) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments from an earlier detail load are removed before new ones are created, so the
        // container doesn't hold both sets.
        if (goodsDesFragment != null && goodsDesFragment.isAdded())
            transaction.remove(goodsDesFragment);
        if (goodCommentFragment != null && goodCommentFragment.isAdded())
            transaction.remove(goodCommentFragment);
        transaction.commitAllowingStateLoss();

        // The three arrays are parallel, with index 0 for the description and index 1 for the
        // comments; selectFragment relies on this order.
        mFragments = new BaseFragment[2];
        goodsDesFragment = new GoodsDesFragment().createNewInstance(goodsDetailBean.getInfo().getContent());
        goodCommentFragment = new CourseCommentFragment().createNewStance(false);
        mFragments[0] = goodsDesFragment;
        mFragments[1] = goodCommentFragment;
        bottomCircles = new View[2];
        bottomCircles[0] = circleCourseDetail;
        bottomCircles[1] = circleCourseCatalog;
        barTexts = new TextView[2];
        barTexts[0] = tvCourseDetail;
        barTexts[1] = tvCourseCatalog;

        // Both fragments are added at once here, with the description shown and the comments
        // hidden.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mFragments[0]).add(R.id.fl_content, mFragments[1])
                .show(mFragments[0]).hide(mFragments[1]).commitAllowingStateLoss();
        // Highlights the tab stored in bottomIndex, which starts at 0.
        bottomCircles[bottomIndex].setVisibility(View.VISIBLE);
        barTexts[bottomIndex].setSelected(true);
        barTexts[bottomIndex].setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void getGoodsFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void addToCarSucc() {
        shortToast("加入购物车成功");
        // Notifies listeners of "ACTION_ADD_TO_CAR" and asks for the cart count again, so the
        // badge updates.
        sendBroadcast(new Intent("ACTION_ADD_TO_CAR"));
        mPresenter.getShopCarCount();
    }

    private List<CouponListBean> couponList = new ArrayList<>();

    @Override
    public void getCouponListSucc(List<CouponListBean> mList) {
        couponList.clear();
        couponList.addAll(mList);
        for (CouponListBean bean : couponList
                ) {
            // create_time is in seconds and expire in minutes, and both are turned into
            // milliseconds. For example, 1,000 s and 30 min give 1,000,000 + 1,800,000 = 2,800,000
            // ms; the coupon is marked gone once the current time reaches that value.
            bean.setGone((bean.getCreate_time() * 1000L + bean.getExpire() * 60 * 1000L) <= System.currentTimeMillis());
        }
        llCard.removeAllViews();
        // At most three coupon chips are shown in the row ("满 money 减 coupon"); the popup gets the
        // full list.
        for (int i = 0; i < Math.min(3, mList.size()); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_coupon_tip, null, false);
            TextView textView = view.findViewById(R.id.tv_card);
            textView.setText("满" + mList.get(i).getMoney() + "减"+mList.get(i).getCoupon());
            llCard.addView(view);
        }
    }

    @Override
    public void getCouponListFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void takeCouponSucc(int index) {
        // index is the position sent through onCouponWantGet, so it marks the same coupon in
        // couponList with status 1. The popup then gets the updated list, and "ACTION_TAKE_COUPON"
        // is broadcast.
        couponList.get(index).setStatus(1);
        if (chooseGoodsCardPopuoWindow != null)
            chooseGoodsCardPopuoWindow.setmList(couponList);
        sendBroadcast(new Intent("ACTION_TAKE_COUPON"));
    }

    @Override
    public void takeCouponFail(String msg) {
        shortToast("领取失败:" + msg);
    }

    @Override
    public void getCommentSucc(List<OrderCommentBean> mList) {
        // The comments tab label shows the number of comments received, for example "评论(12)".
        tvCourseCatalog.setText("评论(" + mList.size() + ")");
        goodCommentFragment.setCommentList(mList);
    }

    @Override
    public void getServiceConentSucc(AppointmentBean appointmentBean) {
        goodsInfoPopWindow.show(appointmentBean.getContent(), "服务条例");
    }

    @Override
    public void getCarNumSucc(ShopCarNumBean goodsCarNumBean) {
        // The cart badge shows the count and is hidden when the count is 0 or less.
        tvCarNum.setText("" + goodsCarNumBean.getNums());
        tvCarNum.setVisibility(goodsCarNumBean.getNums() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCarNumFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int tag, String title) {
        changeLoad(title);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }


    @Override
    public void onNormsSelect(String norms, int count, String selectedStr) {
        goodsCount = count;
        // Line breaks are removed from the spec code before it is stored, because it is sent as is
        // in the cart request and the order intent.
        this.norms = norms.replace("\n", "");
        this.normsStr = selectedStr;
    }

    @Override
    public void onCouponWantGet(int position) {
        Map<String, Object> apiParams = new HashMap<>();
        // The coupon is looked up by the popup's position, and that position is passed on so
        // takeCouponSucc can update the same entry.
        apiParams.put("cid", couponList.get(position).getId());
        mPresenter.takeCoupon(apiParams, position);
        apiParams.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes any open info, coupon or spec popup instead of leaving; if none is open it
        // finishes the activity. The event is consumed in both cases.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (goodsInfoPopWindow.isShowing() || chooseGoodsCardPopuoWindow.isShowing() || chooseGoodsTypePopupWindow.isShowing()) {
                goodsInfoPopWindow.dismiss();
                chooseGoodsCardPopuoWindow.dismiss();
                chooseGoodsTypePopupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPlatformSelect(int type) {
        switch (type) {
            // Types 0 and 1 both send the same web-page message to WeChat with scene 0, linking to
            // the share URL plus the product id; other types go to Weibo.
            case 0:
            case 1:
                //分享到微信
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                wxWebpageObject.webpageUrl = HttpConstants.GOODS_SHARE_URL + getIntent().getStringExtra("id");
                WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                msg.title = detailBean.getInfo().getName();
                msg.description = detailBean.getInfo().getDescribe();
                // The thumbnail is the app's share icon, not a product image.
                msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                req.scene = 0;
                MyApplication.getInstances().wxApi.sendReq(req);

                break;
            default:
                // The Weibo path first checks that the client is installed and shows a toast if it
                // isn't; results come back through onActivityResult and the WbShareCallback
                // methods.
                if (WbSdk.isWbInstall(this)) {
                    WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
                    WebpageObject mediaObject = new WebpageObject();
                    mediaObject.identify = Utility.generateGUID();
                    mediaObject.title = detailBean.getInfo().getName();
                    mediaObject.description = detailBean.getInfo().getDescribe();
                    // 设置缩略图
                    mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon));
                    mediaObject.actionUrl = HttpConstants.GOODS_SHARE_URL + getIntent().getStringExtra("id");
                    mediaObject.defaultText = "Webpage 默认文案";
                    TextObject textObject = new TextObject();
                    textObject.text = "fortyweeks分享";
                    weiboMultiMessage.mediaObject = mediaObject;
                    weiboMultiMessage.textObject = textObject;//分享到微博
                    shareHandler.shareMessage(weiboMultiMessage, true);
                } else {
                    shortToast("未安装微博客户端!");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is passed to the Weibo handler, which reports the outcome through
        // onWbShareSuccess, onWbShareCancel or onWbShareFail.
        shareHandler.doResultIntent(data, this);
    }

    @Override
    public void onWbShareSuccess() {
        shortToast("分享成功");
    }

    @Override
    public void onWbShareCancel() {
        shortToast("分享取消");
    }

    @Override
    public void onWbShareFail() {
        shortToast("分享失败");
    }
}
