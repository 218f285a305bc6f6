/*
 * Builds the lesson list from the Intent extras and shows it through a CourseCatalogAdapter marked
 * as purchased. It then starts a player in the video_view container for the chosen lesson. Tapping
 * a row calls initPlay with that row's position, which tears down the current player and adds a
 * new one, so the container holds one player at a time. The screen's resume, pause and destroy are
 * passed on to the current player.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;
import com.wt.wtmvplibrary.ben.CourseCatalogBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseCatalogAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.widget.FullAliyunVodPlayView2;

/**
 * Plays the lessons of a purchased course. Extras: "list" (the lessons), "index" (the lesson to
 * play first) and "cover". Tapping another lesson plays it instead.
 */
public class LearnCourseActivity extends BaseActivity<BasePresenter, BaseModel> implements View.OnClickListener, IOnItemClick<CourseCatalogBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video_view)
    FrameLayout videoView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FullAliyunVodPlayView2 fullAliyunVodPlayView;
    /**
     * Holds the lessons in adapter order, so a row position is also an index here.
     */
    private List<CourseCatalogBean> mList = new ArrayList<>();
    private String cover;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_course;
    }

    @Override
    protected void bindViewAndModel() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.transparent));
        // The "list" extra is required and must be a List of CourseCatalogBean; addAll throws
        // NullPointerException when it is absent.
        mList.addAll((List<CourseCatalogBean>) getIntent().getSerializableExtra("list"));
        cover = getIntent().getStringExtra("cover");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CourseCatalogAdapter adapter = new CourseCatalogAdapter(this, mList, this);
        adapter.setPurchased(true);
        adapter.setCover(cover);
        recyclerView.setAdapter(adapter);
        // index defaults to 0; mList.get in initPlay throws if index is not below the list size,
        // e.g. index 3 with three lessons.
        initPlay(getIntent().getIntExtra("index", 0));
    }

    /**
     * Replaces any player that is running with a new one for the lesson at index.
     */
    private void initPlay(int index) {
        if (fullAliyunVodPlayView != null) {
            // The old player gets onDestroy before its view leaves the container, so only the new
            // one stays in videoView.
            fullAliyunVodPlayView.onDestroy();
            videoView.removeAllViews();
        }
        CourseCatalogBean bean = mList.get(index);
        tvTitle.setText(bean.getS_name());
        fullAliyunVodPlayView = new FullAliyunVodPlayView2(mActivity, bean.getVideo_url());
        fullAliyunVodPlayView.showFullScreen(true);
        fullAliyunVodPlayView.setNeedVip(false);
        fullAliyunVodPlayView.setVipSeconds(0);
        fullAliyunVodPlayView.setVideoPhoto(cover);
        fullAliyunVodPlayView.setBackOnClick(this);
        videoView.addView(fullAliyunVodPlayView);
        // initVodPlay runs last, after the player is configured and attached.
        fullAliyunVodPlayView.initVodPlay();
    }

    @OnClick(R.id.left_but_view)
    public void onViewClicked() {
        finish();
    }

    /**
     * The player's own back arrow closes the screen too.
     */
    @Override
    public void onClick(View v) {
        // Only iv_left is handled; clicks from other ids are ignored.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int type, CourseCatalogBean bean) {
        // position comes from the adapter built on mList, e.g. tapping the third row plays
        // mList.get(2).
        initPlay(position);
    }

    @Override
    public void onItemClickWithView(int position, int type, View v, CourseCatalogBean bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until initPlay has created a player.
        if (fullAliyunVodPlayView != null) {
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
        // Clears the container that the last player was added to.
        videoView.removeAllViews();
    }
}
