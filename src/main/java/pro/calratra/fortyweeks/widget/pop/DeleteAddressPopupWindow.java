/*
 * Shows a full-screen confirmation for deleting an address. The constructor inflates and binds the
 * cancel and confirm views, wires their clicks and sets the window flags; show then displays the
 * window centred on the activity's decor view. Only the confirm button calls the listener, and it
 * dismisses afterwards; cancel and taps that reach the root view only dismiss.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pro.calratra.fortyweeks.R;

public class DeleteAddressPopupWindow extends PopupWindow {
    private AppCompatActivity mActivity;
    /**
     * This listener is called on confirm with no null check, so a non-null one must be passed.
     */
    private OnAddressDeleteListener listener;

    public DeleteAddressPopupWindow(final AppCompatActivity mActivity, final OnAddressDeleteListener listener) {
        this.listener = listener;
        this.mActivity = mActivity;
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_delete_addressl, null, false);
        // This must come before the click wiring, because it assigns tvCancel and tvSure.
        ButterKnife.bind(this, view);


        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the window while it is
                // still showing.
                listener.onAddressDelete();
                dismiss();
            }
        });
        // A value of -1 is MATCH_PARENT, which lets the root view span the screen and catch taps
        // outside the dialog content.
        setHeight(-1);
        setWidth(-1);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    /**
     * The same instance can be shown again after it is dismissed, because its views and listeners
     * are kept.
     */
    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public interface OnAddressDeleteListener {
        void onAddressDelete();
    }
}
