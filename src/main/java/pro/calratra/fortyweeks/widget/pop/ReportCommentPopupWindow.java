/*
 * Shows a full-screen picker for reporting a comment. A wheel lists the report types from
 * AllCode.REPORT_TYPE, and confirming passes the chosen position and the comment id to the
 * listener. The constructor fills the wheel once, sets the window flags and makes a tap on the
 * root view dismiss; show stores the comment id and displays the window. Button clicks reach
 * onViewClicked through the binding class.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.graphics.Typeface;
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

import com.itheima.wheelpicker.WheelPicker;
import com.wt.wtmvplibrary.constants.AllCode;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;

public class ReportCommentPopupWindow extends PopupWindow {
    /**
     * This list is filled once from AllCode.REPORT_TYPE in the constructor and is not changed
     * afterwards.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * show sets this and the confirm button reads it, so confirm always reports the id from the
     * most recent show call.
     */
    private String commentId;
    private AppCompatActivity mActivity;
    public OnReportSelectListener listener;
    public ReportCommentPopupWindow(final AppCompatActivity mActivity, final OnReportSelectListener listener) {
        this.mActivity = mActivity;
        this.listener = listener;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_report_comment, null, false);
        ButterKnife.bind(this, view);
        // The array is copied in order, so a wheel position equals the matching index in
        // AllCode.REPORT_TYPE.
        for (int i = 0; i < AllCode.REPORT_TYPE.length; i++) {
            mList.add(AllCode.REPORT_TYPE[i]);
        }
        wheelPicker.setData(mList);
        wheelPicker.setTypeface(Typeface.DEFAULT_BOLD);
        setHeight(-1);
        setWidth(-1);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);

        // Only taps that land outside cl_content reach this listener, because cl_content has its
        // own click binding.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
    public void show(String commentId) {
        this.commentId = commentId;
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    // Clicks on the content area are consumed here so they don't dismiss the popup
    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.cl_content})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The close icon and the cancel button both just dismiss, without calling the
            // listener.
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The position is read at the moment of confirming. For example, if the wheel
                // rests on the third entry, the listener gets 2 together with the stored
                // commentId, and dismiss runs after the callback.
                listener.onReportSelect(wheelPicker.getCurrentItemPosition(), commentId);
                dismiss();
                break;
        }
    }
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.wheel_picker)
    WheelPicker wheelPicker;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * i is the zero-based index into AllCode.REPORT_TYPE.
     */
    public interface OnReportSelectListener {
        void onReportSelect(int i, String commentId);
    }
}
