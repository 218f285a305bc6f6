/*
 * Shows the detail screen for one video, identified by the "id" intent extra. getMediaDetail asks
 * the presenter for the item, and getDetailSucc then loads comments, builds the player into
 * videoView and fills the author, label, related-list and content views. Comment, follow, collect
 * and report actions go through the presenter, and most of them change local selected states only
 * when the matching success callback fires. The fields fid and reply carry the current reply
 * target from the comment list to sendComment. The screen also handles WeChat or Weibo sharing,
 * fades the title bar while scrolling, and switches to a fullscreen layout in landscape.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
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
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.ben.MediaContentBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;
import com.wt.wtmvplibrary.ben.ReplayBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.DisplayUtil;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseCommentAdapter;
import pro.calratra.fortyweeks.adapter.HotVideoAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaDetailModel;
import pro.calratra.fortyweeks.presenter.MediaDetailPresenter;
import pro.calratra.fortyweeks.ui.GetVipActivity;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.AndroidBug5497Workaround;
import pro.calratra.fortyweeks.view.MediaDetailView;
import pro.calratra.fortyweeks.widget.FullAliyunVodPlayView2;
import pro.calratra.fortyweeks.widget.ObservableScrollView;
import pro.calratra.fortyweeks.widget.pop.CourseSharePopupWindow;
import pro.calratra.fortyweeks.widget.pop.JoinCourseFailPopupWindow;
import pro.calratra.fortyweeks.widget.pop.ReportCommentPopupWindow;

/**
 * Acts as the presenter's view, the keyboard listener, the report and share popup callback, and
 * the Weibo share callback. Its PL player callbacks do nothing, and onError returns false.
 */
public class VideoDetailActivity extends BaseActivity<MediaDetailPresenter, MediaDetailModel> implements IOnItemClick<HoListBean>, MediaDetailView, AndroidBug5497Workaround.KeyBoradHiddenListener, ReportCommentPopupWindow.OnReportSelectListener, PLOnPreparedListener, PLOnInfoListener, PLOnCompletionListener, PLOnVideoSizeChangedListener, PLOnErrorListener, View.OnClickListener, JoinCourseFailPopupWindow.OnSureBuyCourseListener, CourseSharePopupWindow.onSharePlatformSelectListener, WbShareCallback {


    FrameLayout videoView;
    ConstraintLayout clBottom;
    RelativeLayout rightButView;
    ObservableScrollView scrollView;
    RelativeLayout rlLike;
    ConstraintLayout clSend;
    EditText etComment;
    TextView tvCommentCount, tvCommentCountGuide, tvCommentCountBottom, tvShareCount, tvShareCountBottom, tvCollectCount, tvCollectCountBottom;
    LinearLayout barView;
    ConstraintLayout clContent;
    RelativeLayout titleBlack, title;
    RecyclerView recyclerViewVideo;
    TextView tvMoreVideo;
    Group groupLink;
    SimpleDraweeView ivHead;
    LinearLayout llTips;
    ImageView ivSendReal;
    private CourseCommentAdapter adapter;
    ImageView icLoading;
    /**
     * Comes from the "vip" extra. Together with the user's level it decides whether playback is
     * gated, both in initPlay and in onResume.
     */
    private boolean needVip;
    /**
     * Stays null until getDetailSucc runs, so the click handlers check it before they use author
     * or share data.
     */
    private MediaDetailBean mediaDetailBean;
    TextView tvLike, tvName, tvVip, tvAuthorDes, tvVideoName, tvVideoDes;
    /**
     * This is the same list instance that videoAdapter holds, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<HoListBean> linkedList = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Backs the comment adapter. getCommentSucc refills it in place before it notifies the
     * adapter.
     */
    private List<CommListBean> mList = new ArrayList<>();
    TextView tvSendComment;
    /**
     * Created in initPlay only after the detail arrives, so the lifecycle and orientation methods
     * check it for null.
     */
    private FullAliyunVodPlayView2 fullAliyunVodPlayView;
    private HotVideoAdapter videoAdapter;
    Drawable unCollectDraw, collectDraw;
    private ReportCommentPopupWindow reportCommentPopupWindow;
    /**
     * Reply target for the next comment. "0"/"0" means a top-level comment. Replying to a comment
     * sets both to that comment's id, and replying to a reply sets fid to the reply's fid and
     * reply to the reply's own id.
     */
    private String fid = "0", reply = "0";
    private WbShareHandler shareHandler;
    private CourseSharePopupWindow sharePopupWindow;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    /**
     * Sends the media id to the presenter. The answer comes back through getDetailSucc or
     * getDetailFail.
     */
    public void getMediaDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getMediaDetail(map);
        map.clear();
    }

    /**
     * Type "1" with the media id under "ids". Several places call this to refresh the list: detail
     * success, followOperSucc tag 2, sendCommentSucc and the ACTION_COMMENT_MEDIA broadcast.
     */
    public void getCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("ids", getIntent().getStringExtra("id"));
        mPresenter.getCommentList(map);
        map.clear();
    }


    @Override
    protected void addListener() {
        scrollView.setScrollViewChangeListener(new ObservableScrollView.ScrollViewChangeListener() {
            @Override
            public void onScrolledChange(int left, int top, int oldLeft, int oldTop) {
                // Only non-negative scroll positions change the bar, so overscroll bounce past the
                // top is ignored.
                if (scrollView.getScrollY() >= 0) {
                    int distance = scrollView.getScrollY() - 10;
                    // The fade starts 10px down and runs over the header height minus the status
                    // bar and black title. For example, with 216dp = 648px, a 72px status bar and
                    // a 150px title, the range is 426px, so scrollY 223 gives alpha 213/426 = 0.5.
                    float alpha = (float) distance / (DisplayUtil.dip2px(mActivity, 216) - getStatusBarHeight(mActivity) - titleBlack.getHeight());
                    // Only negative values are clamped. Above the range the alpha keeps growing
                    // past 1.
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    barView.setAlpha(alpha);
                    titleBlack.setAlpha(alpha);
                    // The transparent title fades out as the black title and bar fade in, so the
                    // two headers cross-fade.
                    title.setAlpha(1f - alpha);
                    // Passes true once the bar is at least half opaque and false below that, with
                    // the same white color in both cases.
                    if (alpha >= 0.5) {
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
        // Registers this activity as the KeyBoradHiddenListener, so onHidden receives keyboard
        // show and hide events along with the keyboard height.
        AndroidBug5497Workaround.assistActivity(mActivity, this);

        // Read here, but first used in initPlay after the detail request succeeds.
        needVip = getIntent().getBooleanExtra("vip", false);
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
        barView.setAlpha(0);
        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new HotVideoAdapter(this, linkedList, this);
        // Caps the related-videos list at 3 entries, whatever the size of linkedList.
        videoAdapter.setMaxSize(3);
        recyclerViewVideo.setAdapter(videoAdapter);
        unCollectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_uncollect);
        collectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_collected);

        // The Weibo handler must be registered before onPlatformSelect shares and before
        // onActivityResult forwards its result.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);//设置进度条颜色

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // resId picks the action: 0 toggles praise, 1 replies to a top-level comment, 2 reports
        // it, 3 replies to a reply, and 4 opens the comment detail. Cases 0, 1, 2 and 4 cast the
        // item to CommListBean, and case 3 casts it to ReplayBean.
        adapter = new CourseCommentAdapter(this, mList, new IOnItemClick<Object>() {
            @Override
            public void onItemClick(int position, int resId, Object o) {
                switch (resId) {
                    case 0:
                        followComment((CommListBean) o);
                        break;

                    case 1:
                        // Replying to top-level comment 42 gives fid = 42 and reply = 42, which
                        // sendComment then posts.
                        fid = ((CommListBean) o).getId();
                        reply = ((CommListBean) o).getId();
                        openComment(((CommListBean) o).getName());
                        break;

                    case 2:
                        reportCommentPopupWindow.show(((CommListBean) o).getId());
                        break;
                    case 3:
                        // The reply is threaded under the original parent comment (fid), while
                        // reply names the specific reply being answered.
                        fid = ((ReplayBean) o).getFid();
                        reply = ((ReplayBean) o).getId();
                        openComment(((ReplayBean) o).getName());
                        break;

                    case 4:
                        Intent intent = new Intent(mActivity, CommentDetailActivity.class);
                        intent.putExtra("mediaId", getIntent().getStringExtra("id"));
                        intent.putExtra("id", ((CommListBean) o).getId());
                        // Type "1" matches the type this screen sends with its own comment
                        // requests.
                        intent.putExtra("type", "1");
                        starActivity(intent);
                        break;

                }
            }

            @Override
            public void onItemClickWithView(int position, int resId, View view, Object o) {

            }
        });
        recyclerView.setAdapter(adapter);
        // A selection in this popup comes back through onReportSelect.
        reportCommentPopupWindow = new ReportCommentPopupWindow(this, this);

        sharePopupWindow = new CourseSharePopupWindow(this, this);
        // Runs last, because the success callback uses the adapters, drawables and popups created
        // above.
        getMediaDetail();
    }

    private void initPlay(MediaDetailBean detailBean) {
        // Each call creates a new player view and adds it to videoView. getDetailSucc is the only
        // caller.
        fullAliyunVodPlayView = new FullAliyunVodPlayView2(mActivity, detailBean.getDetail().getVideo_url());
        fullAliyunVodPlayView.showFullScreen(true);
        // Gated only when the item needs VIP and the user's level is 0. For example, vip=true with
        // level 0 gives needVip true and 15 preview seconds, while level 1 or vip=false gives
        // false and 0.
        fullAliyunVodPlayView.setNeedVip(needVip && MyApplication.getInstances().getUserDataBean().getLevel() == 0);
        fullAliyunVodPlayView.setVipSeconds(needVip && MyApplication.getInstances().getUserDataBean().getLevel() == 0 ? 15 : 0);
        fullAliyunVodPlayView.setVideoPhoto(detailBean.getDetail().getCover());
        fullAliyunVodPlayView.setBackOnClick(this);
        videoView.addView(fullAliyunVodPlayView);
        // Started only after the view has been added to the container.
        fullAliyunVodPlayView.initVodPlay();
    }


    /**
     * Clears any draft and retargets the hint. An empty name gives the generic hint, and otherwise
     * the hint is a reply prefix plus the name. Opening the keyboard then triggers onHidden(false,
     * ...), which shows clSend.
     */
    private void openComment(String replyName) {
        clBottom.setVisibility(View.VISIBLE);
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        etComment.setText("");
        etComment.setHint(TextUtils.isEmpty(replyName) ? "说点什么" : "回复:" + replyName);
        openEditTextIMM();
    }


    private void followComment(CommListBean commListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("id"));
        map.put("id", commListBean.getId());
        // Sends "2" when the comment is already praised and "1" when it is not, so the request
        // inverts the current state.
        map.put("operation", commListBean.isIs_praise() ? "2" : "1");
        mPresenter.followComment(map);
        map.clear();
    }

    private void followMedia() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        // The selected state of tvCollectCount stands for "collected", so "2" removes a collection
        // and "1" adds one.
        map.put("operation", tvCollectCount.isSelected() ? "2" : "1");
        // Passes the intended new state so followMediaSucc can choose the toast and whether the
        // count goes up or down by 1.
        mPresenter.followMedia(map, !tvCollectCount.isSelected());
        map.clear();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (mediaDetailBean != null) {
                    starActivity(AuthorPageActivity.class, "id", mediaDetailBean.getAuthorInfo().getId());
                }
                break;
            case R.id.tv_comment_count_bottom:
                starActivity(CommentListActivity.class, "type", "1", "id", getIntent().getStringExtra("id"));
                break;
            case R.id.iv_send_real:
                // Visitors are sent to login before they can send a comment. Following, collecting
                // and sharing below use the same check.
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }

                // Only zero-length text is rejected, so text made only of spaces is still sent.
                if (etComment.getText().toString().length() == 0) {
                    shortToast("内容不能为空");
                    return;
                }
                sendComment();
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.rl_like:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (mediaDetailBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("object_id", mediaDetailBean.getAuthorInfo().getId());
                    // Inverts the current follow state. The UI flips only when followOperSucc(1)
                    // arrives.
                    map.put("operation", rlLike.isSelected() ? "2" : "1");
                    mPresenter.followAuthor(map);
                }
                break;
            case R.id.tv_collect_count_bottom:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                // Needs the loaded detail because followMediaSucc adjusts the collection count on
                // mediaDetailBean.
                if (mediaDetailBean != null) followMedia();
                break;
            case R.id.right_but_view:
            case R.id.tv_share_count_bottom:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (mediaDetailBean != null) {
                    // The share popup opens only when the detail is loaded, which onPlatformSelect
                    // relies on when it reads the title.
                    sharePopupWindow.show(mediaDetailBean);
                }
                break;
            case R.id.tv_more_video:
                starActivity(MoreVideoActivity.class);
                break;
            case R.id.tv_video_des:
                // The selected flag doubles as the expanded state: selected shows every line, and
                // unselected shows 2 lines.
                tvVideoDes.setSelected(!tvVideoDes.isSelected());
                tvVideoDes.setMaxLines(tvVideoDes.isSelected() ? Integer.MAX_VALUE : 2);
                break;
            case R.id.tv_send_comment:
                // The bottom placeholder always starts a top-level comment, so any earlier reply
                // target is dropped.
                fid = "0";
                reply = "0";
                openComment("");
                break;
        }
    }

    private void sendComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("ids", getIntent().getStringExtra("id"));
        try {
            // The text is URL-encoded as UTF-8, so "a b" is sent as "a+b". If the charset lookup
            // throws, the raw text is sent instead.
            map.put("msg", URLEncoder.encode(etComment.getText().toString(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            map.put("msg", etComment.getText().toString());
        }
        // Uses whatever reply target was set last by openComment's callers. sendCommentSucc resets
        // it to "0".
        map.put("fid", fid);
        map.put("reply", reply);
        mPresenter.sendComment(map);
    }


    /**
     * Related items with atype 1 open as articles. Every other type opens another instance of this
     * screen, with vip true only when status is 2.
     */
    @Override
    public void onItemClick(int position, int resId, HoListBean bean) {
        if (bean.getAtype() == 1) {
            starActivity(ArticalDetailActivity.class, "id", bean.getId());
        } else {
            String id = bean.getId();
            boolean vip = bean.getStatus() == 2;
            starActivity(VideoDetailActivity.class, "id", id, "vip", vip);
        }
    }

    @Override
    public void onItemClickWithView(int position, int resId, View view, HoListBean object) {

    }

    @Override
    public void getDetailSucc(MediaDetailBean bean) {
        // Hides the initial spinner on success only. On failure only a toast is shown.
        icLoading.setVisibility(View.GONE);
        // Stored before the view setup below, because click handlers, sharing and follow callbacks
        // read it.
        mediaDetailBean = bean;
        getCommentList();
        initPlay(mediaDetailBean);
        setAuthorData(bean.getAuthorInfo());
        setLaeblData(bean.getLable());
        // Cleared and refilled in place so videoAdapter, which shares this list, sees the new
        // related items.
        linkedList.clear();
        linkedList.addAll(bean.getCorrelation());
        // The "more" link and the related group are both hidden when the list is empty.
        tvMoreVideo.setVisibility(linkedList.size() > 0 ? View.VISIBLE : View.GONE);
        videoAdapter.notifyDataSetChanged();
        groupLink.setVisibility(linkedList.size() != 0 ? View.VISIBLE : View.GONE);
        setContent(bean.getDetail());

    }

    private void setContent(MediaContentBean detail) {
        // Both the header and bottom copies of the collect count and state are written, because
        // later toggles flip both.
        tvCollectCount.setText("" + detail.getCollection());
        tvCollectCountBottom.setText("" + detail.getCollection());
        tvCollectCount.setSelected(detail.isIs_collection());
        tvCollectCountBottom.setSelected(detail.isIs_collection());
        tvVideoName.setText(detail.getTitle());
        tvShareCount.setText("" + detail.getShare_num());
        tvShareCountBottom.setText("" + detail.getShare_num());
        // Composes the publish date, a dot separator, the formatted read count and a reads suffix
        // into one line.
        tvAuthorDes.setText(DateUtils.getMediaDate(detail.getCreate_time()) + "·" + DateUtils.getCountStr(detail.getRead_total()) + "次阅读");
        tvVideoDes.setText(detail.getDescribes());

    }

    /**
     * Wraps a body fragment in a page whose style scales images to the container width and removes
     * paragraph margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header><body style='margin:10;padding:10'>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    private void setLaeblData(final List<LabelBean> lable) {
        // Tag views are rebuilt from scratch on every call, so repeated detail loads do not stack
        // old tags.
        llTips.removeAllViews();
        for (int i = 0; i < lable.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_detail_tip, null, false);
          TextView  tvTip = view.findViewById(R.id.tv_tip);
            // Copied into a final local so each click listener captures its own index instead of
            // the loop variable.
            final int finalI = i;
            tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens search with the tag's name as the key and index 1.
                    starActivity(HomeSearchActivity.class, "key", lable.get(finalI).getLable_name(), "index", 1);
                }
            });
            tvTip.setText(lable.get(i).getLable_name());
            llTips.addView(view);
        }
    }

    private void setAuthorData(final AuthorListBean authorInfo) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(29f);
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffb300), (float) UIUtil.dip2px(this, 2));
        // The circular bordered avatar and the VIP badge apply only when big_v is 1. Otherwise the
        // rounding is left unchanged and the badge is hidden.
        if (authorInfo.getBig_v() == 1) {
            ivHead.getHierarchy().setRoundingParams(roundingParams);
            tvVip.setVisibility(View.VISIBLE);
        } else {
            tvVip.setVisibility(View.GONE);
        }
        // The head image is requested at 512x512.
        ImagePipelineConfigUtils.setImgForWh(ivHead, authorInfo.getHead_url(), 512, 512);
        // Follow state is is_follow == 1. A followed author gets the collected icon with 3dp
        // padding, and an unfollowed author gets the uncollected icon with 5dp.
        rlLike.setSelected(authorInfo.getIs_follow() == 1);
        tvLike.setSelected(authorInfo.getIs_follow() == 1);
        tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
        tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw, null, null, null);
        tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3) : UIUtil.dip2px(mActivity, 5));
        tvName.setText(authorInfo.getUname());
    }

    @Override
    public void getDetailFail(String error) {
        shortToast(error);
    }

    @Override
    public void followOperSucc(int tag) {

        // The tag tells which request succeeded: 1 flips the author-follow UI and broadcasts
        // ACTION_FOLLOW_AUTHOR, 2 reloads comments, and 3 flips both collect states without
        // changing the count.
        switch (tag) {
            case 1:
                sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
                rlLike.setSelected(!rlLike.isSelected());
                tvLike.setSelected(!tvLike.isSelected());
                tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
                tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw : unCollectDraw, null, null, null);
                tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3) : UIUtil.dip2px(mActivity, 5));
                break;
            case 2:
                getCommentList();
                break;
            case 3:
                tvCollectCountBottom.setSelected(!tvCollectCountBottom.isSelected());
                tvCollectCount.setSelected(!tvCollectCount.isSelected());
                break;
        }
    }

    @Override
    public void getCommentSucc(List<CommListBean> bean) {
        // Replaces the list contents, so the three counters show the number of entries returned,
        // not a separate server total.
        mList.clear();
        mList.addAll(bean);
        tvCommentCount.setText("" + mList.size());
        tvCommentCountBottom.setText("" + mList.size());
        tvCommentCountGuide.setText("评论(" + mList.size() + ")");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendCommentSucc() {
        // Clears the draft in both the input and the placeholder, resets the reply target to top
        // level, and reloads comments to show the new one.
        tvSendComment.setText("");
        etComment.setText("");
        fid = "0";
        reply = "0";
        getCommentList();
    }

    @Override
    public void followMediaSucc(boolean followed) {
        shortToast(followed ? "收藏成功" : "取消收藏成功");
        tvCollectCountBottom.setSelected(!tvCollectCountBottom.isSelected());
        tvCollectCount.setSelected(!tvCollectCount.isSelected());
        if (followed) {
            // The count moves by one on success. For example, a collection of 10 becomes 11 when
            // followed is true and 9 when it is false.
            mediaDetailBean.getDetail().setCollection(mediaDetailBean.getDetail().getCollection() + 1);
        } else {
            mediaDetailBean.getDetail().setCollection(mediaDetailBean.getDetail().getCollection() - 1);
        }
        // Rewritten from the bean, so the header and bottom counts stay equal to the stored value.
        tvCollectCount.setText("" + mediaDetailBean.getDetail().getCollection());
        tvCollectCountBottom.setText("" + mediaDetailBean.getDetail().getCollection());
    }

    @Override
    public void reportSucc() {
        shortToast("举报成功,我们会尽快处理!");

    }

    @Override
    public void reportFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int type, String msg) {
        // The type argument is ignored, and only msg reaches changeLoad.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onHidden(boolean hide, int keyboardHeight) {
        // When the keyboard shows, the send bar is lifted by its height less the status bar and
        // 4px. For example, a 900px keyboard with a 72px status bar gives an 824px bottom margin.
        if (!hide) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, keyboardHeight - getStatusBarHeight(mActivity) - 4);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.VISIBLE);
            etComment.requestFocus();
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.GONE);
            // When the keyboard hides, the send bar is hidden and the unsent draft is copied to
            // the placeholder so it stays visible.
            tvSendComment.setText(etComment.getText().toString());
        }
    }

    @Override
    public void onReportSelect(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        // The popup's position is 0-based, and the request's stype starts at 1, so position 0 is
        // sent as 1.
        map.put("stype", position + 1);
        map.put("id", id);
        mPresenter.reportComment(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback only for users whose level is above 0, or when the item needs no VIP.
        // This mirrors the gate in initPlay.
        if (fullAliyunVodPlayView != null && (MyApplication.getInstances().getUserDataBean().getLevel() > 0 || !needVip))
            fullAliyunVodPlayView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player exists only after a successful detail load, hence the null check.
        if (fullAliyunVodPlayView != null) {
            fullAliyunVodPlayView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is destroyed before its container is emptied.
        if (fullAliyunVodPlayView != null) {
            fullAliyunVodPlayView.onDestroy();
        }
        // Runs even if no player was ever added, which leaves the container empty.
        videoView.removeAllViews();


    }

    @Override
    public void onPrepared(int i) {

    }

    @Override
    public void onInfo(int i, int i1) {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onVideoSizeChanged(int i, int i1) {

    }

    @Override
    public boolean onError(int i) {
        return false;
    }


    @Override
    public void onClick(View view) {
        // This activity is also passed to the player via setBackOnClick. Only tv_get_vip is
        // handled here, and it opens GetVipActivity.
        switch (view.getId()) {
            case R.id.tv_get_vip:
                starActivity(GetVipActivity.class);
                break;
        }
    }

    /**
     * Makes onWindowFocusChanged run its orientation check only on the first focus change.
     */
    private boolean isShow = false;

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On the first focus gain in landscape, this applies the fullscreen flags and hides the
        // side views, but unlike onConfigurationChanged it does not resize videoView.
        if (!isShow) {

            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    goAllView();
                    //设置全屏
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (fullAliyunVodPlayView != null) {
                        //隐藏底部虚拟按键
                        fullAliyunVodPlayView.setSystemUiVisibility(6);
                        fullAliyunVodPlayView.setVideoFull();
                    }
                    break;

                case Configuration.ORIENTATION_PORTRAIT:
                    break;
                default:
                    break;

            }
        }
        isShow = true;

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mOrientation = newConfig.orientation;
        // In landscape the content views are hidden, the keyboard is closed with the draft saved,
        // and videoView is stretched to the window height. In portrait everything is restored and
        // the video goes back to 225dp.
        if (mOrientation == newConfig.ORIENTATION_LANDSCAPE) {
            //横屏大小
            // 全屏显示
            goAllView();
            // Closes the keyboard before hiding the layout, so onHidden does not leave a raised
            // send bar.
            saveEditTextAndCloseIMM();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            layoutParams.height = DisplayUtil.getWindowHeight(this);
            videoView.setLayoutParams(layoutParams);
            if (fullAliyunVodPlayView != null) {
                //隐藏底部虚拟按键
                fullAliyunVodPlayView.setSystemUiVisibility(6);
                // Switches the player into its full mode after the container has been resized.
                fullAliyunVodPlayView.setVideoFull();
            }
        } else {
            shoAllView();
            //退出全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            layoutParams.height = DisplayUtil.dip2px(this, 225);
            videoView.setLayoutParams(layoutParams);
            if (fullAliyunVodPlayView != null) {
                fullAliyunVodPlayView.setSystemUiVisibility(0);
                // Switches the player back to its small mode to match the 225dp container.
                fullAliyunVodPlayView.setVideoTypeSmall();
            }
        }
    }


    private void goAllView() {
        // Hides the bottom bar, title bar, content and share button so only the video remains.
        clBottom.setVisibility(View.GONE);
        barView.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        rightButView.setVisibility(View.GONE);
    }

    private void shoAllView() {
        // Restores every view that goAllView hides.
        rightButView.setVisibility(View.VISIBLE);
        clBottom.setVisibility(View.VISIBLE);
        barView.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSure() {
        //弹窗确定按钮
    }

    @Override
    public void onPlatformSelect(int platform) {
        // Platforms 0 and 1 go to WeChat, 0 as a chat session and 1 as the timeline. Any other
        // value goes to Weibo.
        if (platform == 0 || platform == 1) {
            WXWebpageObject mediaObject = new WXWebpageObject();
            // WeChat links use VIDEO_SHARE_URL plus the media id, while the Weibo branch uses
            // COURSE_SHARE_URL.
            mediaObject.webpageUrl = HttpConstants.VIDEO_SHARE_URL + getIntent().getStringExtra("id");
            WXMediaMessage msg = new WXMediaMessage(mediaObject);
            msg.title = mediaDetailBean.getDetail().getTitle();
            msg.description = mediaDetailBean.getDetail().getDescribes();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            req.scene = platform == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            MyApplication.getInstances().wxApi.sendReq(req);
            // The displayed counts are share_num + 1 right after sendReq, without waiting for a
            // WeChat result. The bean is not updated, so repeated shares still show share_num + 1.
            tvShareCount.setText("" + (mediaDetailBean.getDetail().getShare_num() + 1));
            tvShareCountBottom.setText("" + (mediaDetailBean.getDetail().getShare_num() + 1));
            notifyShare();
        } else {
            // Weibo sharing is attempted only when the client is installed. Its count update waits
            // for onWbShareSuccess.
            if (WbSdk.isWbInstall(this)) {
                WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
                WebpageObject mediaObject = new WebpageObject();
                // Each shared webpage object gets a fresh identifier.
                mediaObject.identify = Utility.generateGUID();
                mediaObject.title = mediaDetailBean.getDetail().getTitle();
                mediaObject.description = mediaDetailBean.getDetail().getDescribes();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon);
                mediaObject.setThumbImage(bitmap);
                mediaObject.actionUrl = HttpConstants.COURSE_SHARE_URL + getIntent().getStringExtra("id");
                mediaObject.defaultText = "Webpage 默认文案";

                TextObject textObject = new TextObject();
                textObject.text = "fortyweeks分享";
                weiboMultiMessage.mediaObject = mediaObject;
                weiboMultiMessage.textObject = textObject;
                shareHandler.shareMessage(weiboMultiMessage, true);
            } else {
                shortToast("未安装微博客户端!");
            }
        }
    }


    //微博回调
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the returned intent to the Weibo handler, which then calls onWbShareSuccess,
        // onWbShareCancel or onWbShareFail on this activity.
        shareHandler.doResultIntent(data, this);

    }

    @Override
    public String[] filterActions() {
        // onReceive handles these two actions. Only ACTION_COMMENT_MEDIA currently triggers any
        // work.
        return new String[]{"ACTION_COMMENT_MEDIA", "ACTION_SHARE_SUCC"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A comment posted elsewhere, such as on the detail screen, triggers a reload of this
        // list.
        if ("ACTION_COMMENT_MEDIA".equals(intent.getAction())) {
            getCommentList();
        } else if ("ACTION_SHARE_SUCC".equals(intent.getAction())) {

        }
    }

    /**
     * Reports the share to the server with share_type "1" and the detail's own id as aid, which
     * can differ from the intent id.
     */
    private void notifyShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", "1");
        map.put("aid", mediaDetailBean.getDetail().getId());
        mPresenter.notifyShare(map);
        map.clear();
    }

    @Override
    public void onWbShareSuccess() {
        shortToast("分享成功");
        // Like the WeChat path, this shows share_num + 1 from the unchanged bean and then notifies
        // the server.
        tvShareCount.setText("" + (mediaDetailBean.getDetail().getShare_num() + 1));
        tvShareCountBottom.setText("" + (mediaDetailBean.getDetail().getShare_num() + 1));
        notifyShare();
    }

    @Override
    public void onWbShareCancel() {
        // A cancelled or failed share changes neither the counts nor the server.
        shortToast("分享取消");
    }

    @Override
    public void onWbShareFail() {
        shortToast("分享失败");
    }


}
