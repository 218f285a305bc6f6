/*
 * Drives the shop tab. Once the view exists, initView wires the two lists, the banner pager and
 * the refresh gesture, then asks the presenter for banners, categories, plates, the cart count and
 * the first goods page. Each presenter reply comes back through a BuyView callback that refills
 * the backing list its adapter already holds, then notifies that adapter. A banner reply also
 * rebuilds the indicator dots and starts a handler loop that moves the pager on every 5 seconds
 * until the fragment is destroyed. Header taps reach onViewClicked, and cart broadcasts re-request
 * the badge count for non-visitor users.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.GoodsListBean;
import com.wt.wtmvplibrary.ben.GoodsTypeBean;
import com.wt.wtmvplibrary.ben.ShopCarNumBean;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.BannePagerAdapter;
import pro.calratra.fortyweeks.adapter.GoodsTypeAdapter;
import pro.calratra.fortyweeks.adapter.HotGoodsAdapter;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.BuyModel;
import pro.calratra.fortyweeks.presenter.BuyPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.home.HomeSearchActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.IMIntentUtil;
import pro.calratra.fortyweeks.view.BuyView;

/**
 * The fragment is its own click listener for hot goods rows and the BuyView that the presenter
 * reports back to.
 */
public class BuyFragment extends BaseFragment<BuyPresenter, BuyModel> implements IOnItemClick<GoodsListBean>, BuyView {

    /**
     * Filled in by BuyFragment_ViewBinding from the inflated layout, and set back to null by its
     * unbind.
     */
    ViewPager viewPager;
    RecyclerView recyclerViewTop;
    RecyclerView recyclerView;
    LinearLayout llCiecles;
    TextView tvCarCount;
    SimpleDraweeView ivPlat1;
    SimpleDraweeView ivPlat2;
    SimpleDraweeView ivPlat3;
    SimpleDraweeView ivPlat4;
    SwipeRefreshLayout refreshLayout;
    private BannePagerAdapter pagerAdapter;

    private HotGoodsAdapter adapter;
    private GoodsTypeAdapter goodsTypeAdapter;
    /**
     * Lets initView run only once per fragment instance, so listeners and first requests are not
     * repeated if onActivityCreated runs again.
     */
    private boolean first = true;
    private List<BannerListBean> banners = new ArrayList<>();
    /**
     * Holds one dot per banner, in banner order, so a banner index is also a dot index.
     */
    private List<ImageView> circles = new ArrayList<>();
    /**
     * Index i holds the icon for platDataList entry i, which is also the plate opened by
     * cl_plate_(i+1).
     */
    private List<SimpleDraweeView> platViewList = new ArrayList<>();
    private List<GoodsTypeBean> platDataList = new ArrayList<>();
    private List<GoodsTypeBean> goodsTypeBeanList = new ArrayList<>();
    /**
     * Index of the dot that is currently enlarged, so the next page change knows which dot to
     * shrink.
     */
    private int currentIndex = 0;
    private List<GoodsListBean> mList = new ArrayList<>();

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (first) {
            initView();
            first = false;
        }
    }

    private void initView() {
        // Pull-to-refresh reloads only page 1 (10 items) of plate_type 105, the same request as
        // the first load. showLoading starts the spinner and either callback stops it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Map<String, Object> params = new HashMap<>();
                params.put("page", "1");
                params.put("limit", "10");
                params.put("plate_type", "105");
                mPresenter.getGoodsListByPlat(params);
            }
        });
        // Categories are laid out four to a row.
        recyclerViewTop.setLayoutManager(new GridLayoutManager(mActivity, 4));
        goodsTypeAdapter = new GoodsTypeAdapter(mActivity, goodsTypeBeanList, new IOnItemClick<GoodsTypeBean>() {
            @Override
            public void onItemClick(int position, int index, GoodsTypeBean bean) {
                // The category detail screen gets the category name under the key "title", not
                // "name".
                starNexActivty(GoodsTypeDetailActivity.class, "id", bean.getId(), "title", bean.getName());
            }

            @Override
            public void onItemClickWithView(int position, int index, View v, GoodsTypeBean bean) {

            }
        });
        recyclerViewTop.setAdapter(goodsTypeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new HotGoodsAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);
        // Clearing first keeps the list at exactly four views in plate order.
        platViewList.clear();
        platViewList.add(ivPlat1);
        platViewList.add(ivPlat2);
        platViewList.add(ivPlat3);
        platViewList.add(ivPlat4);
        pagerAdapter = new BannePagerAdapter(mActivity, banners, R.layout.item_goods_banner);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to a banner index, for example position 7 with 3 banners
                // gives dot 1. It assumes the banners and circles lists have the same non-zero
                // size, which getBannerSucc sets up together.
                int current = position % banners.size();
                doSelect(circles.get(current));
                doUnSelect(circles.get(currentIndex));
                currentIndex = current;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        Map<String, Object> params = new HashMap<>();

        // Banner request for business type 2. The map is cleared afterwards, and the goods request
        // below builds its own map.
        params.put("business", "2");
        mPresenter.getGoodsBanner(params);
        params.clear();
        mPresenter.getGoodsType();
        mPresenter.getGoodsPlat();
        // Visitors have no cart, so the badge request is skipped for them.
        if (!MyApplication.getInstances().isVisitor())
            mPresenter.getShopCarCount();
        Map<String, Object> param = new HashMap<>();
        param.put("page", "1");
        param.put("limit", "10");
        param.put("plate_type", "105");
        mPresenter.getGoodsListByPlat(param);
    }

    public void doSelect(ImageView view) {
        // Grows the dot from 8dp to 23dp over 200 ms while its grey and alpha rise together. At
        // fraction 0.5, grey is (int)(128 + 63.5) = 191 and alpha is (int)(120 + 67.5) = 187.
        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dip2px(mActivity, 8), DisplayUtil.dip2px(mActivity, 23));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
                float fraction = animator.getAnimatedFraction();
                int grey = (int) (128 + 127 * fraction);
                // Requires the dot image to be a GradientDrawable, otherwise the cast throws on
                // the first frame. Its color is changed in place and then set again.
                GradientDrawable drawable = (GradientDrawable) view.getDrawable();
                drawable.setColor(Color.argb((int) (120 + 135 * fraction), grey, grey, grey));
                view.setImageDrawable(drawable);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    public void doUnSelect(ImageView view) {
        // Mirror of doSelect: shrinks from 23dp to 7dp while grey falls from 255 to 128 and alpha
        // from 255 to 120.
        ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dip2px(mActivity, 23), DisplayUtil.dip2px(mActivity, 7));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
                float fraction = animator.getAnimatedFraction();
                int grey = (int) (255 - 127 * fraction);
                GradientDrawable drawable = (GradientDrawable) view.getDrawable();
                drawable.setColor(Color.argb((int) (255 - 135 * fraction), grey, grey, grey));
                view.setImageDrawable(drawable);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Click entry point that BuyFragment_ViewBinding attaches to the header views, dispatched by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                starNexActivty(HomeSearchActivity.class, "index", 4);
                break;
            case R.id.iv_kefu:
                // Visitors are sent to login instead of the customer service chat.
                if (MyApplication.getInstances().isVisitor())
                    startActivity(new Intent(mActivity, LoginActivity.class));
                else
                    startActivity(IMIntentUtil.getInstance().getIMIntent(mActivity));
                break;
            case R.id.iv_get_vip:
                starNexActivty(GetVipActivity.class);
                break;
            case R.id.cl_plate_1:
                // Plate taps do nothing until getGoodsPlatSucc has delivered at least that many
                // plates.
                if (platDataList.size() > 0)
                    starNexActivty(PlateGoodsActivity.class, "id", platDataList.get(0).getId(), "name", platDataList.get(0).getName());
                break;
            case R.id.cl_plate_2:
                if (platDataList.size() > 1)
                    starNexActivty(PlateGoodsActivity.class, "id", platDataList.get(1).getId(), "name", platDataList.get(1).getName());
                break;
            case R.id.cl_plate_3:
                if (platDataList.size() > 2)
                    starNexActivty(PlateGoodsActivity.class, "id", platDataList.get(2).getId(), "name", platDataList.get(2).getName());
                break;
            case R.id.cl_plate_4:
                if (platDataList.size() > 3)
                    starNexActivty(PlateGoodsActivity.class, "id", platDataList.get(3).getId(), "name", platDataList.get(3).getName());
                break;
            case R.id.iv_shop_car:
                starNexActivty(ShopCarActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(int position, int index, GoodsListBean bean) {
        // Opens the goods detail screen for the tapped hot goods row, passing only its id.
        starNexActivty(GoodsDetailActivity.class, "id", bean.getId());
    }

    @Override
    public void onItemClickWithView(int position, int index, View v, GoodsListBean bean) {


    }

    @Override
    public void getBannerSucc(List<BannerListBean> beanList) {
        banners.clear();
        banners.addAll(beanList);
        pagerAdapter.notifyDataSetChanged();
        llCiecles.removeAllViews();
        circles.clear();
        // Inflates one indicator dot per banner, replacing the earlier set so the dots match the
        // new banner count.
        for (int i = 0; i < banners.size(); i++) {
            View circle = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_circle, null, false);
            ImageView iv = circle.findViewById(R.id.iv_circle);
            circles.add(iv);
            llCiecles.addView(circle);
        }
        if (circles.size() > 0) {
            doSelect(circles.get(0));
            // Drops any pending autoplay message before scheduling a new one, so reloading banners
            // never leaves two loops running.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    @Override
    public void getBannerFail(String message) {
        shortToast(message);
    }

    @Override
    public void getGoodsTypeSucc(List<GoodsTypeBean> list) {
        goodsTypeBeanList.clear();
        goodsTypeBeanList.addAll(list);
        goodsTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsTypeFail(String message) {
        shortToast(message);
    }

    @Override
    public void getGoodsPlatSucc(List<GoodsTypeBean> beanList) {
        platDataList.clear();
        platDataList.addAll(beanList);
        // Loads at most four icons, each at 512x512. Extra plates are still stored in platDataList
        // but get no icon or click target.
        for (int i = 0; i < Math.min(platViewList.size(), beanList.size()); i++) {
            ImagePipelineConfigUtils.setImgForWh(platViewList.get(i), beanList.get(i).getIcon(), 512, 512);
        }
    }

    @Override
    public void getGoodsPlatFail(String message) {
        shortToast(message);
    }

    @Override
    public void getgetGoodsListByTypeSucc(List<GoodsListBean> beanList) {
        // Stops the spinner that showLoading started.
        refreshLayout.setRefreshing(false);
        // The list is replaced, not appended to, so only the latest page is shown.
        mList.clear();
        mList.addAll(beanList);
        Log.e("wt", mList.size() + "---");
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getgetGoodsListByTypeFail(String message) {
        refreshLayout.setRefreshing(false);
        shortToast(message);
    }

    @Override
    public void getCarNumSucc(ShopCarNumBean bean) {
        // Turned into a String because TextView.setText(int) would treat the number as a resource
        // id.
        tvCarCount.setText("" + bean.getNums());
    }

    @Override
    public void getCarNumFail(String message) {
        shortToast(message);
    }

    @Override
    public void showLoading(int request, String loadingMessage) {
        // Every loading signal, whatever its request code, is shown as the pull-to-refresh
        // spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    /**
     * Autoplay loop for the banner pager: each message advances it and queues the next one.
     */
    public class NoLeakHandler extends Handler {
        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Moves forward one page with animation, and onPageSelected then updates the dots.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            // Queues the next step 5 seconds later, so the loop runs until callbacks are removed
            // in getBannerSucc or onDestroy.
            handler.sendEmptyMessageDelayed(0, 5000);
        }
    }

    private NoLeakHandler handler = new NoLeakHandler(mActivity);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the autoplay loop so it does not keep posting or touch viewPager after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String[] filterActions() {
        // Broadcast actions this fragment handles in onReceive, both of which change the cart
        // contents.
        return new String[]{
                "ACTION_ADD_TO_CAR",
                "ACTION_REMOVE_GOODS"
        };
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Only non-visitor users refetch the badge count when the cart changes.
        if (("ACTION_ADD_TO_CAR".equals(action) || "ACTION_REMOVE_GOODS".equals(action))
                && !MyApplication.getInstances().isVisitor())
            mPresenter.getShopCarCount();
    }
}
