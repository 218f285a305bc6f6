/*
 * Shows one comment with its paged replies and lets the user like, report, or reply to either the
 * comment or a reply. Refresh and load-more gestures call loadData, which requests the comment
 * named by the intent's "id" extra at page mPageNum. getCommentDetailSucc fills the header from
 * page 1, stores infoBean, and replaces or appends replies according to isClean; finishRefrsh then
 * ends the gesture. Likes, reports and sends go through the presenter and return through
 * followOperSucc, followMainOperSucc, reportSucc or sendCommentSucc, the last of which reloads the
 * list. The reply field carries the id being answered, and onHidden keeps the send bar above the
 * keyboard.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wt.wtmvplibrary.ben.CommentDetailBean;
import com.wt.wtmvplibrary.ben.CommentInfoBean;
import com.wt.wtmvplibrary.ben.ReplayBean;
import com.wt.wtmvplibrary.util.DateUtils;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CommentDetailAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.CommentDetailModel;
import pro.calratra.fortyweeks.presenter.CommentDetailPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.AndroidBug5497Workaround;
import pro.calratra.fortyweeks.util.RoundingParamsUtil;
import pro.calratra.fortyweeks.view.CommentDetailView;
import pro.calratra.fortyweeks.widget.pop.JoinCourseFailPopupWindow;
import pro.calratra.fortyweeks.widget.pop.ReportCommentPopupWindow;

public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter, CommentDetailModel> implements IOnItemClick<ReplayBean>, ReportCommentPopupWindow.OnReportSelectListener,
        JoinCourseFailPopupWindow.OnSureBuyCourseListener, AndroidBug5497Workaround.KeyBoradHiddenListener, CommentDetailView {
    TextView titleNameView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoData;
    TextView tvAuthorDes;
    SimpleDraweeView ivHead;
    ImageView ivAAdd;
    TextView tvNick;
    TextView tvContent;
    ImageView ivLike;
    TextView tvLikeNum;
    TextView tvCommentCount;
    EditText etComment;
    TextView tvComment;
    ImageView ivSendReal;
    ConstraintLayout clSend;
    ImageView ivSend;
    ConstraintLayout clBottom;

    private List<ReplayBean> mList = new ArrayList<>();
    private boolean isClean = true;
    private CommentDetailAdapter adapter;
    //举报评论的popupwindow
    private ReportCommentPopupWindow reportCommentPopupWindow;
    /**
     * Set by whichever report button was pressed last; the popup gets this id and hands it back in
     * onReportSelect.
     */
    private String reportCommentId;//举报评论的id
    private JoinCourseFailPopupWindow joinCourseFailPopupWindow;
    /**
     * Null until the first page arrives; header click handlers return early while it is null, and
     * sending, liking the main comment and sendCommentSucc all read it.
     */
    private CommentInfoBean infoBean;
    /**
     * Sent as "reply" with each new comment. A tap on the bottom bar sets it to the main comment
     * id and a tap on a reply sets it to that reply's id; a successful send resets it to the main
     * comment id.
     */
    private String reply = "0";//回复id
    /**
     * Page size, sent as "limit" with every page request.
     */
    private int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances mPageNum only if the last response reported more data;
                // otherwise the footer shows no-more-data and nothing is requested.
                if (hadMoreData) {
                    mPageNum++;
                    isClean = false;
                    loadData();
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // A refresh restarts at page 1, which is also what makes getCommentDetailSucc reload the
        // header.
        if (isClean) {
            mPageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        // The comment id comes from the launching intent; the "mediaId" and "type" extras are read
        // by the send and like requests.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("page", mPageNum);
        map.put("limit", limit);
        mPresenter.getCommentDetail(map, mPageNum);
        map.clear();
    }

    @Override
    protected void initEveryOne() {
        AndroidBug5497Workaround.assistActivity(this, this);
        titleNameView.setText("评论详情");
        setDefaultBar();
        // Leaves the list content interactive while a refresh is running.
        refreshLayout.setDisableContentWhenRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentDetailAdapter(this, mList, this);
        recyclerView.setAdapter(adapter);
        reportCommentPopupWindow = new ReportCommentPopupWindow(this, this);
        joinCourseFailPopupWindow = new JoinCourseFailPopupWindow(this, "举报成功", this);
        refreshLayout.autoRefresh();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.cl_bottom:
                // Header actions need infoBean, which is null before the first page loads, so taps
                // are ignored until then.
                if (infoBean == null) {
                    return;
                }
                reply = infoBean.getId();
                openComment();
                break;
            case R.id.iv_like:
                if (infoBean == null) {
                    return;
                }
                followCommentMain();
                break;
            case R.id.iv_more:    //评论举报,这个不是回复的举报
                if (infoBean == null) {
                    return;
                }
                reportCommentId = infoBean.getId();
                reportCommentPopupWindow.show(reportCommentId);
                break;
            case R.id.iv_send://主要评论，发布按钮
                // This check reads tvComment, which holds the text copied from etComment when the
                // keyboard was hidden, while sendComment sends etComment's text.
                if (tvComment.getText().toString().length() == 0) {
                    shortToast("不能发送空字符串");
                    return;
                }
                sendComment();
                break;
            case R.id.iv_send_real://回复点回复的发送按钮
                if (etComment.getText().toString().length() == 0) {
                    shortToast("不能发送空字符串");
                    return;
                }
                // Visitors get no spinner because sendComment sends them to the login screen
                // instead.
                if (!MyApplication.getInstances().isVisitor()) {
                    showLoad("发送中...");
                }
                sendComment();
                break;
        }
    }

    /**
     * 发表一条评论
     */
    private void sendComment() {
        if (MyApplication.getInstances().isVisitor()) {
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("type"));
        map.put("ids", getIntent().getStringExtra("mediaId"));
        try {
            // The message is URL-encoded as UTF-8; if encoding throws, the raw text is sent
            // instead.
            map.put("msg", URLEncoder.encode(etComment.getText().toString(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            map.put("msg", etComment.getText().toString());
        }
        // fid is the main comment id, and reply is the id of whichever comment or reply is being
        // answered.
        map.put("fid", infoBean.getId());
        map.put("reply", reply);
        mPresenter.sendComment(map);
    }

    /**
     * 点赞，取消点赞主评论
     */
    private void followCommentMain() {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("mediaId"));
        map.put("id", infoBean.getId());
        // Operation "2" when already liked and "1" otherwise, so the request toggles the current
        // state; the screen changes only in followMainOperSucc after the request succeeds.
        map.put("operation", infoBean.isIs_praise() ? "2" : "1");
        mPresenter.followCommentMain(map);
    }

    /**
     * 点赞，取消点赞评论
     */
    private void followComment(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("mediaId"));
        map.put("id", mList.get(position).getId());
        // Same toggle for one reply; the position travels with the request so the success callback
        // updates that row.
        map.put("operation", mList.get(position).isIs_praise() ? "2" : "1");
        mPresenter.followComment(map, position);
    }

    /**
     * 弹开回复，获取焦点，并显示键盘
     */
    private void openComment() {
        // The input is made focusable, focused and cleared before the keyboard is opened, so each
        // reply starts empty.
        clBottom.setVisibility(View.VISIBLE);
        etComment.setFocusable(true);//获取焦点
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        etComment.setText("");
        openEditTextIMM();
    }

    @Override
    public void onItemClickWithView(int position, int type, View v, ReplayBean bean) {

    }

    /**
     * @param position 点击位置
     * @param type     0点头像，1点赞，2点更多，3点item,其他点击了子View
     * @param bean
     */
    @Override
    public void onItemClick(int position, int type, ReplayBean bean) {
        switch (type) {
            case 0://点头像
                // Opens the profile of the reply's author, passing its uid as "id".
                starActivity(AuthorPageActivity.class, "id", bean.getUid());
                break;
            case 1://点赞
                followComment(position);
                break;
            case 2://点击更多按钮，举报某条回复
                reportCommentId = bean.getId();
                reportCommentPopupWindow.show(reportCommentId);
                break;
            case 3://点击了布局，弹开回复，获取焦点，并显示键盘
                // Tapping a reply's body makes the next send answer that reply.
                reply = bean.getId();
                openComment();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReportSelect(int index, String id) {
        Map<String, Object> map = new HashMap<>();
        // The popup index is zero-based and stype is one-based, e.g. index 0 is sent as stype 1.
        map.put("stype", index + 1);
        map.put("id", id);
        mPresenter.reportComment(map);
    }

    @Override
    public void onSure() {

    }

    @Override
    public void onHidden(boolean hidden, int keyboardHeight) {
        if (!hidden) {//打开键盘
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            // The bottom margin lifts the send bar above the keyboard, e.g. a 900 px keyboard and
            // 60 px status bar give 900 - 60 - 4 = 836 px.
            layoutParams.setMargins(0, 0, 0, keyboardHeight - getStatusBarHeight(this) - 4);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.VISIBLE);
            etComment.requestFocus();
        } else {
            //收键盘
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.GONE);
            // The draft is copied into tvComment so the bottom bar shows it and the iv_send
            // emptiness check sees it.
            tvComment.setText(etComment.getText().toString());
        }
    }

    @Override
    public void getCommentDetailSucc(CommentDetailBean bean, boolean hadMoreData) {
        this.hadMoreData = hadMoreData;
        // Header data is taken only from the page-1 response; later pages only add replies.
        if (mPageNum == 1) {
            infoBean = bean.getInfo();
            setContent(bean.getInfo());
        }
        // The count shows the server's total, not the number of replies loaded so far.
        tvCommentCount.setText(bean.getReplay().getTotal() + "条回复");
        if (isClean) {
            mList.clear();
        }
        mList.addAll(bean.getReplay().getData());
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 给评论主体设置数据
     */
    private void setContent(CommentInfoBean bean) {
        ImagePipelineConfigUtils.setImgForWh(ivHead, bean.getHeade_url(), 512, 512);
        // A level above 0 gets the VIP rounding and shows ivAAdd; level 0 or below gets the plain
        // rounding and hides it.
        if (bean.getLevel() > 0) {
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getVipParams(this));
            ivAAdd.setVisibility(View.VISIBLE);
        } else {
            ivHead.getHierarchy().setRoundingParams(RoundingParamsUtil.getInstance().getNoneParams(this));
            ivAAdd.setVisibility(View.GONE);
        }
        tvNick.setText(bean.getName());
        tvAuthorDes.setText(DateUtils.getMediaDateLess(bean.getCreate_time()));
        tvContent.setText(bean.getMsg());
        tvLikeNum.setText(bean.getPraise() + "");
        ivLike.setSelected(bean.isIs_praise());
    }

    @Override
    public void getCommentDetailFail(String error) {
        shortToast(error);
        // A failed load-more returns the page number to the last loaded page.
        if (!isClean)
            mPageNum--;
        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(int reqType, String tip) {
        changeLoad(tip);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getDetailFail(String error) {
        shortToast(error);
    }

    @Override
    public void followOperSucc(int position) {//回复，点了赞
        // The like flag is flipped first and the count then moves by the new state, e.g. 5 likes
        // not liked becomes liked with 6.
        mList.get(position).setIs_praise(!mList.get(position).isIs_praise());
        mList.get(position).setPraise(mList.get(position).getPraise() + (mList.get(position).isIs_praise() ? 1 : -1));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendCommentSucc() {//发送评论，发送回复成功
        // Announces the new comment to any receiver registered for "ACTION_COMMENT_MEDIA".
        sendBroadcast(new Intent("ACTION_COMMENT_MEDIA"));
        reply = infoBean.getId();
        tvComment.setText("");
        etComment.setText("");
        // Reloads from page 1 so the new reply appears in the list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void reportSucc() {
        shortToast("举报成功");
    }

    @Override
    public void reportFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void followMainOperSucc() {//评论主体，点赞
        // The main comment's like state lives in ivLike's selected flag; infoBean and the count
        // are updated from it, plus or minus one.
        ivLike.setSelected(!ivLike.isSelected());
        infoBean.setIs_praise(ivLike.isSelected());
        infoBean.setPraise(infoBean.getPraise() + (ivLike.isSelected() ? 1 : -1));
        tvLikeNum.setText(infoBean.getPraise() + "");
    }

    @Override
    public void finishRefrsh() {
        // Ends whichever gesture started the request: the header for a refresh, otherwise the
        // footer, marked as exhausted when no more data was reported.
        if (isClean) {
            refreshLayout.finishRefresh();
        } else {
            if (hadMoreData) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
