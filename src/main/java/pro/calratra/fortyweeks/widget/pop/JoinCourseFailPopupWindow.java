/*
 * Shows a full-screen notice whose message is fixed at construction, with a close icon and a
 * confirm button. The constructor binds the views, sets the text, wires the close icon and sets
 * the window flags. The confirm click is wired by the binding class to onViewClicked, which calls
 * the listener and then dismisses. No root-view click listener is set here.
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
import butterknife.OnClick;

import pro.calratra.fortyweeks.R;

public class JoinCourseFailPopupWindow extends PopupWindow {
    OnSureBuyCourseListener listener;
    private AppCompatActivity mActivity;

    public JoinCourseFailPopupWindow(AppCompatActivity mActivity, String content, OnSureBuyCourseListener listener) {
        this.mActivity = mActivity;
        this.listener = listener;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_join_course_fail, null, false);
        ButterKnife.bind(this, view);
        // tvContent is non-null only after ButterKnife.bind has run, which is why this line comes
        // after it.
        tvContent.setText(content);
        ivClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JoinCourseFailPopupWindow.this.dismiss();
            }
        });
        // A value of -1 is MATCH_PARENT, so the notice covers the whole screen.
        setHeight(-1);
        setWidth(-1);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * This is reached through the debouncing listener the binding class sets on tv_sure. The
     * listener is not null-checked, and onSure runs before dismiss.
     */
    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        listener.onSure();
        dismiss();
    }
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public interface OnSureBuyCourseListener {
        void onSure();
    }
}
