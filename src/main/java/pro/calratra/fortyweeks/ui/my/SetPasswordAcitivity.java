/*
 * First step of setting a password from the "my" area. The user types a phone number, and the Next
 * button is enabled only at exactly 11 characters. Next starts a verification screen for a result,
 * and when that returns OK with data, its "code" extra is handed to SetNewPasswordFromMyActivity.
 * An ACTION_SET_PASSWORD broadcast closes this screen.
 */
package pro.calratra.fortyweeks.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.ui.login.GetVertiyCodeActivity;

public class SetPasswordAcitivity extends BaseActivity<BasePresenter, BaseModel> {


    EditText etPhone;
    ImageView ivClear;
    TextView tvNext;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void bindViewAndModel() {


    }

    @Override
    protected void initEveryOne() {

        // Next starts disabled; only the text watcher below turns it on.
        tvNext.setEnabled(false);
        // The hint is shrunk to 88% of the box's text size by getSizeString.
        etPhone.setHint(getSizeString("请输入11位手机号码", 0.88f));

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


                // Only characters are counted. For example, "1234567890" (10 characters) keeps
                // Next disabled, an 11th character enables it, and a 12th disables it again. The
                // clear icon shows whenever any text is present.
                ivClear.setVisibility(etPhone.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);

                tvNext.setEnabled(etPhone.getText().toString().length() == 11);

                tvNext.setSelected(etPhone.getText().toString().length() == 11);


            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_but_view:
                finish();
                break;

            case R.id.iv_clear:
                etPhone.setText("");
                break;

            case R.id.tv_next:

                Intent intent = new Intent(this, GetVertiyCodeActivity.class);
                intent.putExtra("account", etPhone.getText().toString());
                // msgType and isPhone are passed as given to the verification screen. Request code
                // 100 ties its result to onActivityResult below.
                intent.putExtra("msgType", 7);
                intent.putExtra("isPhone", true);

                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * 给editText hint字体大小重新设置
     */
    public SpannableString getSizeString(String charseq, float proportion) {
        // The span runs from index 0 to the full length, so the whole string is scaled.
        // INCLUSIVE_INCLUSIVE also extends it to text inserted at either end.
        SpannableString spannableString = new SpannableString(charseq);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);

        spannableString.setSpan(sizeSpan,
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 100 with RESULT_OK and non-null data proceeds, so a cancelled verification
        // leaves the user on this screen.
        if (100 == requestCode && Activity.RESULT_OK == resultCode && data != null) {

            Intent intent = new Intent(this, SetNewPasswordFromMyActivity.class);
            intent.putExtra("code", data.getStringExtra("code"));
            // This screen is not finished here. It stays in the stack until the
            // ACTION_SET_PASSWORD broadcast or the back button closes it.
            starActivity(intent);
        }

    }

    @Override
    public String[] filterActions() {
        // Names the broadcast action that onReceive below handles.
        return new String[]{"ACTION_SET_PASSWORD"};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_SET_PASSWORD".equals(intent.getAction())) {
            finish();
        }

    }
}
