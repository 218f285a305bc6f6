/*
 * Shows a full-screen wheel picker for choosing a feedback category and reports the chosen
 * position to the listener on confirm. The constructor binds the views, makes taps on the root
 * view dismiss, wires the confirm button and loads four fixed categories. show either reuses the
 * current list or replaces it with the caller's list; either way it resets the wheel to the first
 * entry and displays the window. The listener receives only a position, so the caller must know
 * which list was last shown in order to map it.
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

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.fortyweeks.R;

public class SelectSuggestTypePopupWindow extends PopupWindow {
    private List<String> typeList = new ArrayList<>();
    private AppCompatActivity mAcitivity;
    /**
     * This listener is called on confirm with no null check.
     */
    private OnSuggestTypeSelectListener listener;

    public SelectSuggestTypePopupWindow(AppCompatActivity mAcitivity, final OnSuggestTypeSelectListener listener) {
        this.mAcitivity = mAcitivity;
        this.listener = listener;
        View view = LayoutInflater.from(this.mAcitivity).inflate(R.layout.pop_select_suggest, null, false);
        ButterKnife.bind(this, view);


        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // The position is read when confirm is tapped, and dismiss follows. For example, the third
        // fixed entry gives 2.
        tvSure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onSuggestTypeSelctListener(wheelPicker.getCurrentItemPosition());
                dismiss();
            }
        });
        // These are the default entries. A later show(List) replaces them for the rest of this
        // instance's life, so a plain show afterwards keeps showing the replaced list.
        typeList.add("功能异常");
        typeList.add("用户体验");
        typeList.add("新功能建议");
        typeList.add("异常");
        wheelPicker.setData(typeList);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setTouchable(true);
        setContentView(view);
        // A value of -1 is MATCH_PARENT, so the root view spans the screen and can catch taps
        // around the content.
        setHeight(-1);
        setWidth(-1);
    }

    public void show() {
        // Resetting to 0 makes each showing start at the first entry instead of the last one
        // confirmed.
        wheelPicker.setSelectedItemPosition(0);
        showAtLocation(mAcitivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void show(List<String> list) {
        // typeList is the list handed to the wheel, so it is refilled in place and then passed to
        // setData again so that the wheel shows the new entries.
        typeList.clear();
        typeList.addAll(list);
        wheelPicker.setData(typeList);
        wheelPicker.setSelectedItemPosition(0);
        showAtLocation(mAcitivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.wheel_picker)
    WheelPicker wheelPicker;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * i is the zero-based position in whichever list was last set on the wheel.
     */
    public interface OnSuggestTypeSelectListener {
        void onSuggestTypeSelctListener(int i);
    }
}
