/*
 * Phone-number login screen that also offers WeChat authorization and visitor entry. Typing in the
 * phone field switches the clear icon, the typeface and the login button, which is enabled only at
 * exactly 11 characters. Tapping login opens GetVertiyCodeActivity with request code 100, and an
 * OK result from it becomes a loginByCode call. The WeChat path is a chain: WXLoginAuth sends an
 * auth request carrying a random state, onSuccess checks that state and asks the presenter for
 * token info, getWXInfoSucc passes that info to loginByWx, and loginByWxSucc routes the user
 * onward. Presenter results come back through the LoginView callbacks.
 */
package pro.calratra.fortyweeks.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.LoginModel;
import pro.calratra.fortyweeks.presenter.LoginPresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.my.UserAppointmentActivity;
import pro.calratra.fortyweeks.util.PreferenceUtil;
import pro.calratra.fortyweeks.view.LoginView;
import pro.calratra.fortyweeks.widget.pop.UserAppointmentPopupWindow;
import pro.calratra.fortyweeks.wxapi.WXEntryActivity;

public class LoginActivity extends BaseActivity<LoginPresenter,LoginModel> implements WXEntryActivity.Back,LoginView, UserAppointmentPopupWindow.OnSureBuyCourseListener {
    EditText etPhone;//手机号
    TextView tvLogin;//登录
    ImageView ivClear;//清空输入框按键
    TextView tvRightText;//顶部右侧文字
    ImageView ivLeft;
    private IWXAPI wxApi;
    private UserAppointmentPopupWindow userAppointmentPopupWindow;
    /**
     * Random state of the pending WeChat auth request; set in WXLoginAuth and cleared by the first
     * onSuccess, so a reply is accepted at most once and only if it echoes this value.
     */
    private String authState;
    TextView tvVisitor;
    TextView tvAgree;

    @Override
    protected void bindViewAndModel() {
        // Hands the presenter its model and this activity as the LoginView that receives its
        // results.
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void initEveryOne() {
        setImmersiveStatusBar(true,ColorUtil.getInstance().getColor(R.color.white));
        // The hint is drawn at 0.9 of the field's text size through getSizeString.
        etPhone.setHint(getSizeString("请输入11位手机号码",0.9f));
        tvRightText.setText("密码登录");
        ivLeft.setImageResource(R.mipmap.ic_back);
        // Creates the WeChat API handle that WXLoginAuth sends through, then registers the app id
        // with it; onSuccess sends the same id again.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        SpannableStringBuilder style = new SpannableStringBuilder("注册即表示接受《版权声明》及");
        // Offsets 7 to 13 cover 《版权声明》 in the text above (end index exclusive), so changing the
        // text means recounting them.
        style.setSpan(new ForegroundColorSpan(ColorUtil.getInstance().getColor(R.color.color_ffd001)), 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAgree.setText(style);
    }

    @Override
    protected void addListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bold once anything is typed, default while the hint is showing.
                if (etPhone.getText().length() == 0) {
                    etPhone.setTypeface(Typeface.DEFAULT);
                } else {
                    etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                }
                ivClear.setVisibility(etPhone.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
                // Only the character count is checked, so 10 characters keeps the button disabled
                // and a 12th disables it again.
                if (etPhone.getText().toString().length() == 11) {
                    tvLogin.setSelected(true);
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setSelected(false);
                    tvLogin.setEnabled(false);
                }
            }
        });
    }

    /**
     * Spans the whole text with a RelativeSizeSpan, e.g. size 0.9f draws it at 90% of the view's
     * text size.
     */
    public SpannableString getSizeString(String text, float size) {
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(size);
        spannableString.setSpan(relativeSizeSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * One click handler for every view wired in LoginActivity_ViewBinding, dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view: //返回
                finish();
                break;
            case R.id.right_but_view://密码登录
                starActivity(LoginByPasswordActivity.class);
                // Finishing here means back from the password screen does not return to this one.
                finish();
                break;
            case R.id.iv_clear: //清空输入框
                etPhone.setText("");
                break;
            case R.id.tv_login: //获取验证码
                // Sends the typed number with msgType 4; request code 100 is matched in
                // onActivityResult, which reads the code this screen returns.
                Intent intent = new Intent(this,GetVertiyCodeActivity.class);
                intent.putExtra("account",etPhone.getText().toString());
                intent.putExtra("isPhone",true);
                intent.putExtra("msgType",4);
                startActivityForResult(intent,100);
                break;
            case R.id.iv_weixin: //微信登录
                // The visitor flag is cleared before auth so the account that logs in is not
                // treated as a visitor.
                MyApplication.getInstances().setVisitor(false);
                WXLoginAuth();
                break;
            case R.id.tv_private: //隐私条约
                starActivity(AppointDetailActivity.class,"type", 1);
                break;
            case R.id.tv_private2:
                starActivity(AppointDetailActivity.class,"type",2);
                break;
            case R.id.tv_visitor: //游客登录
                // Installs a visitor user with id 10000 and sets the visitor flag, then opens
                // MainActivity with a cleared task so back does not return to login.
                MyApplication.getInstances().setUserDataBean(new UserDataBean("10000","VISITOR_TOKEN_PLACEHOLDER"));
                MyApplication.getInstances().setVisitor(true);
                intent = new Intent(this,MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starActivity(intent);
                break;
            case R.id.tv_agree: //用户须知
                starActivity(UserAppointmentActivity.class,"id","2");
                break;
        }
    }

    @Override
    public void onSure() {

    }

    @Override
    public void onFiled(int errCode) {
        // Shows the error code the WeChat callback reported.
        shortToast("授权失败"+errCode);
    }

    @Override
    public void onSuccess(String code, String state) {
        // The stored state is read and cleared before checking, so a second callback for the same
        // request finds null and is rejected, as is a reply with no pending request or a different
        // state.
        String expectedState = authState;
        authState = null;
        if (expectedState == null || !expectedState.equals(state)) {
            shortToast("授权失败");
            return;
        }
        // Parameters for exchanging the authorization code for WeChat token info; the answer
        // arrives in getWXInfoSucc.
        Map<String,String> map = new HashMap<>();
        map.put("appid","YOUR_WECHAT_APP_ID");
        map.put("secret","YOUR_WECHAT_APP_SECRET");
        map.put("code",code);
        map.put("grant_type","authorization_code");
        mPresenter.getWXInfo(map);
    }

    /**
     * 开始微信授权
     */
    private void WXLoginAuth(){
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        // A fresh 64-bit random value in hex for each request; onSuccess accepts only a reply
        // whose state equals it.
        authState = Long.toHexString(new SecureRandom().nextLong());
        request.state = authState;
        wxApi.sendReq(request);//向微信认证中心发送请求
        // Makes this activity the receiver of the auth result, delivered to onSuccess or onFiled.
        WXEntryActivity.registAuthBack(this);//设置回调到此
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
    public void getVetrifyCodeSucc() {
        //验证码获取成功
    }

    @Override
    public void getVetrifyCodeError(String msg) {
        shortToast(msg);
    }

    @Override
    public void getWXInfoSucc(WXInfoBean wxInfoBean) { //获取到微信授权信息
        // Sends the token, openid and unionid from the token response to the app's own login; the
        // result arrives in loginByWxSucc.
        Map<String,Object> map = new HashMap<>();
        map.put("login_type","wechat");
        map.put("access_token",wxInfoBean.getAccess_token());
        map.put("openid",wxInfoBean.getOpenid());
        map.put("unionid",wxInfoBean.getUnionid());
        mPresenter.loginByWx(map); //登录
    }

    @Override
    public void loginByWxSucc(UserDataBean user) {
        //微信登录成功
        MyApplication.getInstances().setUserDataBean(user);
        // Sends the user to the first missing profile step in order: no mobile goes to
        // BindPhoneActivity, then no name to SetNickActivity, then no password to
        // SetPasswordActivity; only a complete profile reaches MainActivity with a cleared task,
        // and this activity finishes in every case.
        if(TextUtils.isEmpty(user.getMobile())){
            starActivity(BindPhoneActivity.class);
        }else if(TextUtils.isEmpty(user.getName())){
            starActivity(SetNickActivity.class);
        }else if (!user.isSetpwd()){
            starActivity(SetPasswordActivity.class);
        }else{
            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starActivity(intent);
        }
        finish();
    }

    @Override
    public void loginSucc(UserDataBean user) { //登录成功
        MyApplication.getInstances().setUserDataBean(user);
        // Same routing as loginByWxSucc without the mobile check; token and userId are saved to
        // preferences only in the complete-profile branch.
        if(TextUtils.isEmpty(user.getName())){
            starActivity(SetNickActivity.class);
        }else if (!user.isSetpwd()){
            starActivity(SetPasswordActivity.class);
        }else{
            PreferenceUtil.saveString("token", user.getToken());
            PreferenceUtil.saveString("userId", user.getId());
            Intent intent = new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starActivity(intent);
        }
        finish();
    }

    @Override
    public void getUserInfoSucc(UserDataBean user, String josn) {
    }

    @Override
    public void loginFail(String msg) {
        shortToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                // On RESULT_OK the code screen returns the entered code in the extra "code"; it is
                // sent with the number still in etPhone as a mobileCode login, answered through
                // the LoginView callbacks.
                if(resultCode == RESULT_OK){ //如果获取验证码成功
                    MyApplication.getInstances().setVisitor(false);
                    String code = data.getStringExtra("code");
                    Map<String,Object> map = new HashMap<>();
                    map.put("code",code);
                    map.put("mobile",etPhone.getText().toString());
                    map.put("login_type","mobileCode");
                    mPresenter.loginByCode(map);
                }
                break;
        }
    }
}
