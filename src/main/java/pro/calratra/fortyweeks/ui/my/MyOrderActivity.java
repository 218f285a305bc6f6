/*
 * Shows the user's orders split across nine status tabs, each a MyOrderFragment page in a
 * ViewPager, with a MagicIndicator title bar above it. titles and fragments are filled in matching
 * order, so tab i shows title i above the fragment created with index i. Page-change events from
 * the pager are forwarded to the indicator, and tapping a title moves the pager, which keeps the
 * two in step in both directions. There is no presenter or model, so the binding and listener
 * hooks stay empty.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.widget.MyCoustomTitle;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity<BasePresenter, BaseModel> {

    @BindView(R.id.title_name_view)
    TextView titleNameView;
    @BindView(R.id.magicindicator)
    MagicIndicator magicindicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Both lists must stay the same length, because the pager counts fragments and the indicator
     * counts titles; a mismatch would leave tabs without pages or pages without tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("我的订单");
        setDefaultBar();

        // This order sets the tab order and must match the index given to each fragment below; for
        // example, "待发货" is third, at index 2.
        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("已发货");
        titles.add("已收货");
        titles.add("已完成");
        titles.add("待退款");
        titles.add("已退款");
        titles.add("已取消");

        // Clearing first keeps a repeated call from doubling the pages.
        fragments.clear();
        // Each fragment gets its tab index, 0 to 8, through createNewInstance.
        fragments.add(new MyOrderFragment().createNewInstance(0));
        fragments.add(new MyOrderFragment().createNewInstance(1));
        fragments.add(new MyOrderFragment().createNewInstance(2));
        fragments.add(new MyOrderFragment().createNewInstance(3));
        fragments.add(new MyOrderFragment().createNewInstance(4));
        fragments.add(new MyOrderFragment().createNewInstance(5));
        fragments.add(new MyOrderFragment().createNewInstance(6));
        fragments.add(new MyOrderFragment().createNewInstance(7));
        fragments.add(new MyOrderFragment().createNewInstance(8));
        // getItem returns the instances built above from fragments instead of creating new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Forwarding all three events lets the title bar follow swipes, including partial scrolls
        // between pages.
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

        initMagicIndicator();
    }

    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title gets text size 18, 19dp of padding converted to pixels, color_4d4d4d
                // when unselected and black when selected.
                MyCoustomTitle simplePagerTitleView = new MyCoustomTitle(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setMinScale(1f);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(UIUtil.dip2px(mActivity, 19));
                simplePagerTitleView.setmNormalColor(ColorUtil.getInstance().getColor(R.color.color_4d4d4d));
                simplePagerTitleView.setmSelectedColor(ColorUtil.getInstance().getColor(R.color.black));
                // index is final, so each title's listener moves the pager to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the selected tab is shown only by its
                // title color.
                return null;
            }
        };

        // With adjust mode off, titles keep their natural widths and the bar scrolls sideways
        // instead of squeezing nine titles into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(adapter);
        magicindicator.setNavigator(commonNavigator);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }
}
