/*
 * Drives the screen that sets a new password after a forgotten-password check. The account and
 * verification code arrive as intent extras, and the user types the new password twice. Text
 * watchers enable the next button once both entries have at least 6 characters. The click handler
 * checks that the two entries match before it sends account, password and code to the presenter.
 * The presenter's result comes back through setForgetPasswordSucc, which closes the screen, or
 * through setForgetPasswordFail, which shows the error.
 */
package pro.calratra.fortyweeks.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.ForgetPasswordModel;
import pro.calratra.fortyweeks.presenter.ForgetPasswordPresenter;
import pro.calratra.fortyweeks.view.ForgetPasswordView;

public class SetForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter, ForgetPasswordModel> implements ForgetPasswordView {

    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.iv_clear1)
    ImageView ivClear1;
    @BindView(R.id.tv_password_hint1)
    TextView tvPasswordHint1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_password_hint2)
    TextView tvPasswordHint2;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;

    @Override
    protected int getLayoutId() {
        // Uses the set-password layout; initEveryOne changes its title text for this flow.
        return R.layout.activity_set_password;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }

    @Override
    protected void addListener() {
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each field shows its clear icon only while it has text, and its hint overlay
                // only while it is empty.
                ivClear1.setVisibility(etPassword1.getText().length() > 0 ? View.VISIBLE : View.GONE);
                tvPasswordHint1.setVisibility(etPassword1.getText().length() > 0 ? View.GONE : View.VISIBLE);
                // Both entries must reach 6 characters; for example, "abcdef" and "abc" keep the
                // button disabled until the second field reaches 6.
                if (etPassword1.getText().toString().length() >=6&&etPassword2.getText().toString().length()>=6) {
                    tvNext.setEnabled(true);
                    tvNext.setSelected(true);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setSelected(false);
                }

            }
        });
        // Mirrors the first watcher, so typing in either field updates the shared next button.
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ivClear2.setVisibility(etPassword2.getText().length() > 0 ? View.VISIBLE : View.GONE);
                tvPasswordHint2.setVisibility(etPassword2.getText().length() > 0 ? View.GONE : View.VISIBLE);
                if (etPassword1.getText().toString().length() >=6&&etPassword2.getText().toString().length()>=6) {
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
        // Starts disabled, because the watchers run only after the first edit.
        tvNext.setEnabled(false);
        tvRightText.setText("");
        tvSetPassword.setText("设置新密码");
    }

    @OnClick({R.id.iv_clear1, R.id.left_but_view, R.id.iv_clear2, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear1:
                // Setting empty text triggers the watcher, which hides the icon and disables next
                // again.
                etPassword1.setText("");
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.iv_clear2:
                etPassword2.setText("");
                break;
            case R.id.tv_next:
                // The length rule only enables the button; equality is checked here, and a
                // mismatch shows a toast and sends nothing.
                if (!etPassword1.getText().toString().equals(etPassword2.getText().toString())) {
                    shortToast("两次输入得密码不一致！");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                // The account and code come from the launching intent; an absent extra puts null
                // into the request.
                map.put("address",getIntent().getStringExtra("account"));
                map.put("password",etPassword1.getText().toString());
                map.put("code",getIntent().getStringExtra("code"));
                mPresenter.setForgetPassword(map);
                map.clear();
                break;
        }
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
    public void setForgetPasswordSucc() {
        shortToast("设置成功");
        finish();
    }

    @Override
    public void setForgetPasswordFail(String e) {
        shortToast(e);
    }
}
