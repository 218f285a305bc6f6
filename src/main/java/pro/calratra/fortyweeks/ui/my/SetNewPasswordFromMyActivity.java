/*
 * Lets a user enter a new login password twice and submits it, with a code from the starting
 * intent, through UpdateInfoPresenter. The typing rules and layout match SetNewPasswordActivity:
 * both fields need at least six characters before tvNext is enabled, and the entries must match
 * before anything is sent. On success the password is saved in preferences, an ACTION_SET_PASSWORD
 * broadcast is sent and this screen closes. Unlike SetNewPasswordActivity, it leaves the task
 * below it in place.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.wtmvplibrary.ben.WXInfoBean;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.UpdateInfoModel;
import pro.calratra.fortyweeks.presenter.UpdateInfoPresenter;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.UpdateInfoView;

public class SetNewPasswordFromMyActivity extends BaseActivity<UpdateInfoPresenter, UpdateInfoModel> implements UpdateInfoView {

    @BindView(R.id.tv_right_text)
    TextView tvRightText;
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
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;

    @Override
    protected void bindViewAndModel() {
        // Must link presenter, model and view before any updateInfo call, so the result reaches
        // the callbacks below.
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear1.setVisibility(etPassword1.getText().length() > 0 ? View.VISIBLE : View.GONE);
                tvPasswordHint1.setVisibility(etPassword1.getText().length() == 0 ? View.VISIBLE : View.GONE);
                // Checks both lengths each time, so a field reaching six characters enables tvNext
                // only when the other field also has at least six.
                if (etPassword1.getText().toString().length() >= 6 && etPassword2.getText().toString().length() >= 6) {
                    tvNext.setEnabled(true);
                    tvNext.setSelected(true);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setSelected(false);
                }
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear2.setVisibility(etPassword2.getText().length() > 0 ? View.VISIBLE : View.GONE);
                tvPasswordHint2.setVisibility(etPassword2.getText().length() == 0 ? View.VISIBLE : View.GONE);
                // Same rule as the first watcher, so the button state does not depend on which
                // field was edited last.
                if (etPassword1.getText().toString().length() >= 6 && etPassword2.getText().toString().length() >= 6) {
                    tvNext.setEnabled(true);
                    tvNext.setSelected(true);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setSelected(false);
                }
            }
        });
    }

    @Override
    protected void initEveryOne() {
        // Disabled at start, since both fields stay empty until a watcher runs.
        tvNext.setEnabled(false);
        tvRightText.setText("");
        tvSetPassword.setText("设置登录密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }


    @OnClick({R.id.iv_clear1, R.id.iv_clear2, R.id.tv_next, R.id.left_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_clear1:
                etPassword1.setText("");
                break;
            case R.id.iv_clear2:
                etPassword2.setText("");
                break;
            case R.id.tv_next:
                // Equal length is not enough, because the two entries must be identical strings.
                // Otherwise a toast is shown and no request is made.
                if(!(etPassword1.getText().toString().equals(etPassword2.getText().toString()))){
                    shortToast("两次输入得密码不一致！");
                    return;
                }
                Map<String, Object> map = new HashMap();
                // The password is sent under the key "password" here, unlike the "setting_pwd" key
                // used by SetNewPasswordActivity.
                map.put("password", etPassword1.getText().toString());
                // If the starting intent carries no "code" extra, null is put as the value.
                map.put("code", getIntent().getStringExtra("code"));
                mPresenter.updateInfo(map);
                map.clear();
                break;
        }
    }

    @Override
    public void getWXInfoSucc(WXInfoBean wxInfoBean) {

    }

    @Override
    public void bindWxSucc() {

    }

    @Override
    public void unbindWxSucc() {

    }

    @Override
    public void updateInfoSucc(String msg) {
        shortToast("设置成功");
        // Saves the text that was entered, not a value from the server reply; msg is not used.
        PreferenceUtil.saveString("password",etPassword1.getText().toString());
        // The broadcast carries no extras, so only its action string tells receivers that the
        // password was set.
        Intent intent = new Intent("ACTION_SET_PASSWORD");
        sendBroadcast(intent);
        finish();

    }

    @Override
    public void updateFail(String error) {
        shortToast(error);
    }

    @Override
    public void showLoading(int code, String msg) {
        // The code argument is dropped, and only msg goes to changeLoad.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

}
