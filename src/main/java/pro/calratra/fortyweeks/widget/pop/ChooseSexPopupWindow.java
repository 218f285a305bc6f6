/*
 * Offers a two-option choice reported as 0 or 1. The constructor wires every click handler itself,
 * so there is no onViewClicked. Choosing tvMan or tvWomen calls OnSexSelectListener and then
 * dismisses, while cancel or a click on the root view only dismisses. show centres the window on
 * the activity's decor view with no offset.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import pro.calratra.fortyweeks.R;

public class ChooseSexPopupWindow extends PopupWindow {

    TextView tvCancel;
    TextView tvMan;
    TextView tvWomen;
    private AppCompatActivity mActivity;
    /**
     * Called once per option tap, before the popup closes.
     */
    private OnSexSelectListener listener;

    public ChooseSexPopupWindow(AppCompatActivity appCompatActivity, OnSexSelectListener listener) {
        this.listener = listener;
        this.mActivity = appCompatActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_sex, null, false);
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Cancel and the root view close the popup without calling the listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // tvMan reports 0 and tvWomen reports 1; these are the only values passed to onSexSelect.
        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSexSelect(0);
                dismiss();
            }
        });
        tvWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSexSelect(1);
                dismiss();
            }
        });
        // Full-screen and unclipped; focusable and outside-touchable, so the back key and outside
        // touches close it.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }


    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface OnSexSelectListener {
        void onSexSelect(int sex);
    }
}
