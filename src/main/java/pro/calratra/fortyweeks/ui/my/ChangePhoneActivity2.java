/*
 * Runs the second step of changing the phone number: the user enters a new number, requests a code
 * for it, and confirms the change. It reuses the first step's layout with a new title and confirm
 * label, along with the same watcher and countdown logic. Buttons enable only for an 11-character
 * number and a 4-character code, and passTime, shared with NoLeakHandler, counts the get-code
 * button down after a code is sent. On confirm it sends the old number and code from
 * ChangePhoneActivity's extras together with the new ones. On success it stores the new number and
 * broadcasts "ACTION_CHANGE_PHONE" so both steps close.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.ChangePhoneModel;
import pro.calratra.fortyweeks.presenter.ChangePhonePresenter;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.ChangePhoneView;

public class ChangePhoneActivity2 extends BaseActivity<ChangePhonePresenter, ChangePhoneModel> implements ChangePhoneView {

    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.tv_password_hint1)
    TextView tvPasswordHint1;
    @BindView(R.id.iv_clear1)
    ImageView ivClear1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_password_hint2)
    TextView tvPasswordHint2;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Same ranges as in the first step: 60 means idle or reset, 59 to 0 means counting down, and a
     * negative value means finished.
     */
    private int passTime = 60;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
        // Same layout as ChangePhoneActivity; initEveryOne only relabels the title and the next
        // button.
        return R.layout.activity_change_phone;
    }

    @Override
    protected void addListener() {
        etPassword2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvPasswordHint2.setVisibility(etPassword2.getText().toString().length() > 0 ? View.GONE : View.VISIBLE);
                // Confirm is enabled only when the code has 4 characters and the new number has
                // 11.
                tvNext.setEnabled(etPassword2.getText().length() == 4 && etPassword1.length() == 11);
                tvNext.setSelected(etPassword2.getText().length() == 4 && etPassword1.length() == 11);
            }
        });

        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvPasswordHint1.setVisibility(etPassword1.getText().toString().length() > 0 ? View.GONE : View.VISIBLE);
                // With 11 characters, get-code is enabled unless a countdown is running. For
                // example, with passTime at 30 it stays disabled and shows the retry label with
                // 30s.
                if (etPassword1.getText().toString().length() == 11) {
                    if (passTime == 60) {
                        tvGetCode.setSelected(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    } else if (passTime <= 0) {
                        tvGetCode.setSelected(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("重新获取");
                    } else {
                        tvGetCode.setSelected(false);
                        tvGetCode.setEnabled(false);
                        tvGetCode.setText("重新获取" + passTime + "s");
                    }
                    tvNext.setSelected(etPassword2.getText().toString().length() == 4);
                    tvNext.setEnabled(etPassword2.getText().toString().length() == 4);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setSelected(false);
                    tvGetCode.setSelected(false);
                    tvGetCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        // Unlike the first step, no number is filled in from the extras; the user types the new
        // number.
        tvSetPassword.setText("绑定新手机号码");
        tvNext.setText("确认");
    }

    @OnClick({R.id.iv_clear1, R.id.tv_get_code, R.id.tv_next, R.id.left_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_clear1:
                etPassword1.setText("");
                break;
            case R.id.tv_get_code:
                // Unlike the first step, the code is requested for the number typed in the field,
                // with message type 6.
                mPresenter.getVetifyCode(etPassword1.getText().toString(), 6);
                break;
            case R.id.tv_next:
                Map<String, Object> map = new HashMap<>();
                // The old number and code come from the extras set by
                // ChangePhoneActivity.codeCheckSucc; the new number and code come from this
                // screen's fields.
                map.put("mobile_old", getIntent().getStringExtra("account"));
                map.put("mobile_new", etPassword1.getText().toString());
                map.put("code_old", getIntent().getStringExtra("code"));
                map.put("code_new", etPassword2.getText().toString());
                mPresenter.changePhone(map);
                map.clear();
                break;
        }
    }

    public NoLeakHandler handler = new NoLeakHandler(this);

    public class NoLeakHandler extends Handler {

        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows the value, decrements it and reschedules one second later, so 60
            // runs down to 0s and the following tick restores the retry label.
            if (passTime >= 0) {
                tvGetCode.setText("重新获取 " + passTime-- + "s");
                // Keeps at most one tick queued, so a restart cannot double the countdown speed.
                removeMessages(0);
                sendEmptyMessageDelayed(0, 1000);

                tvGetCode.setEnabled(false);
                tvGetCode.setSelected(false);
            } else {
                tvGetCode.setEnabled(true);
                tvGetCode.setSelected(true);
                tvGetCode.setText("重新获取");
                removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void getVetrifyCodeSucc() {
        shortToast("获取成功");
        // Resetting before the first tick restarts the countdown from 60, even if one was already
        // running.
        passTime = 60;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void getVetrifyCodeError(String s) {
        shortToast(s);
        // On failure the countdown is cancelled and the button re-enabled, so the user can request
        // again right away.
        passTime = 60;
        tvGetCode.setEnabled(true);
        tvGetCode.setSelected(true);
        tvGetCode.setText("重新获取");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void changePhoneSucc() {
        shortToast("修改成功");
        // The new number is read from the field when the success arrives. It is written both to
        // preferences under "phone" and to the in-memory user data, so both copies agree.
        PreferenceUtil.saveString("phone",etPassword1.getText().toString());
        MyApplication.getInstances().getUserDataBean().setMobile(etPassword1.getText().toString());
        // ChangePhoneActivity finishes when it receives this action, so both steps close together.
        sendBroadcast(new Intent("ACTION_CHANGE_PHONE"));
        finish();
    }

    @Override
    public void changePhoneError(String s) {
        shortToast(s);
    }

    @Override
    public void showLoading(int code, String s) {
        changeLoad(s);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are dropped so none of them touches the views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
