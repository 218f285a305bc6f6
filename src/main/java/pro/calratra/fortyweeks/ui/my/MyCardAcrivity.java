/*
 * Hosts three coupon lists in a swipeable pager with a tab strip above it, and keeps the two in
 * step. initEveryOne fills the parallel titles and fragments lists and gives the pager an adapter
 * over the fragments. It then builds the tab strip and wires pager events into it. Swipes reach
 * the strip through the page-change listener, and taps on a tab move the pager, so each side
 * drives the other. View fields are assigned by MyCardAcrivity_ViewBinding, which also routes the
 * header's left button to onViewClicked.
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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.widget.MyCoustomTitle;
import pro.calratra.fortyweeks.widget.MyViewPager;

//我的优惠券
public class MyCardAcrivity extends BaseActivity<BasePresenter, BaseModel> {
    TextView titleNameView;
    MagicIndicator magicindicator;
    MyViewPager viewPager;
    /**
     * Tab labels, where index i must pair with fragments.get(i); the strip counts titles while the
     * pager counts fragments, so a length mismatch would give a tab with no page or a page with no
     * tab.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Fragments are created once here and handed back by getItem, so the pager reuses these
     * instances rather than building a new one for each position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initEveryOne() {
        titleNameView.setText("优惠券");
        setDefaultBar();
        titles.add("待使用");
        titles.add("已使用");
        titles.add("已过期");

        // newInstance is called on a throwaway instance only to get a new fragment carrying the
        // status argument; status is position + 1, so tab 0 maps to status 1, the only list that
        // loads on start.
        fragments.add(new MyCardFragment().newInstance(1));
        fragments.add(new MyCardFragment().newInstance(2));
        fragments.add(new MyCardFragment().newInstance(3));

        viewPager.setScanScroll(true);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The strip is built after the pager has its adapter, and the listener is added last so
        // forwarded scroll events reach a navigator that already exists.
        initMagicIndicator();
        setViewPageListener();
    }

    /**
     * Passes every pager callback to the strip unchanged, so its highlighted title follows swipes
     * as well as tab taps.
     */
    private void setViewPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicindicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicindicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicindicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds one MyCoustomTitle per entry in titles; the strip learns the current position only
     * through setViewPageListener, and taps go back to the pager by index.
     */
    public void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyCoustomTitle commonPagerTitleView = new MyCoustomTitle(context);
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setPadding(UIUtil.dip2px(mActivity, 0));
                commonPagerTitleView.setTextSize(18);
                commonPagerTitleView.setMinScale(1.0f);
                commonPagerTitleView.setmNormalColor(ColorUtil.getInstance().getColor(R.color.color_4d4d4d));
                commonPagerTitleView.setmSelectedColor(ColorUtil.getInstance().getColor(R.color.black));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        // Adjust mode spreads the titles across the full width of the strip instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicindicator.setNavigator(commonNavigator);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

    /**
     * Nothing to attach here: the activity uses the base presenter and model types and fetches no
     * data itself.
     */
    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    /**
     * Bound to the header's left button by the generated binding; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
