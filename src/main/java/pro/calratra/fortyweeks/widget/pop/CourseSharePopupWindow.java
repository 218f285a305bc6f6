/*
 * Shows a full-screen share sheet that previews a course, a media item or a goods item, and
 * reports which of three share buttons was tapped. The constructor inflates the layout, lets
 * ButterKnife fill the annotated view fields, wires the clicks and sets the window flags. One of
 * the overloaded show methods then fills the preview and displays the window centred over the
 * activity's decor view. Each share button passes its index to the listener and then dismisses,
 * while a tap that reaches the root view dismisses with no callback.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.GoodsDetailBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;
import com.wt.wtmvplibrary.util.ImagePipelineConfigUtils;

import pro.calratra.fortyweeks.R;

public class CourseSharePopupWindow extends PopupWindow {
    private AppCompatActivity mActivity;
    /**
     * This field is called on every share click with no null check, so it must be non-null before
     * any button is tapped.
     */
    public onSharePlatformSelectListener listener;

    public CourseSharePopupWindow(final AppCompatActivity mActivity, final onSharePlatformSelectListener listener) {
        this.mActivity = mActivity;
        this.listener = listener;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_course_share, null, false);
        // This must run before the listeners below are set, because it is what assigns ivWeixin,
        // ivPyq and ivWeibo; if it ran later, those calls would throw NullPointerException.
        ButterKnife.bind(this, view);


        // Taps that reach the root view, outside the child views that handle their own clicks,
        // close the sheet without telling the listener.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        ivWeixin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Indexes 0, 1 and 2 stand for the three buttons in the order they are wired here,
                // and the listener has to map the same numbers.
                listener.onPlatformSelect(0);
                dismiss();
            }
        });
        ivPyq.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onPlatformSelect(1);
                dismiss();
            }
        });
        ivWeibo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onPlatformSelect(2);
                dismiss();
            }
        });
        // A value of -1 is MATCH_PARENT, so the window covers the screen in both directions and
        // its root view can catch taps around the content; with clipping disabled, the window may
        // also extend past the screen edges.
        setHeight(-1);
        setWidth(-1);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    /**
     * Both images are requested at 512 by 512, and the second one is made visible and loaded from
     * the author's head URL. The chained getters need getDetail() and getAuthorInfo() to be
     * non-null.
     */
    public void show(MediaDetailBean bean) {
        ImagePipelineConfigUtils.setImgForWh(this.ivCover, bean.getDetail().getCover(), 512, 512);
        this.tvCourseName.setText(bean.getDetail().getTitle());
        this.tvAuthor.setText("作者: " + bean.getAuthorInfo().getUname());
        this.ivErCode.setVisibility(0);
        ImagePipelineConfigUtils.setImgForWh(this.ivErCode, bean.getAuthorInfo().getHead_url(), 512, 512);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * This works like the media version, except that the title comes from getCname and the second
     * image is set INVISIBLE (4). Because INVISIBLE still keeps the view's space in the layout,
     * the card keeps the same shape.
     */
    public void show(CourseDetailBean bean) {
        ImagePipelineConfigUtils.setImgForWh(this.ivCover, bean.getDetail().getCover(), 512, 512);
        this.tvCourseName.setText(bean.getDetail().getCname());
        this.tvAuthor.setText("作者: " + bean.getAuthorInfo().getUname());
        this.ivErCode.setVisibility(4);
        ImagePipelineConfigUtils.setImgForWh(this.ivErCode, bean.getAuthorInfo().getHead_url(), 512, 512);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The first banner entry becomes the cover, so an empty banner list throws
     * IndexOutOfBoundsException. The author line shows the description instead, and the second
     * image is hidden without being reloaded.
     */
    public void show(GoodsDetailBean bean) {
        ImagePipelineConfigUtils.setImgForWh(this.ivCover, bean.getInfo().getBanner().get(0), 512, 512);
        this.tvCourseName.setText(bean.getInfo().getName());
        this.tvAuthor.setText(bean.getInfo().getDescribe());
        this.ivErCode.setVisibility(View.INVISIBLE);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @BindView(R.id.iv_cover)
    SimpleDraweeView ivCover;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.iv_er_code)
    SimpleDraweeView ivErCode;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_pyq)
    ImageView ivPyq;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;

    /**
     * Receives 0, 1 or 2 for the share button that was tapped.
     */
    public interface onSharePlatformSelectListener {
        void onPlatformSelect(int i);
    }
}
