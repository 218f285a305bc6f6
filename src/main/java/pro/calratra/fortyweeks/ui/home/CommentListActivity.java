/*
 * Shows the comments for the item named by the "id" and "type" intent extras and lets the user
 * like, reply to, report or open each comment. initEveryOne wires the adapter to mList and makes
 * the first load. User actions build parameter maps and call CommentPresenter, whose results come
 * back through the CommentView callbacks at the bottom; most of these callbacks reload the whole
 * list. The fid and reply fields carry state between the tap that opens the input box,
 * sendComment, and a successful send, which resets both.
 */
package pro.calratra.fortyweeks.ui.home;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.ReplayBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.adapter.CourseCommentAdapter;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.inner.IOnItemClick;
import pro.calratra.fortyweeks.model.CommentModel;
import pro.calratra.fortyweeks.presenter.CommentPresenter;
import pro.calratra.fortyweeks.ui.login.LoginActivity;
import pro.calratra.fortyweeks.util.AndroidBug5497Workaround;
import pro.calratra.fortyweeks.view.CommentView;
import pro.calratra.fortyweeks.widget.pop.JoinCourseFailPopupWindow;
import pro.calratra.fortyweeks.widget.pop.ReportCommentPopupWindow;

public class CommentListActivity extends BaseActivity<CommentPresenter, CommentModel> implements
        IOnItemClick, ReportCommentPopupWindow.OnReportSelectListener, JoinCourseFailPopupWindow.OnSureBuyCourseListener,
        AndroidBug5497Workaround.KeyBoradHiddenListener, CommentView {
    TextView titleNameView;
    RecyclerView recyclerView;
    EditText etComment;
    ConstraintLayout clSend;
    TextView tvComment;
    ImageView ivSend;
    ConstraintLayout clBottom;
    /**
     * The adapter holds this same list instance, so new results are copied into it rather than
     * replacing the reference.
     */
    private List<CommListBean> mList = new ArrayList<>();
    private CourseCommentAdapter adapter;
    private ReportCommentPopupWindow reportCommentPopupWindow;
    private JoinCourseFailPopupWindow joinCourseFailPopupWindow;
    /**
     * Targets for the next sent comment: "0" and "0" for a top-level comment, both the comment's
     * id when replying to a comment, and the reply's fid and id when replying to a reply. Both
     * stay null until one of those taps sets them.
     */
    private String fid, reply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    /**
     * Sends the activity's own "type" extra, and its "id" extra under the key "ids";
     * followOperSucc and sendCommentSucc reuse it to refresh.
     */
    private void getCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("type"));
        map.put("ids", getIntent().getStringExtra("id"));

        mPresenter.getCommentList(map);
    }

    /**
     * Registers the keyboard listener, then builds the adapter and both popups before the first
     * load, so the list and popups exist when callbacks use them.
     */
    @Override
    protected void initEveryOne() {
        AndroidBug5497Workaround.assistActivity(this, this);
        titleNameView.setText("评论");
        setDefaultBar();


        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CourseCommentAdapter(mActivity, mList, this);
        recyclerView.setAdapter(adapter);

        reportCommentPopupWindow = new ReportCommentPopupWindow(this, this);
        joinCourseFailPopupWindow = new JoinCourseFailPopupWindow(this, "举报成功", this);
        getCommentList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_send_real:
            case R.id.iv_send:
                // Visitors are sent to LoginActivity before the empty check, so nothing is sent
                // for them even if text was typed.
                if (MyApplication.getInstances().isVisitor()) {
                    //游客需先登录
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                //判断 輸入是否為空
                if (this.etComment.getText().toString().length() == 0) {
                    shortToast("不能发送空字符串");
                    return;
                }

                sendComment();
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_comment:
                // Tapping the collapsed comment bar starts a top-level comment, so both targets
                // reset to "0".
                reply = "0";
                fid = "0";
                openComment("");
                break;
        }
    }

    /**
     * Shows the bottom bar, clears any draft and opens the keyboard; an empty name gives the plain
     * hint, any other name a reply hint with that name.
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
     * 发送评论
     */
    private void sendComment() {
        // Always sends type "1", unlike getCommentList, which passes the intent's type through.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("ids", getIntent().getStringExtra("id"));
        try {
            // URL-encodes the text as UTF-8, so "a b&c" is sent as "a+b%26c"; if the charset is
            // reported unsupported, the raw text is sent instead.
            map.put("msg", URLEncoder.encode(etComment.getText().toString(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            map.put("msg", etComment.getText().toString());
        }
        map.put("fid", fid);
        map.put("reply", reply);
        mPresenter.sendComment(map);
    }

    @Override
    public void onItemClickWithView(int position, int whichView, View view, Object item) {

    }

    /**
     * whichView tells which part of a row was tapped; cases 0 to 2 and 4 cast the item to
     * CommListBean and case 3 to ReplayBean, so the adapter must pass the matching type or the
     * cast throws.
     */
    @Override
    public void onItemClick(int position, int whichView, Object item) {
        switch (whichView) {
            case 0:
                //点赞
                followComment((CommListBean) item);

                break;
            case 1:
                reply = ((CommListBean) item).getId();
                fid = ((CommListBean) item).getId();
                openComment(((CommListBean) item).getName());
                break;
            case 2:
                //举报
                reportCommentPopupWindow.show(((CommListBean) item).getId());
                break;
            case 3:
                ReplayBean replayBean = (ReplayBean) item;
                fid = replayBean.getFid();
                reply = replayBean.getId();
                openComment(replayBean.getName());
                break;
            case 4:
                //点击评论区跳转到二级页面
                Intent intent2 = new Intent(mActivity, CommentDetailActivity.class);
                intent2.putExtra("mediaId", getIntent().getStringExtra("id"));
                intent2.putExtra("id", ((CommListBean) item).getId());
                intent2.putExtra("type", getIntent().getStringExtra("type"));
                starActivity(intent2);
                break;
        }
    }

    /**
     * 点赞
     */
    private void followComment(CommListBean item) {
        // Toggles the like: "2" is sent when the comment is already praised, "1" otherwise;
        // followOperSucc then reloads the list.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("id"));
        map.put("id", item.getId());
        map.put("operation", item.isIs_praise() ? "2" : "1");
        mPresenter.followComment(map);
        map.clear();
    }

    /**
     * The popup's zero-based position is sent as stype plus one, so the first reason gives stype
     * 1.
     */
    @Override
    public void onReportSelect(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("stype", position + 1);
        map.put("id", id);
        mPresenter.reportComment(map);
    }

    @Override
    public void onSure() {

    }

    /**
     * When the keyboard shows, the send bar's bottom margin becomes the reported height minus the
     * status bar height minus 4; for example 800 - 60 - 4 = 736. When it hides, the margin returns
     * to 0, the bar is hidden, and the typed text is copied into tvComment so the collapsed bar
     * keeps the draft.
     */
    @Override
    public void onHidden(boolean hidden, int height) {
        if (!hidden) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, height - getStatusBarHeight(this) - 4);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.VISIBLE);
            etComment.requestFocus();

        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clSend.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            clSend.setLayoutParams(layoutParams);
            clSend.setVisibility(View.GONE);
            tvComment.setText(etComment.getText().toString());
        }
    }


    @Override
    protected void addListener() {

    }

    @Override
    public void getDetailFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void followOperSucc(int index) {
        getCommentList();
    }

    /**
     * Replaces the contents of mList in place and redraws every row; an empty result leaves the
     * list empty.
     */
    @Override
    public void getCommentSucc(List<CommListBean> list) {
        mList.clear();
        this.mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets the targets so the next send is top-level, reloads, and broadcasts
     * ACTION_COMMENT_MEDIA so receivers elsewhere can react.
     */
    @Override
    public void sendCommentSucc() {
        fid = "0";
        reply = "0";
        getCommentList();
        sendBroadcast(new Intent("ACTION_COMMENT_MEDIA"));
    }

    @Override
    public void reportSucc() {
        // Shows the popup built in initEveryOne with the report-success text.
        joinCourseFailPopupWindow.show();
    }

    @Override
    public void reportFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int title, String message) {
        changeLoad(message);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
