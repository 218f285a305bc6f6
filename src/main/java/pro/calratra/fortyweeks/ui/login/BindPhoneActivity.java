/*
 * Collects an 11-character phone number and sends the user to a code-verification screen. On a
 * successful result it asks the presenter to bind the number with the returned code. The presenter
 * reports back through bindPhoneSucc or bindPhoneFail. On success the activity records the number
 * in the shared user data and routes to the next setup step or to the main screen. The Next button
 * stays disabled until the field holds exactly 11 characters.
 */
package pro.calratra.fortyweeks.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.BindPhoneModel;
import pro.calratra.fortyweeks.presenter.BindPhonePresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.view.BindPhoneView;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter,BindPhoneModel> implements BindPhoneView {

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.left_img_view)
    ImageView ivLeft;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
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

            // Runs after each edit. Empty text reverts to the normal typeface and hides the clear
            // icon; any text switches to bold and shows the icon. Next is enabled and selected
            // only at length 11, so 10 or 12 characters leave it off.
            @Override
            public void afterTextChanged(Editable s) {
                if (etPhone.getText().length() == 0) {
                    etPhone.setTypeface(Typeface.DEFAULT);
                } else
                    etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                ivClear.setVisibility(etPhone.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
                tvNext.setEnabled(etPhone.getText().toString().length()==11);
                tvNext.setSelected(etPhone.getText().toString().length()==11);
            }
        });
    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        ivLeft.setImageResource(R.mipmap.ic_back);
        // The watcher fires only on edits, so Next must be disabled here to match the initially
        // empty field.
        tvNext.setEnabled(false);
    }

    @OnClick({R.id.iv_clear, R.id.left_but_view, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_next:
                // Passes the typed number as account, with isPhone true and msgType 3. The result
                // returns to onActivityResult under request code 100.
                Intent intent = new Intent(BindPhoneActivity.this, GetVertiyCodeActivity.class);
                intent.putExtra("account", etPhone.getText().toString());
                intent.putExtra("isPhone", true);
                intent.putExtra("msgType", 3);
                startActivityForResult(intent, 100);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 triggers binding. The code comes from the returned
        // intent, and the mobile number is read again from the field.
        if(requestCode==100&&resultCode==RESULT_OK){
            Map<String,Object> map=new HashMap<>();
            map.put("code",data.getStringExtra("code"));
            map.put("mobile",etPhone.getText().toString());
            mPresenter.bindPhone(map);
        }
    }

    @Override
    public void bindPhoneSucc() {
        // Stores the number in the application-wide user data before routing, so later screens see
        // it.
        MyApplication.getInstances().getUserDataBean().setMobile(etPhone.getText().toString());
        // Routing order matters. An empty name goes to nickname setup first. A name without a
        // password set goes to password setup. Only a user with both reaches the main screen.
        if (TextUtils.isEmpty(MyApplication.getInstances().getUserDataBean().getName())) {
            //跳转到设置昵称
            starActivity(SetNickActivity.class);
        } else {
            if (!MyApplication.getInstances().getUserDataBean().isSetpwd()) {
                starActivity(SetPasswordActivity.class);
            } else {
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the back stack, so Back from the main
                // screen does not return to these login screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starActivity(intent);
            }
        }
    }

    @Override
    public void bindPhoneFail(String msg) {
        shortToast(msg);
    }

    /**
     * The int argument is ignored; only the message is passed on to the loading display.
     */
    @Override
    public void showLoading(int i, String s) {
        changeLoad(s);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
