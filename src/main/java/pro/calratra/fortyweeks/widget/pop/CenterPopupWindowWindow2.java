/*
 * Inflates pop_version_update, binds its two buttons with ButterKnife, wires them to the listener
 * and sizes the window to fill the screen. It has no show method of its own, so the caller places
 * and shows it.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pro.calratra.fortyweeks.R;

/**
 * Full-screen update notice. tv_sure calls onSure and tv_cancel calls onCancel, each then
 * dismisses; nothing else closes it, so the listener always hears one of the two.
 */
public class CenterPopupWindowWindow2 extends PopupWindow {
    private AppCompatActivity mActivity;
    private OnVersionSureListener listener;

    public CenterPopupWindowWindow2(AppCompatActivity mActivity, final OnVersionSureListener listener) {
        this.mActivity = mActivity;
        this.listener = listener;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_version_update, null, false);
        // Must come before the click wiring below, since this call is what fills tvCancel and
        // tvSure.
        ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener runs before dismiss, while the popup is still on screen.
                listener.onCancel();
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onSure();
                dismiss();
            }
        });
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Lets the window reach past the screen bounds, for example under the status bar.
        setClippingEnabled(false);
        setTouchable(true);
        setContentView(view);
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public interface OnVersionSureListener {
        void onSure();

        void onCancel();
    }
}
