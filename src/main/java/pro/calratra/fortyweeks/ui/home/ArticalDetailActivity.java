/*
 * Shows one article, found by the intent extra "id". It asks the presenter for the article's
 * detail, and on success fills in the author header, label chips, related articles, cover,
 * counters and HTML body, then requests the comment list. User actions (follow author, collect,
 * like or report a comment, send a comment or reply, share to WeChat or Weibo) each build a
 * parameter map for the presenter, and the matching success callback updates the views. Shared
 * state ties these together: mediaDetailBean stays null until the detail arrives, fid and reply
 * record which comment a new message answers, and the selected state of views stands for the
 * current follow and collect state.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Context;
import android.content.Intent;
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import pro.calratra.fortyweeks.adapter.HotArticalAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.MediaDetailModel;
import pro.calratra.fortyweeks.presenter.MediaDetailPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.AndroidBug5497Workaround;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;
import pro.calratra.fortyweeks.view.MediaDetailView;
import pro.calratra.fortyweeks.widget.ObservableScrollView;
import pro.calratra.fortyweeks.widget.pop.CourseSharePopupWindow;
import pro.calratra.fortyweeks.widget.pop.ReportCommentPopupWindow;

public class ArticalDetailActivity extends BaseActivity<MediaDetailPresenter, MediaDetailModel> implements IOnItemClick<HoListBean>, MediaDetailView, AndroidBug5497Workaround.KeyBoradHiddenListener, ReportCommentPopupWindow.OnReportSelectListener, CourseSharePopupWindow.onSharePlatformSelectListener, WbShareCallback {

    WebView webView;
    SimpleDraweeView ivCover;
    ImageView icLoading;
    TextView tvName;
    TextView tvVip;
    TextView tvAuthorDes;
    TextView tvLike;
    TextView tvVideoName;
    SimpleDraweeView ivHead;
    TextView tvCollectCount;
    RecyclerView recyclerViewArtical;
    LinearLayout llTips;
    TextView tvCommentCount;
    RecyclerView recyclerView;
    RelativeLayout rlLike;
    Group groupLink;
    LinearLayout barView;
    RelativeLayout title;
    RelativeLayout titleBlack;
    TextView tvCommentCountGuide;
    TextView tvGuide;
    ObservableScrollView scrollView;
    ConstraintLayout clBottom;
    ConstraintLayout clSend;
    TextView tvCollectCountBottom;
    TextView tvShareCount;
    TextView tvCommentCountBottom;
    TextView tvShareCountBottom;
    TextView tvMoreVideo;
    TextView tvSendComment;
    ImageView ivSendReal;
    EditText etComment;
    RelativeLayout leftButView;
    RelativeLayout rightButView;
    /**
     * Backs the related-articles list, which is capped at three rows by setMaxSize(3) in
     * initEveryOne.
     */
    private HotArticalAdapter articalAdapter;
    private List<HoListBean> linkedList = new ArrayList<>();
    /**
     * Backs the comment list and is refilled in place by getCommentSucc, so the adapter keeps the
     * same list instance.
     */
    private List<CommListBean> mList = new ArrayList<>();
    private CourseCommentAdapter adapter;

    private ReportCommentPopupWindow reportCommentPopupWindow;
    private CourseSharePopupWindow sharePopupWindow;


    /**
     * Icons for the author follow button: collectDraw when following, unCollectDraw when not.
     */
    Drawable collectDraw;
    Drawable unCollectDraw;
    private MediaDetailBean mediaDetailBean;
    /**
     * 微博分享接口实例
     */
    private WbShareHandler shareHandler;

    /**
     * Same value as the intent's "id" extra; the other methods read the intent again instead of
     * using this field.
     */
    private String mediaId;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        // Fades the white title in and the dark title and bar in as the page scrolls, and switches
        // the status-bar style halfway through the fade.
        scrollView.setScrollViewChangeListener(new ObservableScrollView.ScrollViewChangeListener() {
            @Override
            public void onScrolledChange(int x, int y, int ox, int oy) {
                y = scrollView.getScrollY();
                if (y >= 0) {
                    y = y - 10;
                    // The fade spans the 216dp header minus the status bar and dark title height,
                    // starting 10px down. For example, at density 3 with a 72px status bar and a
                    // 144px title, the span is 648 - 72 - 144 = 432; scrollY 226 gives (226 - 10)
                    // / 432 = 0.5, which is where the status bar switches.
                    float alpha = y / (float) (DisplayUtil.dip2px(mActivity, 216.0f) - getStatusBarHeight(mActivity) - titleBlack
                            .getHeight());
                    if (alpha < 0) {
                        alpha = 0;
                    }
                    barView.setAlpha(alpha);
                    titleBlack.setAlpha(alpha);
                    title.setAlpha(1 - alpha);
                    // Past half opacity the dark title dominates, so the status bar is set to its
                    // other style to stay readable.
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
        // Registers this activity as the keyboard listener, so onHidden is called when the soft
        // keyboard opens or closes.
        AndroidBug5497Workaround.assistActivity(mActivity, this);
        mediaId = getIntent().getStringExtra("id");
        setImmersiveStatusBar(false, ColorUtil.getInstance().getColor(R.color.white));
        barView.setAlpha(0);
        recyclerViewArtical.setLayoutManager(new LinearLayoutManager(this));
        articalAdapter = new HotArticalAdapter(this, linkedList, this);
        articalAdapter.setMaxSize(3);
        recyclerViewArtical.setAdapter(articalAdapter);
        // Weibo share results come back through onActivityResult into this handler, which then
        // calls the onWbShare callbacks below.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);
        unCollectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_uncollect);
        collectDraw = ContextCompat.getDrawable(mActivity, R.mipmap.ic_collected);
        sharePopupWindow = new CourseSharePopupWindow(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Comment row actions are passed as codes: 0 like, 1 reply to a top-level comment, 2
        // report, 3 reply to a reply, 4 open the full thread. Codes 3 and 4 expect a ReplayBean
        // and a CommListBean respectively.
        adapter = new CourseCommentAdapter(this, mList, new IOnItemClick<Object>() {

            @Override
            public void onItemClickWithView(int position, int action, View view, Object o) {

            }

            @Override
            public void onItemClick(int position, int action, Object o) {
                switch (action) {
                    case 0://点赞
                        followComment((CommListBean) o);
                        break;
                    case 1://  评论
                        // Replying to a top-level comment sets both fid and reply to that
                        // comment's id.
                        reply = ((CommListBean) o).getId();
                        fid=((CommListBean) o).getId();
                        openComment(((CommListBean) o).getName());
                        break;
                    case 2://举报
                        reportCommentPopupWindow.show(((CommListBean) o).getId());
                        break;
                    case 3://回复
                        // Replying to a reply keeps the parent thread's fid and targets the
                        // reply's own id.
                        fid = ((ReplayBean) o).getFid();
                        reply = ((ReplayBean) o).getId();
                        openComment(((ReplayBean) o).getName());
                        break;
                    case 4://展开
                        Intent intent = new Intent(mActivity, CommentDetailActivity.class);
                        intent.putExtra("mediaId", mediaId);
                        intent.putExtra("id", ((CommListBean) o).getId());
                        // Type "1" is the media circle type, matching the type sent with the
                        // comment list and comment send requests.
                        intent.putExtra("type", "1");
                        starActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        reportCommentPopupWindow = new ReportCommentPopupWindow(this, this);
        // Called last, after the adapters and popups exist, so the detail callbacks can fill them.
        getMediaDetail();
    }

    /**
     * Shows the input bar and focuses an emptied EditText before opening the keyboard. The hint
     * names the reply target, or a generic prompt when name is empty.
     */
    private void openComment(String name) {
        clBottom.setVisibility(View.VISIBLE);

        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        etComment.setText("");
        etComment.setHint(TextUtils.isEmpty(name) ? "说点什么" : "回复:" + name);
        openEditTextIMM();
    }

    /**
     * Operation "2" undoes an existing like and "1" adds one, chosen from the comment's is_praise
     * flag. followOperSucc then reloads the comments.
     */
    private void followComment(CommListBean listBean) {
        Map<String, Object> map = new HashMap<>();

        map.put("ids", getIntent().getStringExtra("id"));
        map.put("id", listBean.getId());
        map.put("operation", listBean.isIs_praise() ? "2" : "1");
        mPresenter.followComment(map);
        map.clear();
    }

    /**
     * Starts the load chain: a detail success leads to getDetailSucc, which in turn requests the
     * comments.
     */
    public void getMediaDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getMediaDetail(map);
        map.clear();
    }

    /**
     * Also reused as a refresh after a comment like, a send, or an ACTION_COMMENT_MEDIA broadcast.
     */
    public void getCommentList() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");//圈子类型1媒体2课程
        map.put("ids", getIntent().getStringExtra("id"));//圈子ID
        mPresenter.getCommentList(map);
        map.clear();
    }

    /**
     * Visitors are sent to LoginActivity before the follow, collect, share and send actions.
     * Opening the input box and viewing comments need no login.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_head://作者
                // Like the follow case below, this case and the comment and share cases check
                // mediaDetailBean, since it is only set once getDetailSucc has run.
                if (mediaDetailBean != null) starActivity(AuthorPageActivity.class, "id", mediaDetailBean.getAuthorInfo().getId());
                break;
            case R.id.rl_like:
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (mediaDetailBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("object_id", mediaDetailBean.getAuthorInfo().getId());
                    // The rl_like selected state stands for "already following": selected sends
                    // "2" (unfollow), otherwise "1" (follow).
                    map.put("operation", rlLike.isSelected() ? "2" : "1");
                    mPresenter.followAuthor(map);
                }
                break;
            case R.id.tv_comment_count_bottom://评论
                if (mediaDetailBean != null) starActivity(CommentListActivity.class, "type", "1", "id", mediaDetailBean.getDetail().getId());
                break;
            case R.id.tv_collect_count_bottom://收藏
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (mediaDetailBean != null) followMedia();
                break;
            case R.id.tv_share_count_bottom://分享
            case R.id.right_but_view://分享
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                if (mediaDetailBean != null) sharePopupWindow.show(mediaDetailBean);
                break;
            case R.id.tv_more_video://更多文章
                starActivity(MoreArticalActivity.class);
                break;
            case R.id.iv_send_real://发送评论
                if (MyApplication.getInstances().isVisitor()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                sendComment();
                break;
            case R.id.tv_send_comment://打开评论框
                // Opening the box from the bottom bar starts a top-level comment, so any earlier
                // reply target is cleared to "0".
                fid = "0";
                reply = "0";

                openComment("");
                break;
        }
    }

    //收藏媒体
    private void followMedia() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("operation", tvCollectCount.isSelected() ? "2" : "1");
        mPresenter.followMedia(map, !tvCollectCount.isSelected());
        map.clear();
    }

    /**
     * The message text is URL-encoded as UTF-8. If that encoding is reported unsupported, the raw
     * text is sent instead. fid and reply say which comment is being answered, with "0" for a
     * top-level comment.
     */
    private void sendComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");//圈子类型1媒体2课程
        map.put("ids", getIntent().getStringExtra("id"));//圈子ID
        try {
            map.put("msg", URLEncoder.encode(etComment.getText().toString(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            map.put("msg", etComment.getText().toString());
        }
        map.put("fid", fid);
        map.put("reply", reply);

        mPresenter.sendComment(map);
        map.clear();
    }

    @Override
    public void onItemClickWithView(int position, int action, View view, HoListBean model) {

    }

    /**
     * A related-article tap opens another instance of this same screen for that article's id.
     */
    @Override
    public void onItemClick(int position, int action, HoListBean model) {
        starActivity(ArticalDetailActivity.class, "id", model.getId());
    }


    /**
     * Wraps the server's HTML fragment in a page whose CSS scales images to the WebView width and
     * removes paragraph and body margins.
     */
    private String getHtmlData(String s) {
        String head = "<html>" +
                "<header>" +
                "<style> img{max-width:100%;width:auto !important;" +
                "height:auto !important;" +
                "min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                "</header>" +
                "<body style='margin:0;padding:0'>";
        String end = "</body></html>";
        return head + s + end;
    }

    @Override
    public void getDetailSucc(MediaDetailBean listBean) {
        icLoading.setVisibility(View.GONE);
        this.mediaDetailBean = listBean;

        getCommentList();

        setAuthorData(listBean.getAuthorInfo());
        setLaeblData(listBean.getLable());
        linkedList.clear();
        linkedList.addAll(listBean.getCorrelation());
        // Both the "more" link and the related-articles group are hidden when there are no related
        // articles.
        tvMoreVideo.setVisibility(linkedList.size() > 0 ? View.VISIBLE : View.GONE);
        articalAdapter.notifyDataSetChanged();
        groupLink.setVisibility(linkedList.size() == 0 ? View.GONE : View.VISIBLE);
        setContent(listBean.getDetail());
    }

    private void setContent(MediaContentBean detail) {
        ImagePipelineConfigUtils.setImgForWh(ivCover, detail.getCover(), 512, 512);
        tvCollectCount.setText(detail.getCollection() + "");
        tvCollectCountBottom.setText(detail.getCollection() + "");
        tvVideoName.setText(detail.getTitle());
        tvShareCount.setText(detail.getShare_num() + "");
        tvShareCountBottom.setText(detail.getShare_num() + "");
        tvCollectCount.setSelected(detail.isIs_collection());
        tvCollectCountBottom.setSelected(detail.isIs_collection());
        // Reads under 10000 are shown as is; larger ones are divided by 10000 with the 万 suffix.
        // For example, 25000 reads become 25000 / 10000f = 2.5, shown as "2.5万次阅读".
        tvAuthorDes.setText(DateUtils.getMediaDate(detail.getCreate_time()) +
                "·" + (detail.getRead_total() < 10000 ? String.valueOf(detail.getRead_total()) : String.valueOf(detail.getRead_total() / 10000f)) +
                (detail.getRead_total() < 10000 ? "次阅读" : "万次阅读"));
        String data = getHtmlData(detail.getContent());
        // Loads the body as an HTML string with an about:blank base URL, so it needs no network
        // page.
        webView.loadDataWithBaseURL("about:blank", data, "text/html",
                "utf-8", null);
    }

    /**
     * Clears old chips first, so calling this again does not duplicate them. Each chip opens the
     * search screen with its label name as the key and index 2.
     */
    private void setLaeblData(List<LabelBean> lable) {
        llTips.removeAllViews();

        for (int i = 0; i < lable.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_detail_tip, null, false);
            TextView textView = itemView.findViewById(R.id.tv_tip);
            // Copies the loop index into a final local so the click listener can capture it.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    starActivity(HomeSearchActivity.class, "key", lable.get(finalI).getLable_name(), "index", 2);
                }
            });
            textView.setText(lable.get(i).getLable_name());
            llTips.addView(itemView);
        }

    }

    private void setAuthorData(AuthorListBean authorInfo) {

        // A big_v of 1 gets the big-V avatar rounding and shows the VIP label; any other value
        // gets the plain rounding and hides the label.
        if (authorInfo.getBig_v() == 1) {// 是否大V
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getBigVParams(this));
            tvVip.setVisibility(View.VISIBLE);
        } else {
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(this));
            tvVip.setVisibility(View.GONE);
        }
        ImagePipelineConfigUtils.setImgForWh(this.ivHead, authorInfo.getHead_url(), 512, 512);
        // is_follow == 1 marks both the button container and its text as selected. The selected
        // state then picks the text, the icon and a 3dp padding, against 5dp when not following.
        rlLike.setSelected(authorInfo.getIs_follow() == 1);
        tvLike.setSelected(authorInfo.getIs_follow() == 1);
        tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
        tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw
                : unCollectDraw, null, null, null);
        tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3.0) :
                UIUtil.dip2px(mActivity, 5.0));
        tvName.setText(authorInfo.getUname());

    }

    @Override
    public void getDetailFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void followOperSucc(int operation) {
        switch (operation) {
            case 1://关注
                sendBroadcast(new Intent("ACTION_FOLLOW_AUTHOR"));
                rlLike.setSelected(!rlLike.isSelected());
                tvLike.setSelected(!tvLike.isSelected());
                tvLike.setText(tvLike.isSelected() ? "已关注" : "关注");
                tvLike.setCompoundDrawablesWithIntrinsicBounds(tvLike.isSelected() ? collectDraw
                        : unCollectDraw, null, null, null);
                tvLike.setCompoundDrawablePadding(tvLike.isSelected() ? UIUtil.dip2px(mActivity, 3.0) :
                        UIUtil.dip2px(mActivity, 5.0));
                break;
            case 2://点赞评论
                getCommentList();
                break;
        }
    }

    @Override
    public void getCommentSucc(List<CommListBean> list) {
        mList.clear();
        mList.addAll(list);
        tvCommentCount.setText(mList.size() + "");
        tvCommentCountBottom.setText(mList.size() + "");

        tvCommentCountGuide.setText("评论(" + mList.size() + ")");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendCommentSucc() {
        shortToast("评论成功");
        tvSendComment.setText("");
        etComment.setText("");

        fid = "0";
        reply = "0";

        getCommentList();
    }

    @Override
    public void followMediaSucc(boolean isFollow) {
        tvCollectCountBottom.setSelected(!tvCollectCountBottom.isSelected());
        tvCollectCount.setSelected(!tvCollectCount.isSelected());
        if (isFollow) {
            mediaDetailBean.getDetail().setCollection(mediaDetailBean.getDetail().getCollection() + 1);
        } else {
            mediaDetailBean.getDetail().setCollection(mediaDetailBean.getDetail().getCollection() - 1);
        }
        tvCollectCount.setText(mediaDetailBean.getDetail().getCollection() + "");
        tvCollectCountBottom.setText(mediaDetailBean.getDetail().getCollection() + "");
    }

    @Override
    public void reportSucc() {
        shortToast("举报成功！");
    }

    @Override
    public void reportFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int type, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artical_detail;
    }


    @Override
    public void onHidden(boolean status, int keyboardHeight) {
        if (!status) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            // 设置该控件的属性
            layoutParams.setMargins(0, 0, 0, keyboardHeight - getStatusBarHeight(mActivity) - 4);
            // 用该控件的属性重新设置View的参数
            clSend.setLayoutParams(layoutParams);

            clSend.setVisibility(View.VISIBLE);
            etComment.requestFocus();
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            // 设置该控件的属性
            layoutParams.setMargins(0, 0, 0, 0);
            // 用该控件的属性重新设置View的参数
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.GONE);
            tvSendComment.setText(etComment.getText().toString());
        }
    }

    @Override
    public void onReportSelect(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        // Report reasons are sent 1-based: the popup's first item, position 0, is sent as stype 1.
        map.put("stype", position + 1);
        map.put("id", id);
        mPresenter.reportComment(map);
    }


    @Override
    public void onPlatformSelect(int position) {
        switch (position) {
            case 0://微信好友
            case 1://微信朋友圈
                //初始化一个WXWebpageObject对象
                WXWebpageObject wxWebpageObject = new WXWebpageObject();
                //填写网页的url
                wxWebpageObject.webpageUrl = HttpConstants.ARTICAL_SHARE_URL + getIntent().getStringExtra("id");

                //用上面的对象初始化一个WXMediaMessage对象
                WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
                //填写网页标题、描述、位图
                wxMediaMessage.title = mediaDetailBean.getDetail().getTitle();
                wxMediaMessage.description = mediaDetailBean.getDetail().getDescribes();
                wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_icon));

                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is a fixed string here, so every WeChat share request carries
                // the same identifier.
                req.transaction = "webpage";//transaction字段用与唯一标示一个请求
                req.message = wxMediaMessage;
                req.scene = position == 0 ?
                        SendMessageToWX.Req.WXSceneSession//分享到微信好友
                        :
                        SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈

                //调用api接口发送数据到微信
                MyApplication.getInstances().wxApi.sendReq(req);
                // The WeChat count is updated and reported to the server right after the request
                // is sent, without waiting for a result. The label shows the stored share_num plus
                // one, and mediaDetailBean itself is left as loaded.
                tvShareCount.setText((mediaDetailBean.getDetail().getShare_num() + 1) + "");
                tvShareCountBottom.setText((mediaDetailBean.getDetail().getShare_num() + 1) + "");
                notifyShare();
                break;
            default://微博
                // The Weibo share only starts when the client app is installed; otherwise a toast
                // is shown and nothing is counted.
                if (WbSdk.isWbInstall(this)) {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

                    WebpageObject webpageObject = new WebpageObject();
                    // Each Weibo webpage object gets a fresh GUID as its identifier.
                    webpageObject.identify = Utility.generateGUID();
                    webpageObject.title = mediaDetailBean.getDetail().getTitle();
                    webpageObject.description = mediaDetailBean.getDetail().getDescribes();

                    //设置 Bitmap 类型的缩略图
                    webpageObject.setThumbImage(BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_share_icon));
                    webpageObject.actionUrl = HttpConstants.ARTICAL_SHARE_URL + getIntent().getStringExtra("id");
                    webpageObject.defaultText = "Webpage 默认文案";


                    TextObject textObject = new TextObject();
                    textObject.text = "fortyweeks分享";
                    weiboMessage.mediaObject = webpageObject;
                    weiboMessage.textObject = textObject;
                    // The result comes back later through onActivityResult and then
                    // onWbShareSuccess, which is where the Weibo share gets counted.
                    shareHandler.shareMessage(weiboMessage, true);
                } else {
                    shortToast("未安装微博客户端!");
                }
                break;
        }
    }

    /**
     * 过滤的Action
     */
    @Override
    public String[] filterActions() {
        // The two actions onReceive checks for; only ACTION_COMMENT_MEDIA leads to any work here,
        // a comment reload.
        return new String[]{"ACTION_COMMENT_MEDIA", "ACTION_SHARE_SUCC"};
    }

    /**
     * 接收到的广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_COMMENT_MEDIA".equals(intent.getAction())) {
            getCommentList();
        } else if ("ACTION_SHARE_SUCC".equals(intent.getAction())) {
        }
    }

    /**
     * Reports a share of this article to the server with share_type "1" and the article id as
     * "aid". It reads mediaDetailBean, so it is only called from share paths.
     */
    private void notifyShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", "1");
        map.put("aid", mediaDetailBean.getDetail().getId());
        mPresenter.notifyShare(map);
        map.clear();
    }


    /**
     * Target of the next comment: fid is the thread's top comment and reply is the comment being
     * answered, both "0" for a new top-level comment. They are set by the row actions and reset
     * after a send or when the bottom box opens.
     */
    private String fid = "0";
    private String reply = "0";

    //接收微博的分享返回，处理接收逻辑
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every activity result to the Weibo handler, which picks out its own share result
        // and calls back into this activity.
        shareHandler.doResultIntent(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        shortToast("分享成功");
        // Same counting as the WeChat path: the label shows share_num plus one, and the share is
        // reported to the server.
        tvShareCount.setText((mediaDetailBean.getDetail().getShare_num() + 1) + "");
        tvShareCountBottom.setText((mediaDetailBean.getDetail().getShare_num() + 1) + "");
        notifyShare();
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
