/*
 * Drives a sign-in screen that offers three ways in: account and password, WeChat authorization,
 * or a fixed visitor identity. Text watchers on the two input fields keep the login button enabled
 * only while the input looks complete. Clicks go through one handler that either starts a
 * presenter request or navigates. Results come back through the LoginView callbacks and the
 * WXEntryActivity.Back callbacks, and these route the user to the next screen depending on which
 * profile fields are still empty.
 */
package pro.calratra.fortyweeks.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.LoginModel;
import pro.calratra.fortyweeks.presenter.LoginPresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.LoginView;
import pro.calratra.fortyweeks.wxapi.WXEntryActivity;

/**
 * Acts as the presenter's view for login results and as the WeChat authorization callback, so both
 * network and SDK results come back to this one instance.
 */
public class LoginByPasswordActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginView, WXEntryActivity.Back {


    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pawssword)
    EditText etPawssword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_password_hint)
    TextView tvPasswordHint;
    @BindView(R.id.left_img_view)
    ImageView ivLeft;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_by_password;
    }

    /**
     * Created in initEveryOne; WXLoginAuth uses it, so a WeChat click before initialization would
     * have no API to send through.
     */
    private IWXAPI wxApi;

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
    }


    @Override
    protected void addListener() {
        etPawssword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Bold text only while something is typed, so the empty field keeps the normal
                // weight for its hint.
                if (etPawssword.getText().length() == 0) {
                    etPawssword.setTypeface(Typeface.DEFAULT);
                } else {
                    etPawssword.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // tvPasswordHint sits over the password field as a placeholder, so it is shown
                // only while the field is empty.
                tvPasswordHint.setVisibility(etPawssword.getText().toString().length() > 0 ? View.GONE : View.VISIBLE);
                // Login is allowed when the account is exactly 11 characters long or contains "@",
                // and the password has at least 6 characters; for example an 11-digit number with
                // "abc123" enables it, while the same number with "abc12" does not.
                if ((etPhone.getText().toString().length() == 11 || etPhone.getText().toString().contains("@")) && etPawssword.getText().toString().length() >= 6) {

                    tvLogin.setEnabled(true);
                    tvLogin.setSelected(true);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setSelected(false);

                }
            }
        });
        // Repeats the same enable check as the password watcher, so editing either field
        // re-evaluates the button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etPhone.getText().length() == 0) {
                    etPhone.setTypeface(Typeface.DEFAULT);
                } else {
                    etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // The clear icon shows only when there is account text to clear.
                ivClear.setVisibility(etPhone.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
                if ((etPhone.getText().toString().length() == 11 || etPhone.getText().toString().contains("@")) && etPawssword.getText().toString().length() >= 6) {
                    tvLogin.setEnabled(true);
                    tvLogin.setSelected(true);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setSelected(false);

                }
            }
        });
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
        ivLeft.setImageResource(R.mipmap.ic_back);
        tvRightText.setText("验证码登录");
        // The hint is drawn at 88% of the field's text size through getSizeString.
        etPhone.setHint(getSizeString("手机号/电子邮箱", 0.88f));
        etPawssword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Registers the app with the WeChat SDK once per screen, before any authorization request
        // is sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

//将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Wraps the whole string in one RelativeSizeSpan, so every character is scaled by the same
     * factor; an empty string gives a span of length zero.
     */
    public SpannableString getSizeString(String ss, float size) {
        SpannableString spannableString = new SpannableString(ss);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(relativeSizeSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @OnClick({R.id.iv_clear, R.id.iv_see, R.id.tv_login, R.id.left_but_view, R.id.right_but_view, R.id.tv_forget_password, R.id.iv_weixin, R.id.tv_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.iv_see:
                // The selected state of ivSee means the password is shown as plain text; masked
                // text gets extra letter spacing, visible text gets none.
                ivSee.setSelected(!ivSee.isSelected());
                etPawssword.setLetterSpacing(ivSee.isSelected() ? 0f : 0.3f);
                etPawssword.setInputType(!ivSee.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Bold is set again after the input type switch, so the font stays the same in
                // both modes.
                etPawssword.setTypeface(Typeface.DEFAULT_BOLD);
                // Moves the cursor back to the end of the text after the input type change.
                etPawssword.setSelection(etPawssword.getText().toString().length());
                break;
            case R.id.tv_login:
                // Clears the visitor flag before a real login, so a later success is not treated
                // as a visitor session.
                MyApplication.getInstances().setVisitor(false);
                Map<String, Object> map = new HashMap<>();
                map.put("login_type", "mobilePwd");
                map.put("mobile", etPhone.getText().toString());
                map.put("password", etPawssword.getText().toString());
                mPresenter.loginByCode(map);
                map.clear();
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.right_but_view:
                // Opens the code-login screen and closes this one, so the two login screens do not
                // stack.
                starActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tv_forget_password:
                starActivity(ForgetPasswordActivity.class);
                break;
            case R.id.iv_weixin:
                MyApplication.getInstances().setVisitor(false);
                WXLoginAuth();
                break;
            case R.id.tv_visitor:
                // The visitor path skips the server: it stores a fixed user id and token, sets the
                // visitor flag, and starts MainActivity in a cleared task, which removes this
                // screen without a finish call.
                MyApplication.getInstances().setUserDataBean(new UserDataBean("10000", "YOUR_VISITOR_TOKEN"));
                MyApplication.getInstances().setVisitor(true);
                Intent intent = new Intent(LoginByPasswordActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starActivity(intent);
                break;
        }
    }


    /**
     * Sends a WeChat authorization request for the user-info scope and registers this activity to
     * receive its result through onSuccess or onFiled.
     */
    private void WXLoginAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
        WXEntryActivity.registAuthBack(this);
    }

    @Override
    public void getVetrifyCodeSucc() {

    }

    @Override
    public void loginSucc(UserDataBean userDataBean) {
        shortToast("登录成功");

        MyApplication.getInstances().setUserDataBean(userDataBean);
        PreferenceUtil.saveString("phone", etPhone.getText().toString());
        PreferenceUtil.saveString("password", etPawssword.getText().toString());

        if (TextUtils.isEmpty(userDataBean.getName())) {
            starActivity(SetNickActivity.class);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starActivity(intent);
            finish();
        }
    }

    @Override
    public void loginFail(String e) {
        shortToast(e);
    }

    @Override
    public void getWXInfoSucc(WXInfoBean wxInfoBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("login_type", "wechat");
        map.put("access_token", wxInfoBean.getAccess_token());
        map.put("openid", wxInfoBean.getOpenid());
        map.put("unionid", wxInfoBean.getUnionid());
        mPresenter.loginByWx(map);
    }

    @Override
    public void loginByWxSucc(UserDataBean userDataBean) {
        shortToast("登录成功");
        MyApplication.getInstances().setUserDataBean(userDataBean);
        if (TextUtils.isEmpty(userDataBean.getMobile())) {
            starActivity(BindPhoneActivity.class);
        } else if (TextUtils.isEmpty(userDataBean.getName())) {
            starActivity(SetNickActivity.class);
        } else if (!userDataBean.isSetpwd()) {
            starActivity(SetPasswordActivity.class);
        } else {
            Intent intent = new Intent(LoginByPasswordActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starActivity(intent);
        }
        // Runs on every branch, so the login screen closes whichever step comes next.
        finish();
    }

    @Override
    public void getUserInfoSucc(UserDataBean userDataBean, String message) {

    }

    @Override
    public void showLoading(int type, String msg) {
        // The type argument is ignored; only the message reaches the loading indicator.
        changeLoad(msg);

    }

    @Override
    public void dismissLoading() {
        dismissload();
    }

    @Override
    public void onFiled(int i) {
        // The failure code from the WeChat callback is appended to the message as it is.
        shortToast("授权失败" + i);
    }

    @Override
    public void onSuccess(String code, String state) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        mPresenter.getWXInfo(map);
    }

    @Override
    public void getVetrifyCodeError(String message) {

    }


}
