/*
 * Builds a full-screen agreement popup over an activity that the back key cannot close. The
 * constructor inflates the layout, lets ButterKnife wire the confirm button to onViewClicked, and
 * builds a text with two tappable titles that each open AppointDetailActivity with a different
 * type extra. The user leaves by confirming, which runs the listener, stores false under
 * isShowPrivate and calls the application's initAfter, or by cancelling, which calls the
 * application's exit. show() must be called after construction to display it.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.wtmvplibrary.util.ColorUtil;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.ui.login.AppointDetailActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;

/**
 * 用户协议
 */
public class UserAppointmentPopupWindow extends PopupWindow {
    AppCompatActivity mActivity;
    TextView tvContent;
    TextView tvCancel;
    OnSureBuyCourseListener listener;

    public UserAppointmentPopupWindow(AppCompatActivity activity,
                                      OnSureBuyCourseListener listener) {
        mActivity = activity;
        this.listener = listener;
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.pop_user_appointmnet, null, false);
        // Binding goes through the generated binding class, which attaches the click handler on
        // tv_sure; the content and cancel views are looked up by hand below.
        ButterKnife.bind(this, v);
        tvContent=v.findViewById(R.id.tv_content);
        tvCancel=v.findViewById(R.id.tv_cancel);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎来到40weeks APP\n点击“同意并继续”代表您已阅读并理解【40weeks 用户协议】和【隐私政策】\n查看");

        SpannableString span = new SpannableString("《用户协议》");
        // Each span covers its whole title (0 to length), so a tap anywhere on it opens the detail
        // screen; this one passes type 1 and the second passes type 2.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent= new Intent(activity,AppointDetailActivity.class);
                intent.putExtra("type",1);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
                ds.setColor(ColorUtil.getInstance().getColor(R.color.color_ffe400)); //设置文字颜色
            }
        }, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(span);
        builder.append("与");
        SpannableString span2 = new SpannableString("《隐私策略》");
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent= new Intent(activity,AppointDetailActivity.class);
                intent.putExtra("type",2);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
                ds.setColor(ColorUtil.getInstance().getColor(R.color.color_ffe400)); //设置文字颜色
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span2);

        // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
        // would not reach onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvContent.setText(builder);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstances().exit();
            }
        });
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Disabling clipping lets the popup extend past the screen bounds, and with outside
        // touches off a tap outside does not dismiss it.
        setClippingEnabled(false);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        // 屏蔽返回键，必须选择同意或退出
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key is consumed; returning false for every other key lets normal
                // handling continue.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        setContentView(v);
    }

    public void show() {
        // The activity's decor view is the parent, so its window must already be attached; with
        // CENTER gravity and zero offsets the match-parent content covers it.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // The listener runs first, before the preference is written and initAfter runs; a null
        // listener given to the constructor would throw here before dismiss.
        listener.onSure();
        PreferenceUtil.saveBoolean("isShowPrivate",false);
        MyApplication.getInstances().initAfter();
        dismiss();
    }

    public interface OnSureBuyCourseListener {
        void onSure();
    }

}
