/*
 * First step of changing the account email: it sends a code of type 13 to the current email in the
 * "account" extra and checks the four-character code the user enters. When the check succeeds, it
 * opens ChangeEmailActivity2 with that email and code. Two text watchers enable the get-code and
 * next buttons only when their inputs qualify. passTime is shared by the watchers, the presenter
 * callbacks and NoLeakHandler, and drives a once-a-second countdown on the get-code button. The
 * screen finishes when an ACTION_CHANGE_EMAIL broadcast reaches onReceive; the second step sends
 * one after a successful change.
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

public class ChangeEmailActivity extends BaseActivity<VerifyCodePresenter, VerifyCodeModel>
        implements VerifyCodeView {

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
     * Countdown state: 60 means no countdown has run since the last reset, 60 down to 0 are the
     * seconds shown, and -1 means it has expired; both getVetrifyCodeSucc and getVetrifyCodeError
     * reset it to 60.
     */
    private int passTime=60;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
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
                // Next is usable only when the code has exactly four characters and the email
                // field passes checkEmail; for example a three-character code keeps it disabled
                // whatever the email.
                tvNext.setEnabled(etPassword2.getText().length() == 4&&checkEmail(etPassword1.getText().toString()));
                tvNext.setSelected(etPassword2.getText().length() == 4&&checkEmail(etPassword1.getText().toString()));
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
                if(checkEmail(etPassword1.getText().toString())){

                    // When the email becomes valid, the get-code button is made to match the
                    // countdown state rather than simply enabled, so editing the email cannot
                    // unlock it in the middle of a countdown.
                    if(passTime==60){

                        tvGetCode.setSelected(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }else{

                        // The handler leaves passTime at -1 when a countdown finishes, so this
                        // branch covers both 0 and -1.
                        if(passTime<=0){

                            tvGetCode.setSelected(true);
                            tvGetCode.setEnabled(true);
                            tvGetCode.setText("重新获取");
                        }else{

                            tvGetCode.setSelected(false);
                            tvGetCode.setEnabled(false);
                            tvGetCode.setText("重新获取"+passTime+"s");
                        }
                    }

                    tvNext.setSelected(etPassword2.getText().toString().length() == 4);
                    tvNext.setEnabled(etPassword2.getText().toString().length() == 4?true:false);
                }else{

                    // An email that fails checkEmail disables both buttons, whatever the code
                    // length or countdown state.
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

        etPassword1.setText(getIntent().getStringExtra("account"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @OnClick({R.id.iv_clear1, R.id.tv_get_code, R.id.tv_next,R.id.left_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear1:

                etPassword1.setText("");
                break;
            case R.id.tv_get_code:

                // The code request uses the account extra, not the text currently in the email
                // field.
                mPresenter.getVetifyCodeByMail(getIntent().getStringExtra("account"),13);

                break;
            case R.id.tv_next:

                Map<String,Object> map = new HashMap<>();
                // msgType 13 is the same type used when requesting the code, so the check is made
                // against that send.
                map.put("msgType",13);
                map.put("email",getIntent().getStringExtra("account"));
                map.put("code",etPassword2.getText().toString());

                mPresenter.phoneCodeCheck(map);

                break;
            case R.id.left_but_view:
                finish();
                break;
        }
    }


    @Override
    public void getVetrifyCodeSucc() {

        shortToast("获取成功");
        // Resetting to 60, removing any queued tick and then sending one at once starts a single
        // fresh countdown; without removeMessages, a repeated success would run two loops and
        // count down twice per second.
        passTime=60;
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void getVetrifyCodeError(String data) {

        shortToast(data);
        passTime=60;
        tvGetCode.setEnabled(true);
        tvGetCode.setSelected(true);
        tvGetCode.setText("重新获取");
        // Dropping all queued messages stops the countdown, so the button stays enabled with the
        // retry label.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void codeCheckSucc() {

        // The verified email and the entered code are handed on; ChangeEmailActivity2 submits them
        // as the old email and its code.
        Intent intent = new Intent(ChangeEmailActivity.this,ChangeEmailActivity2.class);
        intent.putExtra("account",getIntent().getStringExtra("account"));
        intent.putExtra("code",etPassword2.getText().toString());
        starActivity(intent);
    }

    @Override
    public void codeCheckFail(String data) {

        shortToast(data);
    }

    @Override
    public void showLoading(int type, String msg) {

        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {

        dismissload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling queued ticks stops handleMessage from updating tvGetCode after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * The handler is created while the activity is constructed on the main thread, so it delivers
     * messages on that thread's looper and may touch views.
     */
    public NoLeakHandler handler = new NoLeakHandler(this);

    public class NoLeakHandler extends Handler {

        private WeakReference<AppCompatActivity> mActivity;
        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows the current value, decrements it and schedules the next tick 1000 ms
            // later. Starting from 60, the labels run from 60s down to 0s, leaving passTime at -1.
            // The next tick then re-enables the button and empties the queue, about 61 seconds in
            // all.
            if(passTime>=0){
                tvGetCode.setText("重新获取 "+passTime--+"s");
                this.removeMessages(0);
                this.sendEmptyMessageDelayed(0, 1000);
                tvGetCode.setEnabled(false);
                tvGetCode.setSelected(false);
            }else {
                tvGetCode.setEnabled(true);
                tvGetCode.setSelected(true);
                tvGetCode.setText("重新获取");
                this.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public String[] filterActions() {
        return new String[]{"ACTION_CHANGE_EMAIL"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The second step broadcasts this action after a successful change, so this first step
        // closes as well instead of staying behind it.
        if("ACTION_CHANGE_EMAIL".equals(intent.getAction())){

            finish();
        }
    }
}
