/*
 * Runs the first step of changing the account's phone number. It shows the current number from the
 * "account" extra, requests a verification code for it, and checks the code the user types before
 * moving on. Two text watchers keep the get-code and next buttons enabled only for an 11-character
 * number and a 4-character code. passTime, shared with NoLeakHandler, drives a once-a-second
 * countdown on the get-code button after a code is sent. The presenter reports back through
 * getVetrifyCodeSucc/Error and codeCheckSucc/Fail, and a successful check opens
 * ChangePhoneActivity2 with the number and code.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Context;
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
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.VerifyCodeModel;
import pro.calratra.fortyweeks.presenter.VerifyCodePresenter;
import pro.calratra.fortyweeks.view.VerifyCodeView;

public class ChangePhoneActivity extends BaseActivity<VerifyCodePresenter, VerifyCodeModel> implements VerifyCodeView {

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
     * Seconds left in the get-code countdown. 60 means no countdown is running (none started yet,
     * or one was reset); 59 down to 0 means one is running; a negative value means it has
     * finished. The number watcher uses these three ranges to pick the button's label and state.
     */
    private int passTime = 60;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected int getLayoutId() {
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
                // Next needs both a 4-character code and an 11-character number. setSelected is
                // kept equal to setEnabled so both states always change together.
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
                // An 11-character number enables get-code unless a countdown is still running. For
                // example, with passTime at 42 the button stays disabled and shows the retry label
                // with 42s.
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
        // The field only displays the current number. The get-code request reads the extra
        // directly, so editing the field does not change which number receives the code.
        etPassword1.setText(getIntent().getStringExtra("account"));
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
                // Requests a code for the account extra with message type 5, the same type the
                // check in tv_next sends. The result arrives in getVetrifyCodeSucc or
                // getVetrifyCodeError.
                mPresenter.getVetifyCode(getIntent().getStringExtra("account"), 5);
                break;
            case R.id.tv_next:
                // Builds the request from the account extra, so it checks the same number the code
                // was sent to.
                Map<String, Object> map = new HashMap<>();
                map.put("msgType", 5);
                map.put("mobile", getIntent().getStringExtra("account"));
                map.put("code", etPassword2.getText().toString());
                mPresenter.phoneCodeCheck(map);
                break;
        }
    }

    /**
     * Created during construction, so it uses the looper of the thread that creates the activity.
     * Its ticks therefore update the views on that thread.
     */
    public NoLeakHandler handler = new NoLeakHandler(this);

    public class NoLeakHandler extends Handler {

        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows the current value, then decrements it and reschedules itself one
            // second later. Starting from 60, the label runs from 60s down to 0s; the next tick
            // sees -1 and restores the retry label, about 61 seconds in all.
            if (passTime >= 0) {
                tvGetCode.setText("重新获取 " + passTime-- + "s");
                // Removing pending ticks first keeps at most one tick queued, so a restart cannot
                // run two countdowns at double speed.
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
        // Resetting to 60 before sending the first tick restarts the countdown from the top, even
        // if one was already running.
        passTime = 60;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void getVetrifyCodeError(String s) {
        shortToast(s);
        // A failed request resets the counter and cancels pending ticks, so the button is usable
        // again at once.
        passTime = 60;
        tvGetCode.setEnabled(true);
        tvGetCode.setSelected(true);
        tvGetCode.setText("重新获取");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void codeCheckSucc() {
        // The code is passed on because the next screen sends it as code_old with the change
        // request.
        Intent intent = new Intent(this, ChangePhoneActivity2.class);
        intent.putExtra("account", getIntent().getStringExtra("account"));
        intent.putExtra("code", etPassword2.getText().toString());
        starActivity(intent);
    }

    @Override
    public void codeCheckFail(String s) {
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
        // Pending ticks are dropped so no queued message later updates the views of the destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_CHANGE_PHONE"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // ChangePhoneActivity2 broadcasts this action after a successful change, so this first
        // step closes too once the broadcast arrives.
        if ("ACTION_CHANGE_PHONE".equals(intent.getAction())) {
            finish();
        }
    }
}
