/*
 * Lets the user choose between two payment options for an order. show(orderId) stores the order
 * id, resets the choice to index 0 and centres the window on the activity. Taps routed from the
 * generated binding switch payIndex between 0 and 1 and swap which of the two icons is selected.
 * Confirm dismisses and reports the order id with payIndex to OnPayChooseListener.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import pro.calratra.fortyweeks.R;

public class ChoosePayPopupWindow extends PopupWindow {
    ImageView ivWeixnPay;
    ImageView ivAliPay;
    private AppCompatActivity mActivity;

    public OnPayChooseListener listener;
    private String orderId;
    /**
     * 0 goes with ivWeixnPay selected and 1 with ivAliPay selected; every place that sets it also
     * sets both icons.
     */
    private int payIndex = 0;

    public ChoosePayPopupWindow(AppCompatActivity appCompatActivity, OnPayChooseListener listener) {
        this.listener = listener;
        this.mActivity = appCompatActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_pay, null, false);
        ButterKnife.bind(this, view);
        // A click that reaches the root view dismisses without calling the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Initial icon state matches payIndex 0.
        ivWeixnPay.setSelected(true);
        ivAliPay.setSelected(false);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);

    }

    public void show(String orderId) {
        this.orderId = orderId;
        // Each show starts again from index 0, so an earlier order's choice is not kept.
        payIndex = 0;
        ivWeixnPay.setSelected(true);
        ivAliPay.setSelected(false);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_weixin_pay:
                // Tapping the current choice again returns early and changes nothing.
                if (payIndex == 0) return;
                payIndex = 0;
                ivWeixnPay.setSelected(true);
                ivAliPay.setSelected(false);
                break;
            case R.id.tv_ali_pay:
                if (payIndex == 1) return;
                payIndex = 1;
                ivWeixnPay.setSelected(false);
                ivAliPay.setSelected(true);
                break;
            case R.id.tv_sure:
                // Dismissed before the callback, so the listener runs with the window already
                // closed.
                dismiss();
                listener.onPayChoose(orderId, payIndex);
                break;
            default:
                break;
        }
    }

    public interface OnPayChooseListener {
        void onPayChoose(String orderId, int payType);
    }
}
