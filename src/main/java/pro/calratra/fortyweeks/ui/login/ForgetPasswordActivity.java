/*
 * Lets the user enter a phone number or an email address to recover a password, then hands off to
 * GetVertiyCodeActivity for the code step. A text watcher on the single input keeps the clear
 * icon, the typeface and the next button in step with the text and with the isPhone mode flag,
 * which the type toggle flips. Pressing next starts the code screen for a result, passing the
 * account, the mode and a message type of 2 for phone or 12 for email. When that screen returns
 * RESULT_OK with a code, this activity opens SetForgetPasswordActivity with the code and the
 * account, then finishes.
 */
package pro.calratra.fortyweeks.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.VerifyCodeModel;
import pro.calratra.fortyweeks.presenter.VerifyCodePresenter;
import pro.calratra.fortyweeks.view.VerifyCodeView;

public class ForgetPasswordActivity extends BaseActivity<VerifyCodePresenter, VerifyCodeModel> implements VerifyCodeView{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.left_img_view)
    ImageView ivLeft;
    /**
     * Selects the mode: true means the input must be an 11-character phone number, while false
     * accepts any non-empty email text; it also picks the message type and the extras sent onward.
     */
    private boolean isPhone=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel,this);
    }

    @Override
    protected void addListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    // Bold only while there is text, so the hint shows in the default face.
                    if (etPhone.getText().length()==0){
                        etPhone.setTypeface(Typeface.DEFAULT);
                    }else {
                        etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                ivClear.setVisibility((etPhone.getText().toString().length()==0? View.GONE:View.VISIBLE));
                  // In phone mode next is enabled only at exactly 11 characters, so 10 or 12
                  // digits leave it off; in email mode any non-empty text enables it. setSelected
                  // mirrors the enabled state for the button's selected-state styling.
                  if (isPhone){
                      tvNext.setEnabled(etPhone.getText().toString().length()==11);
                      tvNext.setSelected(etPhone.getText().toString().length()==11);
                  }else {
                      tvNext.setEnabled(etPhone.getText().toString().length()>0);
                      tvNext.setSelected(etPhone.getText().toString().length()>0);
                  }

            }
        });
    }

    @Override
    protected void initEveryOne() {
        ivLeft.setImageResource(R.mipmap.ic_back);
        // Starts disabled because the field is empty; the watcher enables it later.
        tvNext.setEnabled(false);
    }

    @OnClick({R.id.iv_clear,R.id.tv_choose_type, R.id.tv_next,R.id.left_but_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_choose_type:
                isPhone = !isPhone;
                tvChooseType.setText((isPhone ? "邮箱找回密码" : "手机号找回密码"));
                // Clearing the text after flipping the mode re-runs the watcher, so the next
                // button is checked again against the new mode's rule.
                etPhone.setText("");
                // The hint is shrunk to 88% of the text size through getSizeString.
                etPhone.setHint(getSizeString((isPhone ? "请输入11位手机号码" : "邮箱找回密码"),0.88f));
                break;
            case R.id.tv_next:
                // Request code 100; onActivityResult below checks only the result code.
                Intent intent = new Intent(ForgetPasswordActivity.this, GetVertiyCodeActivity.class);
                intent.putExtra("account", etPhone.getText().toString());
                intent.putExtra("isPhone", isPhone);
                intent.putExtra("msgType", (isPhone ? 2 : 12));
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Wraps the whole string in a RelativeSizeSpan so it renders at the given fraction of the
     * view's text size; for example, 0.88f gives 88%.
     */
    public SpannableString getSizeString(String src,float what){
        SpannableString SS = new SpannableString(src);
        SS.setSpan(new RelativeSizeSpan(what),0,SS.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return SS;
    }

    @Override
    public void codeCheckSucc() {

    }

    @Override
    public void codeCheckFail(String data) {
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

    /**
     * Starts the code screen with the same extras and request code as the next button.
     */
    @Override
    public void getVetrifyCodeSucc() {
     Intent intent = new Intent(ForgetPasswordActivity.this, GetVertiyCodeActivity.class);
     intent.putExtra("account", etPhone.getText().toString());
     intent.putExtra("isPhone", isPhone);
     intent.putExtra("msgType", (isPhone ? 2 : 12));
     startActivityForResult(intent, 100);
    }
    @Override
    public void getVetrifyCodeError(String errorMsg) {
       shortToast(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the code screen finishes with RESULT_OK, its intent carries the verified code under
        // "code". The code is forwarded together with the account typed here, and this screen
        // closes so back does not return to it.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent=new Intent(ForgetPasswordActivity.this,SetForgetPasswordActivity.class);
            intent.putExtra("code",data.getStringExtra("code"));
            intent.putExtra("account", etPhone.getText().toString());
            starActivity(intent);
            finish();
        }
    }
}
