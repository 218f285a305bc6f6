/*
 * Shows one course video full screen. initEveryOne reads the CourseEssenceBean passed under the
 * "bean" extra, sets its name as the title, and builds a FullAliyunVodPlayView2 from its video URL
 * inside the videoView container. The player follows the activity lifecycle: initPlay creates it,
 * onResume resumes it only for users whose level is above zero, onPause always pauses it, and
 * onDestroy releases it before the container is emptied. Clicks arrive from two sides: the bound
 * bar buttons through onViewClicked, and the player through onClick.
 */
package pro.calratra.fortyweeks.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.ben.CourseEssenceBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.widget.FullAliyunVodPlayView2;

public class FullScreenVideoActivity extends BaseActivity<BasePresenter, BaseModel> implements View.OnClickListener {


    TextView tvTitle;
    FrameLayout videoView;
    private FullAliyunVodPlayView2 fullAliyunVodPlayView;
    private boolean isShow = false;
    private CourseEssenceBean courseEssenceBean;


    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.transparent));
        // The bean is used on the next line with no null check, so callers must always put a
        // CourseEssenceBean under "bean".
        courseEssenceBean = (CourseEssenceBean) getIntent().getSerializableExtra("bean");
        tvTitle.setText(courseEssenceBean.getS_name());
        initPlay();
    }

    private void initPlay() {
        // The player gets the course's video URL when it is built. VIP gating is turned off with
        // zero preview seconds before the view is attached and initVodPlay starts it.
        fullAliyunVodPlayView = new FullAliyunVodPlayView2(mActivity, courseEssenceBean.getVideo_url());
        fullAliyunVodPlayView.showFullScreen(true);
        fullAliyunVodPlayView.setNeedVip(false);
        fullAliyunVodPlayView.setVipSeconds(0);
        fullAliyunVodPlayView.showFullScreen(false);
        // The activity becomes the player's click listener, so the player's clicks reach onClick
        // below.
        fullAliyunVodPlayView.setBackOnClick(this);
        videoView.addView(fullAliyunVodPlayView);
        fullAliyunVodPlayView.initVodPlay();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_video;
    }


    /**
     * Only left_but_view has a case here. Any other id, such as the bound right_but_view, matches
     * no case and nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_vip:
                starActivity(GetVipActivity.class);
                break;
        }

    }


    @Override
    protected void onResume() {

        super.onResume();
        // Because of the level check, a non-member's player is not resumed on returning to this
        // screen. The pause in onPause runs for every user.
        if (fullAliyunVodPlayView != null && MyApplication.getInstances().getUserDataBean().getLevel() > 0) {
            fullAliyunVodPlayView.onResume();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        if (fullAliyunVodPlayView != null) {
            fullAliyunVodPlayView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fullAliyunVodPlayView != null) {
            fullAliyunVodPlayView.onDestroy();
        }
        videoView.removeAllViews();
    }
}
