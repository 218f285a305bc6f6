/*
 * Lets the user write a short comment on an order and, for non-course orders, pick a star rating,
 * then sends both through the presenter. The "course" extra (default true) decides two things:
 * whether the rating row is hidden, and whether the grade is fixed at 5. Submitting checks the
 * text, then builds a request map from the intent's "id" and "gid" extras and the encoded text.
 * The presenter reports back through commitCommentSucc or commitCommentFail. On success an
 * ACTION_COMMENT_ORDER broadcast tells CourseOrderDetailActivity to reload.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.BaseRatingBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.CommentOrderModel;
import pro.calratra.fortyweeks.presenter.CommentOrderPresenter;
import pro.calratra.fortyweeks.view.CommentOrderView;

public class CommentCourseOrderActivity extends BaseActivity<CommentOrderPresenter, CommentOrderModel>  implements CommentOrderView{


    /**
     * These view fields are filled by CommentCourseOrderActivity_ViewBinding and set back to null
     * on unbind, so they are only usable between bind and unbind.
     */
    TextView titleNameView;
    EditText etComment;
    BaseRatingBar simpleRatingBar;
    Group groupRating;
    ImageView ivLeft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_course_order;
    }

    @Override
    protected void initEveryOne() {
        titleNameView.setText("评价");
        setDefaultBar();
        ivLeft.setImageResource(R.mipmap.ic_back_black);
        //是否展示评分
        groupRating.setVisibility(getIntent().getBooleanExtra("course", true)?View.GONE:View.VISIBLE);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img_view:
                finish();
                break;
            case R.id.tv_commit:
                // The check counts UTF-16 chars, so 80 is accepted and 81 is rejected; text of
                // only spaces is not empty and passes.
                if(TextUtils.isEmpty(etComment.getText().toString())||etComment.getText().toString().length()>80){
                    shortToast("输入内容为空,或者超过80字");
                    return;
                }
                Map<String, Object> obtainMap = new HashMap<>();
                obtainMap.put("order_id", getIntent().getStringExtra("id"));
                try {
                    // The text is URL-encoded as UTF-8 and the resulting ASCII is then
                    // Base64-encoded on one line, e.g. "a b" becomes "a+b" and then "YSti".
                    obtainMap.put("umsg", Base64.encodeToString(URLEncoder.encode(etComment.getText().toString(), "utf-8").getBytes(), Base64.NO_WRAP));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    shortToast("输入信息不合法");
                    return;
                }
                if(!getIntent().getBooleanExtra("course",true)){
                    // The cast truncates fractional ratings, e.g. 3.5 stars is sent as grade 3.
                    obtainMap.put("grade", (int) simpleRatingBar.getRating());
                }else{
                    // Course orders never show the rating row, so a fixed top grade is sent.
                    obtainMap.put("grade", 5);
                }
                obtainMap.put("gid",getIntent().getStringExtra("gid"));
                mPresenter.commentOrder(obtainMap);
                break;
        }
    }

    @Override
    public void commitCommentSucc() {
        shortToast("发送成功");
        // CourseOrderDetailActivity listens for this action and reloads its order detail.
        sendBroadcast(new Intent("ACTION_COMMENT_ORDER"));
        finish();
    }

    @Override
    public void commitCommentFail(String msg) {
        shortToast(msg);
    }

    @Override
    public void showLoading(int threadId, String msg) {
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
