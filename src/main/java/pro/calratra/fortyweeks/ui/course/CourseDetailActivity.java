/*
 * Shows one course, identified by the intent's "id" extra. initEveryOne asks the presenter for the
 * detail, and getCourseDetailSucc builds three tab fragments (details, catalog, comments) in
 * fl_content, marks tab 0, then requests the comment list that feeds the comment tab and its
 * label. selectFragment switches tabs while keeping the fragment, dot and label arrays
 * index-aligned, and a scroll listener cross-fades the two title bars. Clicks route through
 * onViewClicked to login, sharing, playback, purchase or chat. Sharing goes to WeChat or Weibo,
 * and broadcasts mark the course bought or reload comments.
 */
package pro.calratra.fortyweeks.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.base.BaseFragment;
import pro.calratra.fortyweeks.model.CourseDetailModel;
import pro.calratra.fortyweeks.presenter.CourseDetailPresenter;
import pro.calratra.fortyweeks.ui.FullScreenVideoActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.IMIntentUtil;
import pro.calratra.fortyweeks.view.CourseDetailView;
import pro.calratra.fortyweeks.widget.ObservableScrollView;
import pro.calratra.fortyweeks.widget.pop.CourseSharePopupWindow;
import pro.calratra.fortyweeks.widget.pop.JoinCourseFailPopupWindow;

public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter, CourseDetailModel>
        implements CourseSharePopupWindow.onSharePlatformSelectListener, CourseDetailView, JoinCourseFailPopupWindow.OnSureBuyCourseListener, WbShareCallback {


    RelativeLayout titleBlack;
    SimpleDraweeView ivCover;
    RelativeLayout title;
    TextView tvCourseDetail;
    TextView tvCourseCatalog;
    TextView tvCourseComment;
    View circleCourseDetail;
    View circleCourseCatalog;
    View circleCourseComment;
    FrameLayout flContent;
    TextView tvPlay;
    TextView tvCourseVideo;
    ConstraintLayout clBottom;
    TextView tvJoinCourse;
    ObservableScrollView scrollView;

    private CourseSharePopupWindow popupWindow;
    /**
     * Null until the detail loads, and selectFragment does nothing while it is null.
     */
    private BaseFragment[] mFragments;
    private View[] circles;
    private TextView[] barTexts;
    /**
     * Index of the visible tab, used for mFragments, circles and barTexts alike.
     */
    private int currentIndex = 0;

    private JoinCourseFailPopupWindow joinCourseFailPopupWindow;
    /**
     * Mirrors detailBean's purchased flag; it is set on load and again by the ACTION_BUY_COURSE
     * broadcast.
     */
    private boolean isBuy = false;
    private CourseCommentFragment courseCommentFragment;
    private CourseDetailBean detailBean;

    private WbShareHandler shareHandler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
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
                // The scroll offset drives the fade: alpha grows from 0 as the cover scrolls up
                // under the title bar.
                int y1 = scrollView.getScrollY();
                if (y1 >= 0) {
                    // The fade distance is the cover height minus the status bar, a 23dp margin
                    // and the black title's height. For example, a 600px cover, a 60px status bar,
                    // 23dp at 3x (69px) and a 150px title give 321px, so a scrollY of 170 yields
                    // (170-10)/321, about 0.5.
                    float px = ivCover.getHeight() - CourseDetailActivity.getStatusBarHeight(mActivity) - DisplayUtil.dip2px(mActivity, 23.0f);
                    px = px - titleBlack.getHeight();
                    y1 = y1 - 10;
                    float alpha = (float) y1 / px;
                    // Only the low end is clamped here, which covers the first 10px of scroll.
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    barView.setAlpha(alpha);
                    titleBlack.setAlpha(alpha);
                    title.setAlpha(1 - alpha);

                    // Once the fade passes halfway, so the black title dominates, the status bar
                    // switches to its other immersive mode.
                    if (alpha >= 0.5f) {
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
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
        // Starts fully transparent to match an unscrolled view.
        barView.setAlpha(0.0f);
        popupWindow = new CourseSharePopupWindow(this, this);
        joinCourseFailPopupWindow = new JoinCourseFailPopupWindow(this,
                "加入学习后才能观看", this);
        // Registered once here and reused by onPlatformSelect and onActivityResult.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);

        // Only the course id is sent; the reply arrives in getCourseDetailSucc or in a failure
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getCourseDetail(map);
        map.clear();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            // Visitors are sent to login. Otherwise sharing waits until the detail has loaded,
            // because the popup and the share text read detailBean.
            case R.id.right_but_view:

                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else if (detailBean != null) {
                    popupWindow.show(detailBean);
                }


                break;
            case R.id.cl_course_detail:
                selectFragment(0);
                // The bottom bar is shown on the details and catalog tabs and hidden on the
                // comments tab.
                clBottom.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_course_video:
            case R.id.tv_play:
                // Ignored until the detail has loaded.
                if (detailBean == null) break;
                if (detailBean.getEssence() != null)
                    starActivity(FullScreenVideoActivity.class, "bean", detailBean.getEssence());
                else shortToast("暂无课程集锦!快参加课程吧");
                break;
            case R.id.cl_course_catalog:
                selectFragment(1);
                clBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.cl_course_comment:
                selectFragment(2);
                clBottom.setVisibility(View.GONE);

                break;
            case R.id.tv_join_course:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    // If bought, learning starts from lesson 0 with the full catalog. If not, the
                    // purchase popup appears, and its onSure opens the order screen.
                    if (isBuy) {
                        if (detailBean.getCatlogueInfo() != null && detailBean.getCatlogueInfo().size() > 0)
                            starActivity(LearnCourseActivity.class,
                                    "list", (Serializable) detailBean.getCatlogueInfo(),
                                    "index", 0,
                                    "cover", detailBean.getDetail().getCover());
                        else {
                            shortToast("课程暂无可学习得课节");
                        }
                    } else if (detailBean != null)
                        joinCourseFailPopupWindow.show();
                }


                break;
            case R.id.tv_kefu:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else
                    startActivity(IMIntentUtil.getInstance().getIMIntent(mActivity));
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing before the detail loads or when the tab is already current. Otherwise one
     * commit hides the old fragment, adds the new one if it is not yet attached, and shows it;
     * then the dot, selected state and bold face move to the new index. For example, going from 0
     * to 2 hides details, shows comments and sets currentIndex to 2.
     */
    public void selectFragment(int position) {
        if (mFragments != null && currentIndex != position) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(mFragments[currentIndex]);

            if (!mFragments[position].isAdded()) {
                ft.add(R.id.fl_content, mFragments[position]);
            }

            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // is saved, at the cost of losing that change on restore.
            ft.show(mFragments[position]).commitAllowingStateLoss();
            circles[currentIndex].setVisibility(View.GONE);
            circles[position].setVisibility(View.VISIBLE);
            barTexts[currentIndex].setSelected(false);
            barTexts[position].setSelected(true);
            barTexts[currentIndex].setTypeface(Typeface.DEFAULT);
            barTexts[position].setTypeface(Typeface.DEFAULT_BOLD);
            currentIndex = position;

        }
    }

    /**
     * 分享
     *
     * @param type 分享到微信/朋友圈/新浪微博
     *             0代表微信  1朋友圈  其他微博
     */
    @Override
    public void onPlatformSelect(int type) {
        if (type == 0 || type == 1) {
            WXWebpageObject webpage = new WXWebpageObject();
            // The shared link is the course share URL followed by the intent's course id; the
            // Weibo branch builds the same link.
            webpage.webpageUrl = HttpConstants.COURSE_SHARE_URL + getIntent().getStringExtra("id");
            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // Title and description come from the loaded detail, so this needs detailBean set, and
            // the share popup only opens once it is.
            msg.title = detailBean.getDetail().getCname();

            msg.description = detailBean.getDetail().getDescribes();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon);

            msg.setThumbImage(thumb);

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;//分享位置


            // Sent through the application's shared WeChat API object.
            MyApplication.getInstances().wxApi.sendReq(req);


        } else {

            // Without the Weibo client installed, only a toast is shown.
            if (WbSdk.isWbInstall(this)) {
                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

                WebpageObject mediaObject = new WebpageObject();
                mediaObject.identify = Utility.generateGUID();
                mediaObject.title = detailBean.getDetail().getCname();
                mediaObject.description = detailBean.getDetail().getDescribes();

                Bitmap bitmap;
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon);

                mediaObject.setThumbImage(bitmap);
                mediaObject.actionUrl = HttpConstants.COURSE_SHARE_URL + getIntent().getStringExtra("id");
                mediaObject.defaultText = "Webpage 默认文案";
                weiboMultiMessage.mediaObject = mediaObject;
                TextObject textObject = new TextObject();
                textObject.text = "fortyweeks分享";
                weiboMultiMessage.textObject = textObject;
                shareHandler.shareMessage(weiboMultiMessage, true);

            } else {
                shortToast("未安装微博客户端!");
            }


        }
    }

    /**
     * 图文详情的html
     */
    private String getHtmlData(String htmlData) {
        // Wraps an HTML body fragment in a page whose CSS keeps images within the screen width
        // with at least 10px of height, and removes the top and bottom margins of paragraphs.
        return "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;}"
                + " p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>"
                + "<body style='margin:10;padding:10'>"
                + htmlData
                + "</body></html>";
    }

    @Override
    public void showLoading(int code, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getCourseDetailFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void getCourseDetailSucc(CourseDetailBean bean) {
        // Kept for the click handlers, sharing and broadcasts, which all read it from this point
        // on.
        detailBean = bean;
        ImagePipelineConfigUtils.setImgForWh(ivCover, bean.getDetail().getCover(), 512, 512);
        isBuy = bean.isPurchased();
        // The array order fixes the tab indexes used by selectFragment and onViewClicked: 0 is
        // details, 1 is catalog, 2 is comments.
        mFragments = new BaseFragment[3];
        mFragments[0] = new CourseDetailFragment().createNewStance(bean,
                getIntent().getStringExtra("id"));
        mFragments[1] = new CourseCatalogFragment().createNewStance(bean);
        mFragments[2] = new CourseCommentFragment().createNewStance(true);

        // Kept so that getCommentSucc can push comments straight into the comment tab.
        courseCommentFragment = (CourseCommentFragment) mFragments[2];

        circles = new View[3];
        circles[0] = circleCourseDetail;
        circles[1] = circleCourseCatalog;
        circles[2] = circleCourseComment;
        barTexts = new TextView[3];
        barTexts[0] = tvCourseDetail;
        barTexts[1] = tvCourseCatalog;
        barTexts[2] = tvCourseComment;

        // All three fragments are added at once, so later switches are plain hide and show calls;
        // only the details tab is visible at first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mFragments[0])
                .add(R.id.fl_content, mFragments[1])
                .add(R.id.fl_content, mFragments[2])
                .show(mFragments[0])
                .hide(mFragments[1])
                .hide(mFragments[2])
                .commitAllowingStateLoss();
        // currentIndex is 0 on the first load, because selectFragment cannot change it before
        // mFragments exists.
        circles[currentIndex].setVisibility(View.VISIBLE);
        barTexts[currentIndex].setTypeface(Typeface.DEFAULT_BOLD);
        barTexts[currentIndex].setSelected(true);

        // Asks for page 1 with a limit of 1000, so a single page carries up to 1000 comments.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 1000);
        map.put("stype", "1");
        map.put("gid", getIntent().getStringExtra("id"));
        mPresenter.getCommentList(map);

    }

    @Override
    public void getCommentSucc(List<OrderCommentBean> data) {
        // The label shows how many comments were received; for example, 3 comments give a label
        // ending in (3).
        tvCourseComment.setText("评论" + "(" + data.size() + ")");
        courseCommentFragment.setCommentList(data);
    }

    @Override
    public void getDetailFail(String msg) {
        shortToast(msg);
        finish();
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_BUY_COURSE",
                "ACTION_SEND_COMMENT", "ACTION_FOLLOW_COMMENT"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The catalog fragment listens for the same action and unlocks its own rows.
        if ("ACTION_BUY_COURSE".equals(intent.getAction())) {
            isBuy = true;
            detailBean.setPurchased(true);
        } else if ("ACTION_SEND_COMMENT".equals(intent.getAction())
                || "ACTION_FOLLOW_COMMENT".equals(intent.getAction())) {
            // Reloads the comments after one is sent or followed; the reply again lands in
            // getCommentSucc.
            Map<String, Object> map = new HashMap<>();
            map.put("type", "2");
            map.put("ids", getIntent().getStringExtra("id"));
            mPresenter.getCommentList(map);
            map.clear();
        }
    }

    @Override
    public void onSure() {
        // Confirming in the purchase popup opens the order screen with the loaded detail and the
        // course id.
        starActivity(CourseOrderConfirmActivity.class, "bean", detailBean, "id", getIntent().getStringExtra("id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the Weibo handler read the share result, which it reports through the onWbShare
        // callbacks below.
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
