/*
 * Runs a search screen: a text field, a tag list of past searches and a two-column hot-search
 * grid, shown as an overlay above a pager of five result pages. A search starts from the
 * keyboard's search action, a tapped tag, or a non-empty "key" extra at launch. Each path stores
 * the keyword in SearchKeyUtil, rebuilds the pages, jumps to the page in the "index" extra if
 * there is one, and hides the overlay. The keyboard and tag paths also broadcast ACTION_CHANGE.
 * Emptying the field shows the overlay again. History is kept in searchTips and persisted under
 * "search" through PreferenceUtil, while the hot list arrives from the presenter.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wt.wtmvplibrary.ben.SearchBean;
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

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.HotSearchAdaper;
import pro.calratra.fortyweeks.adapter.SearchHistoryAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.HotSearchModel;
import pro.calratra.fortyweeks.presenter.HotSearchPresenter;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.util.SearchKeyUtil;
import pro.calratra.fortyweeks.view.HotSearchView;
import pro.calratra.fortyweeks.widget.MyCoustomTitle;
import pro.calratra.fortyweeks.widget.MyViewPager;

public class HomeSearchActivity extends BaseActivity<HotSearchPresenter, HotSearchModel> implements HotSearchView {
    MagicIndicator magicindicator;
    TextView tvHot;
    TextView tvNew;
    MyViewPager viewPager;
    EditText etSearch;
    RecyclerView recyclerViewSearch;
    RecyclerView recyclerViewHot;
    Group groupSearch;
    Group groupHot;
    ConstraintLayout clSearch;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Search history in display order, handed to historyAdapter, which is notified after each
     * change; loaded in initEveryOne, so it is null before that runs.
     */
    private List<String> searchTips;
    private HotSearchAdaper hotSearchAdaper;
    /**
     * Index into tipTextViews of the selected sort tab; it starts at 1 because initEveryOne
     * selects tvNew.
     */
    private int currentTipInex = 1;
    private TextView[] tipTextViews;
    /**
     * This same list object is given to hotSearchAdaper and refilled in place by
     * getSearchListSucc, never reassigned, so a notify is enough to redraw.
     */
    private List<SearchBean> hotTips = new ArrayList<>();
    /**
     * Tab titles; their order has to match the fragment order in initContent and the page numbers
     * used in onReceive.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Pages come straight from mFragments, so the pager shows nothing until initContent fills that
     * list.
     */
    public FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field brings the overlay back, and typing never hides it; the
                // history group stays hidden while there are no entries.
                if (etSearch.getText().toString().length() == 0) {
                    groupHot.setVisibility(View.VISIBLE);
                    groupSearch.setVisibility(searchTips.size() == 0 ? View.GONE : View.VISIBLE);
                    clSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true to consume the search action; any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows a short toast and is consumed without searching or
                    // touching history.
                    if (etSearch.getText().toString().length() == 0) {
                        Toast.makeText(mActivity, "未输入内容", Toast.LENGTH_SHORT)
                                .show();
                        return true;
                    }
                    //在这里面执行回车事件。

                    // 	隐藏软键盘
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    // The keyboard is hidden only when the input method reports itself active,
                    // using the field's window token.
                    if (imm.isActive()) {

                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                    // A term already in history is not added a second time, so repeating a search
                    // keeps its first position in the list.
                    if (!searchTips.contains(etSearch.getText().toString())) {

                        searchTips.add(etSearch.getText().toString());
                        historyAdapter.notifyDataSetChanged();
                    }

                    // The key is set first, so it is already in SearchKeyUtil when ACTION_CHANGE
                    // goes out and when the new pages are created.
                    SearchKeyUtil.getInstance().setSearchKey(etSearch.getText().toString());
                    sendBroadcast(new Intent("ACTION_CHANGE"));
                    initContent();
                    // The "index" extra defaults to -1, meaning no preferred page; any other value
                    // is applied after the rebuild, e.g. 2 selects the third page, "文章".
                    if (getIntent().getIntExtra("index", -1) != -1) {
                        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
                    }
                    // History is written back after every keyboard search, even when the term was
                    // already present.
                    PreferenceUtil.saveHistory("search", searchTips);
                    groupSearch.setVisibility(View.GONE);
                    groupHot.setVisibility(View.GONE);
                    clSearch.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        final String keyWord = getIntent().getStringExtra("key");
        // History must be loaded before the adapter is built on it; an empty result hides the
        // history group from the start.
        searchTips = PreferenceUtil.getHistory("search");

        // Slot 0 is the hot tab and slot 1 the new tab; onViewClicked uses the same indexes.
        tipTextViews = new TextView[2];
        tipTextViews[0] = tvHot;
        tipTextViews[1] = tvNew;

        tipTextViews[1].setSelected(true);
        if (searchTips.size() == 0) {
            groupSearch.setVisibility(View.GONE);
        }
        // History tags are laid out left to right and wrap onto new rows when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager();
        //主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerViewSearch.setLayoutManager(flexboxLayoutManager);
        // Tapping a history tag runs the same search as the IME action, ACTION_CHANGE included,
        // but does not save history.
        historyAdapter = new SearchHistoryAdapter(this, searchTips, new IOnItemClick<String>() {
            @Override
            public void onItemClick(int position, int viewType, String item) {
                etSearch.setText(item);
                SearchKeyUtil.getInstance().setSearchKey(etSearch.getText().toString());
                sendBroadcast(new Intent("ACTION_CHANGE"));
                initContent();
                if (getIntent().getIntExtra("index", -1) != -1) {
                    viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
                }
                groupHot.setVisibility(View.GONE);
                groupSearch.setVisibility(View.GONE);
                clSearch.setVisibility(View.GONE);
            }

            @Override
            public void onItemClickWithView(int position, int viewType, View view, String item) {

            }
        });
        recyclerViewSearch.setAdapter(historyAdapter);
        recyclerViewHot.setLayoutManager(new GridLayoutManager(this, 2));
        // Hot entries behave like history tags: the chosen text is searched and broadcast, but it
        // is not added to searchTips.
        hotSearchAdaper = new HotSearchAdaper(this, hotTips, new IOnItemClick<String>() {
            @Override
            public void onItemClick(int position, int viewType, String item) {
                etSearch.setText(item);
                SearchKeyUtil.getInstance().setSearchKey(etSearch.getText().toString());
                sendBroadcast(new Intent("ACTION_CHANGE"));
                initContent();
                if (getIntent().getIntExtra("index", -1) != -1) {
                    viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
                }
                groupHot.setVisibility(View.GONE);
                groupSearch.setVisibility(View.GONE);
                clSearch.setVisibility(View.GONE);
            }

            @Override
            public void onItemClickWithView(int position, int viewType, View view, String item) {

            }
        });
        recyclerViewHot.setAdapter(hotSearchAdaper);
        // Five titles, one per fragment added in initContent, in the same order.
        titles.add("全部");
        titles.add("视频");
        titles.add("文章");
        titles.add("课程");
        titles.add("商品");

        viewPager.setAdapter(pagerAdapter);
        viewPager.setScanScroll(true);

        // The indicator is built before the pager listener that drives it is attached; the hot
        // list request goes out last.
        initMagicindicator();
        setViewPageLister();
        getHotSearchList();
        // A non-empty "key" extra searches at once; unlike the keyboard and tag paths, it sends no
        // ACTION_CHANGE broadcast.
        if (!TextUtils.isEmpty(keyWord)) {
            SearchKeyUtil.getInstance().setSearchKey(keyWord);
            groupSearch.setVisibility(View.GONE);
            groupHot.setVisibility(View.GONE);
            clSearch.setVisibility(View.GONE);
            initContent();
            if (getIntent().getIntExtra("index", -1) != -1) {
                viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
            }
            // The text is set after the overlay is hidden; afterTextChanged only reacts to an
            // empty field, so a non-empty keyword leaves the overlay hidden.
            etSearch.setText(keyWord);
            // The launch keyword is saved to history only when it is new, unlike the keyboard
            // path, which saves every time.
            if (!searchTips.contains(etSearch.getText().toString())) {
                searchTips.add(etSearch.getText().toString());
                historyAdapter.notifyDataSetChanged();
                PreferenceUtil.saveHistory("search", searchTips);
            }
        }

    }

    /**
     * Replaces all five pages with new fragments in title order and notifies the adapter; it runs
     * on every search, so earlier fragment instances are dropped, not reused.
     */
    private void initContent() {
        mFragments.clear();
        mFragments.add(new SearchAllFragment());
        mFragments.add(new SearchVideoFragment());
        mFragments.add(new SearchArticalFragment());
        mFragments.add(new SearchCourseFragment());
        mFragments.add(new SearchGoodsFragment());
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the hot list with a single "position" parameter; the result comes back through
     * getSearchListSucc or getSearchListFail.
     */
    private void getHotSearchList() {
        Map<String, Object> params = new HashMap<>();
        params.put("position", "1");
        mPresenter.getHotSearchList(params);
        params.clear();
    }

    /**
     * Forwards every pager event to the indicator so the highlighted title follows swipes; title
     * taps drive the pager the other way.
     */
    private void setViewPageLister() {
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

    private void initMagicindicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        final CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a fixed 18sp text with 20dp padding and a minimum scale of 1.0,
                // switching between two colours when selected.
                MyCoustomTitle simplePagerTitleView = new MyCoustomTitle(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setPadding(UIUtil.dip2px(mActivity, 20));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setMinScale(1.0f);
                simplePagerTitleView.setmNormalColor(ColorUtil.getInstance().getColor(R.color.color_4d4d4d));
                simplePagerTitleView.setmSelectedColor(ColorUtil.getInstance().getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index is the page position, which works because titles and
                        // mFragments share one order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn; selection is shown only by
                // title colour.
                return null;
            }

        };
        // With adjust mode off, titles keep their own widths and the row scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicindicator.setNavigator(commonNavigator);
    }

    /**
     * Handles the clicks wired by the view binding: cancel, clear history, and the two sort tabs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete_history:
                // History is cleared, the group is hidden, and the empty list is persisted, so the
                // next launch also starts with no history.
                searchTips.clear();
                historyAdapter.notifyDataSetChanged();
                groupSearch.setVisibility(View.GONE);
                PreferenceUtil.saveHistory("search", searchTips);
                break;
            case R.id.tv_hot:
                // The guard skips re-sending when the tab is already selected. E.g. with index 1,
                // tapping hot deselects slot 1, selects slot 0, sets "hot_desc" and broadcasts the
                // order change.
                if (currentTipInex != 0) {
                    tipTextViews[currentTipInex].setSelected(false);
                    tipTextViews[0].setSelected(true);
                    currentTipInex = 0;
                    MyApplication.getInstances().searchOrder = "hot_desc";
                    sendBroadcast(new Intent("ACTION_CHANGE_SEARCH_ORDER"));
                }
                break;
            case R.id.tv_new:
                if (currentTipInex != 1) {
                    tipTextViews[currentTipInex].setSelected(false);
                    tipTextViews[1].setSelected(true);
                    currentTipInex = 1;
                    MyApplication.getInstances().searchOrder = "new_desc";
                    sendBroadcast(new Intent("ACTION_CHANGE_SEARCH_ORDER"));
                }
                break;
        }
    }

    @Override
    public void getSearchListSucc(List<SearchBean> datas) {
        hotTips.clear();
        hotTips.addAll(datas);

        hotSearchAdaper.notifyDataSetChanged();
    }

    @Override
    public void getSearchListFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int codeType, String msg) {
        // The code type is ignored; only the message reaches the loading view.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public String[] filterActions() {
        // The actions listed here are the ones handled in onReceive.
        return new String[]{"ACTION_SEARCH_VIDEO", "ACTION_SEARCH_ARTICAL", "ACTION_SEARCH_COURSE", "ACTION_SEARCH_GOODS"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action selects a fixed page: 1 for video, 2 for article, 3 for course, 4 for goods,
        // matching the order of titles and fragments.
        super.onReceive(context, intent);
        if ("ACTION_SEARCH_VIDEO".equals(intent.getAction())) {
            viewPager.setCurrentItem(1);
        } else if ("ACTION_SEARCH_ARTICAL".equals(intent.getAction())) {
            viewPager.setCurrentItem(2);
        } else if ("ACTION_SEARCH_COURSE".equals(intent.getAction())) {
            viewPager.setCurrentItem(3);
        } else if ("ACTION_SEARCH_GOODS".equals(intent.getAction())) {
            viewPager.setCurrentItem(4);
        }

    }
}
