/*
 * Fills the year wheel from 1900 through the current year and the month wheel with 1 to 12. It
 * rebuilds the day wheel through setDays whenever either of those two changes. Wheel positions map
 * back to numbers by offset: the year is 1900 plus its position, and month and day are their
 * position plus 1. show centres the window over the activity's decor view.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pro.calratra.fortyweeks.R;

/**
 * Full-screen birthday picker with year, month and day wheels. tv_sure reports the date as
 * "yyyy-MM-dd", the format the profile shows; cancel or a tap on the root only closes it.
 */
public class ChooseBirthPopUpWindow extends PopupWindow {
    /**
     * This is also the index base of the year wheel, so changing it shifts every year/position
     * mapping here and in setDays.
     */
    private static final int START_YEAR = 1900;
    private AppCompatActivity mActivity;
    private OnBirthSelectListener listener;
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();

    public ChooseBirthPopUpWindow(AppCompatActivity appCompatActivity, OnBirthSelectListener listener) {
        this.listener = listener;
        this.mActivity = appCompatActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_birth, null, false);
        ButterKnife.bind(this, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, positions 100, 1 and 28 give "2000-02-29". %02d pads month and day
                // to two digits, and the fixed locale keeps Western digits.
                ChooseBirthPopUpWindow.this.listener.onBirthSelect(String.format(Locale.CHINA, "%d-%02d-%02d",
                        START_YEAR + wheelYear.getCurrentItemPosition(), wheelMonth.getCurrentItemPosition() + 1,
                        wheelDay.getCurrentItemPosition() + 1));
                dismiss();
            }
        });
        for (int year = START_YEAR; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
            years.add(year + "");
        }
        for (int month = 1; month <= 12; month++) {
            months.add(month + "");
        }
        wheelYear.setData(years);
        wheelMonth.setData(months);
        wheelYear.setSelectedItemPosition(1990 - START_YEAR);
        // Runs after the year is preselected, so the first day list fits that year and the month
        // wheel's current position.
        setDays();
        // The day wheel follows the chosen year and month, e.g. February 2000 has 29 days.
        WheelPicker.OnItemSelectedListener onItemSelectedListener = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                setDays();
            }
        };
        wheelYear.setOnItemSelectedListener(onItemSelectedListener);
        wheelMonth.setOnItemSelectedListener(onItemSelectedListener);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setClippingEnabled(false);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setContentView(view);
    }

    private void setDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time, so only the fields set next count. Calendar months are
        // 0-based, so the month position passes straight in; for example, position 1 is February.
        calendar.clear();
        calendar.set(START_YEAR + wheelYear.getCurrentItemPosition(), wheelMonth.getCurrentItemPosition(), 1);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(day + "");
        }
        wheelDay.setData(days);
        // Keeps the selection inside the list if it now points past the end. For example, day 31
        // (position 30) becomes day 30 on switching to April.
        if (wheelDay.getCurrentItemPosition() >= days.size()) {
            wheelDay.setSelectedItemPosition(days.size() - 1);
        }
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.wheel_year)
    WheelPicker wheelYear;
    @BindView(R.id.wheel_month)
    WheelPicker wheelMonth;
    @BindView(R.id.wheel_day)
    WheelPicker wheelDay;

    public interface OnBirthSelectListener {
        void onBirthSelect(String time);
    }
}
