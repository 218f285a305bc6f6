/*
 * Requests a 4-digit verification code for the account passed in, runs a resend countdown on the
 * next button, and checks the entered code. On start it reads account, isPhone and msgType from
 * the intent and asks the presenter for a code by SMS or by mail. A successful request resets the
 * countdown to 60 and starts the handler ticking. The text watcher and the handler share passTime
 * and isNext: a full 4-character code pauses the countdown and turns the button into next, while a
 * shorter code resumes it. A successful check returns the code to the caller with RESULT_OK.
 */
package pro.calratra.fortyweeks.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jkb.vcedittext.VerificationCodeEditText;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.VerifyCodeCheckModel;
import pro.calratra.fortyweeks.presenter.VerifyCodeCheckPresenter;
import pro.calratra.fortyweeks.view.VerifyCodeCheckView;

public class GetVertiyCodeActivity extends BaseActivity<VerifyCodeCheckPresenter, VerifyCodeCheckModel> implements VerifyCodeCheckView {

    @BindView(R.id.et_vercode)
    VerificationCodeEditText etVercode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_vercode_account)
    TextView tvVercodeAccount;
    @BindView(R.id.left_img_view)
    ImageView ivLeft;
    /**
     * True only while exactly 4 characters are entered; it chooses between check and resend on
     * click, and it stops handler ticks.
     */
    private boolean isNext = false;
    /**
     * Seconds left before resend is allowed; decremented once per tick and reset to 60 on each
     * successful request.
     */
    private int passTime = 60;
    private String account;
    private boolean isPhone;
    /**
     * Stays -1 when the caller supplied none; passed unchanged to every presenter request.
     */
    private int msgType=-1;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity.
     */
    private NoLeakHandler handler=new NoLeakHandler(this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_vertifycode;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        etVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 4 characters turns the button into an enabled next step. Because isNext
                // is then true, pending handler ticks do nothing and the countdown freezes at its
                // current value.
                if (etVercode.getText().toString().length() == 4) {
                    isNext = true;
                    tvNext.setEnabled(true);
                    tvNext.setSelected(true);
                    tvNext.setText("下一步");
                } else {
                    isNext = false;
                    // Below 4 characters: if the countdown has run out, resend is offered.
                    // Otherwise the label shows the remaining seconds, passTime drops by one and
                    // the handler restarts, so ticking resumes.
                    if (passTime <= 0) {
                        tvNext.setEnabled(true);
                        tvNext.setSelected(true);
                        tvNext.setText("重新获取");
                    } else {
                        tvNext.setText("重新获取 " + (passTime--) + "S");
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessage(0);
                        tvNext.setEnabled(false);
                        tvNext.setSelected(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initEveryOne() {
        // Phone mode is the default when the extra is missing.
        isPhone=getIntent().getBooleanExtra("isPhone",true);
        account=getIntent().getStringExtra("account");
        msgType=getIntent().getIntExtra("msgType",-1);
        ivLeft.setImageResource(R.mipmap.ic_back);
        tvVercodeAccount.setText("已发送4位验证码至 " + account);
        if (isPhone){
            // The first request goes out at once; the countdown begins only when
            // getVetrifyCodeSucc reports success.
            mPresenter.getVetifyCode(account,msgType);
        }else {
            mPresenter.getVetifyCodeByMail(account,msgType);
        }

    }

    @OnClick({R.id.left_but_view, R.id.tv_next, R.id.right_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_next:
                saveEditTextAndCloseIMM();
                Map<String, Object> data = new HashMap<>();
                // With a full code, the map is sent for checking, keyed "mobile" or "email" by
                // mode and carrying msgType as a string. Otherwise the button is acting as resend
                // and a new code is requested.
                if (isNext) {
                    data.put("msgType", msgType+"");
                    data.put(isPhone?"mobile":"email",account);
                    data.put("code", etVercode.getText().toString());
                    if (isPhone) {
                        mPresenter.vetifyCodeCheck(data);
                    } else {
                        mPresenter.mailVetifyCodeCheck(data);
                    }
                } else {
                    if (isPhone) {
                        mPresenter.getVetifyCode(account,msgType);
                    } else {
                        mPresenter.getVetifyCodeByMail(account,msgType);
                    }

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued ticks keeps the handler from touching views once the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void verifyCheckSucc() {
        shortToast("验证成功");
        Intent intent=new Intent();
        // The entered code goes back in the result intent under "code", which
        // ForgetPasswordActivity forwards to the password reset screen.
        intent.putExtra("code",etVercode.getText().toString());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void verifyCheckFail(String data) {
        shortToast(data);
    }

    @Override
    public void showLoading(int showType, String data) {
        changeLoad(data);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void getVetrifyCodeSucc() {
        shortToast("获取成功!");
        // Clearing the field runs the watcher before passTime is reset. The countdown then
        // restarts from 60 with the queue emptied, so only one chain of ticks runs.
        etVercode.setText("");
        passTime=60;
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void getVetrifyCodeError(String errorMsg) {
        shortToast(errorMsg);
    }

    /**
     * Ticks once per second while isNext is false, reading and writing the outer activity's
     * passTime and tvNext directly.
     */
    public class NoLeakHandler extends Handler {
        private WeakReference<AppCompatActivity> mActivity;

        public NoLeakHandler(AppCompatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Countdown for the resend button, paused while a full code is entered
            if (!isNext) {
                // Trace from 60: the labels show 60S down to 0S, one per second, leaving passTime
                // at -1. The next tick takes the else branch, enables resend and stops
                // rescheduling, so the wait is about 61 seconds.
                if (passTime>= 0) {
                    tvNext.setText("重新获取 " + (passTime --) + "S");
                    sendEmptyMessageDelayed(0, 1000);
                    tvNext.setEnabled(false);
                    tvNext.setSelected(false);
                } else {
                    tvNext.setEnabled(true);
                    tvNext.setSelected(true);
                    tvNext.setText("重新获取");
                    removeCallbacksAndMessages(null);
                }
            }
        }
    }


}
