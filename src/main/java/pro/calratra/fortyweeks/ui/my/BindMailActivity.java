/*
 * Every edit to the address field restyles its text, shows or hides the clear icon and enables
 * Next only when checkEmail accepts the text. Next hands the address to the code screen for a
 * result. onActivityResult then sends the code and the address to the presenter, which answers
 * through bindMailSucc or bindMailError. The address is read again from etPhone at each step
 * rather than saved.
 */
package pro.calratra.fortyweeks.ui.my;

import android.content.Intent;
import android.graphics.Typeface;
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
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.BindMailModel;
import pro.calratra.fortyweeks.presenter.BindMailPresenter;
import pro.calratra.fortyweeks.ui.login.GetVertiyCodeActivity;
import pro.calratra.fortyweeks.view.BindMailView;

/**
 * Binds a first email to a user who has none: takes the address, gets a mail code through
 * GetVertiyCodeActivity, binds it and tells the profile through ACTION_BIND_EMAIL.
 */
public class BindMailActivity extends BaseActivity<BindMailPresenter, BindMailModel> implements BindMailView {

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
        return R.layout.activity_bind_mail;
    }

    @Override
    protected void bindViewAndModel() {
        mPresenter.bindModeAndView(mModel, this);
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
                // Normal typeface while the field is empty, bold once anything is typed.
                if (etPhone.getText().length() == 0) {
                    etPhone.setTypeface(Typeface.DEFAULT);
                } else
                    etPhone.setTypeface(Typeface.DEFAULT_BOLD);
                ivClear.setVisibility(etPhone.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
                // Next is usable only for a well-formed address.
                tvNext.setEnabled(checkEmail(etPhone.getText().toString()));
                tvNext.setSelected(checkEmail(etPhone.getText().toString()));
            }
        });
    }

    @Override
    protected void initEveryOne() {
        setDefaultBar();
        ivLeft.setImageResource(R.mipmap.ic_back);
        // Next starts disabled because the watcher runs only after the first edit.
        tvNext.setEnabled(false);
    }

    @OnClick({R.id.iv_clear, R.id.left_but_view, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires afterTextChanged, which hides the icon and disables Next
                // again.
                etPhone.setText("");
                break;
            case R.id.left_but_view:
                finish();
                break;
            case R.id.tv_next:
                // The code comes back in onActivityResult under request code 100.
                Intent intent = new Intent(BindMailActivity.this, GetVertiyCodeActivity.class);
                intent.putExtra("account", etPhone.getText().toString());
                // isPhone false marks account as an email address rather than a phone number.
                intent.putExtra("isPhone", false);
                intent.putExtra("msgType", 11);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a code screen that did not return RESULT_OK, does nothing and
        // leaves the user on this form.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Map<String, Object> map = new HashMap<>();
            // The code comes from the code screen's "code" result extra, and the email is read
            // again from the field.
            map.put("code", data.getStringExtra("code"));
            map.put("email", etPhone.getText().toString());
            mPresenter.bindMail(map);
        }
    }

    @Override
    public void bindMailSucc() {
        shortToast("绑定成功");
        // The cached user record gets the new address before the broadcast, so ACTION_BIND_EMAIL
        // listeners can read it from there.
        MyApplication.getInstances().getUserDataBean().setEmail(etPhone.getText().toString());
        sendBroadcast(new Intent("ACTION_BIND_EMAIL"));
        finish();
    }

    @Override
    public void bindMailError(String error) {
        shortToast(error);
    }

    @Override
    public void showLoading(int type, String msg) {
        // The type argument is ignored, and every request shows the same loading dialog with msg.
        changeLoad(msg);
    }

    @Override
    public void dismissLoading() {
        dismissload();
    }
}
