/*
 * Second step of changing the account email: the user types the new address and requests a code of
 * type 14 for it. That code is submitted with the old email and old code carried over from
 * ChangeEmailActivity. On success it stores the new email in the application's user data,
 * broadcasts ACTION_CHANGE_EMAIL so the first step finishes, and finishes itself. It reuses the
 * first step's layout with a new title and button label, and keeps the same watcher rules and the
 * same passTime countdown driven by NoLeakHandler.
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
import pro.calratra.fortyweeks.view.ChangePhoneView;

public class ChangeEmailActivity2 extends BaseActivity<ChangePhonePresenter, ChangePhoneModel>
        implements ChangePhoneView {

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
    private boolean hadSendMessage = false;


    private boolean isNext = false;

    /**
     * Same countdown encoding as the first step: 60 is idle, 60 down to 0 are seconds shown, and
     * -1 means expired.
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
                // Confirm is enabled only for a four-character code together with a new email that
                // passes checkEmail.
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

                    // The get-code button is made to match the countdown state when the email
                    // turns valid, so retyping the address cannot bypass a running countdown.
                    if(passTime==60){

                        tvGetCode.setSelected(true);
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }else{

                        // Covers both 0 and the -1 that the handler leaves at the end of a
                        // countdown.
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

                    // An invalid new email disables both confirm and get-code, whatever the code
                    // field holds.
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

        // The layout is shared with the first step, so the title and button label are replaced
        // here.
        tvSetPassword.setText("绑定新邮箱");

        tvNext.setText("确认");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @OnClick({R.id.iv_clear1, R.id.tv_get_code, R.id.tv_next, R.id.left_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear1:

                etPassword1.setText("");
                break;
            case R.id.tv_get_code:

                // Unlike the first step, the code goes to the address typed in the field, which is
                // the new email, with type 14.
                mPresenter.getVetifyCodeByMail(etPassword1.getText().toString(),14);

                break;
            case R.id.tv_next:



                // The old email and its code come from the intent extras set by
                // ChangeEmailActivity, and the new ones from the two fields; getStringExtra gives
                // null when an extra is absent.
                Map<String,Object> map = new HashMap<>();
                map.put("email_old",getIntent().getStringExtra("account"));
                map.put("email_new",etPassword1.getText().toString());
                map.put("mail_old_code",getIntent().getStringExtra("code"));
                map.put("mail_new_code",etPassword2.getText().toString());

                mPresenter.changeEmail(map);
                map.clear();

                break;
            case R.id.left_but_view:
                finish();
                break;
        }
    }


    @Override
    public void getVetrifyCodeSucc() {

        shortToast("获取成功");
        passTime=60;
        // Any queued tick is cleared before the immediate one, so only one countdown loop runs.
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
        // Stops the countdown and leaves the button enabled with the retry label.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void changePhoneSucc() {

        shortToast("修改成功");
        // The stored email is read from the field when the success callback runs.
        MyApplication.getInstances().getUserDataBean().setEmail(etPassword1.getText().toString());
        // ChangeEmailActivity finishes on this action, so both steps close together.
        sendBroadcast(new Intent("ACTION_CHANGE_EMAIL"));
        finish();
    }

    @Override
    public void changePhoneError(String data) {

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

        // Cancelling queued ticks stops handleMessage from touching tvGetCode after destruction.
        handler.removeCallbacksAndMessages(null);
    }
    public NoLeakHandler handler = new NoLeakHandler(this);

    public class NoLeakHandler extends Handler {

        private WeakReference<AppCompatActivity> mActivity;
        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same tick as the first step: show the value, decrement it and reschedule in 1000 ms.
            // After 0s is shown, passTime is -1, and the next tick restores the retry label and
            // empties the queue.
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
}
