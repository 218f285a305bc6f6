/*
 * Builds the home screen as a pager of fragments with a scrolling row of titles above it.
 * initEveryOne sets a white immersive status bar and asks the presenter for the top catalogs. The
 * answer arrives in getCatalogSucc or getCatalogFail, and either one rebuilds the parallel titles
 * and fragments lists. Each then installs a new pager adapter, builds the title navigator, links
 * pager events to it and selects the second tab. The titles must be filled before
 * initMagicindicator runs, because the navigator adapter reads titles.size() for its count.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.model.HomeModel;
import pro.calratra.fortyweeks.presenter.HomePresenter;
import pro.calratra.fortyweeks.view.HomeView;
import pro.calratra.fortyweeks.widget.MyCoustomTitle;
import pro.calratra.fortyweeks.widget.MyViewPager;

public class HomeFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeView {
    LinearLayout barView;
    MagicIndicator magicindicator;
    ImageView ivSearch;
    MyViewPager viewPager;
    /**
     * Kept in step with fragments, so that title i labels page i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void initEveryOne() {
        super.initEveryOne();
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        Map<String, Object> map = new HashMap<>();
        map.put("top", true);
        mPresenter.getTopTitle(map);
    }

    private void setViewPageLister() {
        // Forwards pager scroll and selection to the indicator so the highlighted title follows
        // swipes. The title click listeners cover the other direction.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicindicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicindicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicindicator.onPageScrollStateChanged(i);
            }
        });

    }

    private void initMagicindicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, the titles keep their own widths and the row scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyCoustomTitle titleView = new MyCoustomTitle(context);
                titleView.setText(titles.get(index));
                titleView.setPadding(UIUtil.dip2px(mActivity, 10));
                titleView.setTextSize(24);
                titleView.setmNormalColor(ColorUtil.getInstance().getColor(R.color.color_4d4d4d));
                titleView.setmSelectedColor(ColorUtil.getInstance().getColor(R.color.black));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index captured for each title makes a tap jump to that page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; the selected tab is shown only by the
                // title colors.
                return null;
            }
        });
        magicindicator.setNavigator(commonNavigator);
    }

    /**
     * Called by the binding when the search icon is tapped; it opens the search screen.
     */
    public void onViewClicked() {
        starNexActivty(HomeSearchActivity.class);
    }

    @Override
    public void getCatalogSucc(List<CatalogBean> modes) {
        titles.clear();
        titles.add("关注");
        titles.add("推荐");
        titles.add("视频");
        titles.add("文章");
        fragments.clear();
        fragments.add(new MyLikeFragment());
        fragments.add(new HomeHotFragment());
        fragments.add(new HomeVideoFragment());
        fragments.add(new HomeArticleFragment());
        // Catalog tabs follow the four fixed ones in server order. For example, two catalogs give
        // six tabs, with the catalogs at indices 4 and 5.
        for (CatalogBean mode : modes) {
            titles.add(mode.getCat_name());
            fragments.add(new HomeHotTitleFragment().createNewInstance(mode.getId()));
        }
        viewPager.setScanScroll(true);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Runs after titles is filled, so that the navigator's count matches the pager's.
        initMagicindicator();
        setViewPageLister();
        // Opens on index 1, the second fixed tab, rather than the first.
        viewPager.setCurrentItem(1);

    }

    @Override
    public void getCatalogFail(String error) {
        // On failure, the error is shown as a toast, but the four fixed tabs are still built so
        // the screen remains usable without catalog tabs.
        shortToast(error);
        titles.clear();
        titles.add("关注");
        titles.add("推荐");
        titles.add("视频");
        titles.add("文章");
        fragments.clear();
        fragments.add(new MyLikeFragment());
        fragments.add(new HomeHotFragment());
        fragments.add(new HomeVideoFragment());
        fragments.add(new HomeArticleFragment());
        viewPager.setScanScroll(false);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        initMagicindicator();
        setViewPageLister();
        viewPager.setCurrentItem(1);
    }

    @Override
    public void showLoading(int type, String message) {
        showLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
