/*
 * Shows one category: its name and cover from the Intent extras, plus a video tab and an article
 * tab, each holding a list fragment for the same category id. Both fragments are added to
 * fl_content at start and are afterwards only shown or hidden, so each keeps its list and page
 * while the other tab is active. currentIndex selects the active tab in the parallel two-slot
 * arrays. The hot/new toggle sends the same order code to both fragments, which reloads both
 * lists.
 */
package pro.calratra.fortyweeks.ui.home;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

public class TypeDetailActivity extends BaseActivity<BasePresenter, BaseModel> {
    SimpleDraweeView ivCover;
    View circleVideo;
    TextView tvVideo;
    View circleArtical;
    TextView tvArtical;
    TextView tvHot;
    TextView tvNew;
    FrameLayout flContent;
    TextView tvTypeName;
    /**
     * fragments, circles and barTexts share their slots: 0 is the video tab and 1 the article tab.
     * In tipTextViews, slot 0 is hot and slot 1 is new.
     */
    private Fragment[] fragments;
    private View[] circles;
    private TextView[] barTexts;
    private TextView[] tipTextViews;
    /**
     * Index into tipTextViews, also passed to the fragments as their order code: 0 sorts by hot, 1
     * by new.
     */
    private int currentTipInex = 0;
    private TypeVideoFragment typeVideoFragment;
    private TypeArticalFragment typeArticalFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_detail;
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.transparent));
        tvTypeName.setText(getIntent().getStringExtra("name"));
        ImagePipelineConfigUtils.setImgForWh(ivCover, getIntent().getStringExtra("cover"), 512, 512);
        fragments = new Fragment[2];
        // createInstance is called on a throwaway instance; both fragments get the same "id" extra
        // as their category.
        typeVideoFragment = new TypeVideoFragment().createInstance(getIntent().getStringExtra("id"));
        typeArticalFragment = new TypeArticalFragment().createInstance(getIntent().getStringExtra("id"));
        fragments[0] = typeVideoFragment;
        fragments[1] = typeArticalFragment;
        circles = new View[2];
        circles[0] = circleVideo;
        circles[1] = circleArtical;
        barTexts = new TextView[2];
        barTexts[0] = tvVideo;
        barTexts[1] = tvArtical;
        tipTextViews = new TextView[2];
        tipTextViews[0] = tvHot;
        tipTextViews[1] = tvNew;
        //默认展示视频
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragments[0])
                .add(R.id.fl_content, fragments[1])
                .show(fragments[0])
                .hide(fragments[1])
                .commitAllowingStateLoss();
        // Marks tab 0, the video tab shown above, with its circle and bold selected text.
        circles[currentIndex].setVisibility(View.VISIBLE);
        barTexts[currentIndex].setTypeface(Typeface.DEFAULT_BOLD);
        barTexts[currentIndex].setSelected(true);
        // Selects hot to match currentTipInex 0 and the fragments' default order 0.
        tipTextViews[0].setSelected(true);

    }

    @Override
    protected void bindViewAndModel() {
    }


    /**
     * Field initializers run at construction, before initEveryOne, so currentIndex is already 0
     * there even though it is declared below.
     */
    private int currentIndex = 0;

    @Override
    protected void addListener() {
    }

    /**
     * Receives the clicks wired by TypeDetailActivity_ViewBinding for the back button, the two
     * tabs and the two tips.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view://返回
                finish();
                break;
            case R.id.tv_video://视频
                selectFragment(0);
                break;
            case R.id.tv_artical://文章
                selectFragment(1);
                break;
            case R.id.tv_hot://热门
                // Tapping the active tip does nothing, so the lists reload only when the order
                // really changes. For example, tapping new while hot is active deselects tvHot,
                // selects tvNew and calls setCurrentOrder(1) on both fragments, the hidden one
                // included.
                if (currentTipInex != 0) {
                    tipTextViews[currentTipInex].setSelected(false);
                    tipTextViews[0].setSelected(true);
                    currentTipInex = 0;
                    typeArticalFragment.setCurrentOrder(currentTipInex);
                    typeVideoFragment.setCurrentOrder(currentTipInex);
                }
                break;
            case R.id.tv_new://最新
                if (currentTipInex != 1) {
                    tipTextViews[currentTipInex].setSelected(false);
                    tipTextViews[1].setSelected(true);
                    currentTipInex = 1;
                    typeArticalFragment.setCurrentOrder(currentTipInex);
                    typeVideoFragment.setCurrentOrder(currentTipInex);
                }
                break;
        }
    }

    /**
     * Expects 0 or 1, since the arrays have two slots. Selecting the current tab returns early,
     * without a transaction or any indicator change.
     */
    public void selectFragment(int index) {
        if (currentIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentIndex]);
        // initEveryOne already adds both fragments, so this add runs only for a fragment that is
        // not yet attached.
        if (!fragments[index].isAdded()) {
            ft.add(R.id.fl_content, fragments[index]);
        }
        ft.show(fragments[index]).commitAllowingStateLoss();
        // Uses the old currentIndex to clear the previous tab before it is overwritten at the end.
        // Assigning it earlier would make both lines of each pair touch the new tab.
        circles[currentIndex].setVisibility(View.GONE);
        circles[index].setVisibility(View.VISIBLE);
        barTexts[currentIndex].setSelected(false);
        barTexts[index].setSelected(true);
        barTexts[currentIndex].setTypeface(Typeface.DEFAULT);
        barTexts[index].setTypeface(Typeface.DEFAULT_BOLD);
        currentIndex = index;
    }
}
