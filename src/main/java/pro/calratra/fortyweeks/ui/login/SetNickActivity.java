/*
 * Lets the user enter a name and then either save it or carry it to the next screen. Each edit
 * restyles the field and updates the clear and next buttons. Pressing next checks the app-wide
 * user data. If a password is already set, the name goes to UpdateInfoPresenter.updateInfo;
 * otherwise it is handed to SetNewPasswordActivity under the key "nick". The presenter answers
 * through the UpdateInfoView callbacks: success stores the name and restarts MainActivity as a
 * fresh task, and failure shows the message.
 */
package pro.calratra.fortyweeks.ui.login;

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

import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.util.ColorUtil;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.MyApplication;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;
import pro.calratra.fortyweeks.model.UpdateInfoModel;
import pro.calratra.fortyweeks.presenter.UpdateInfoPresenter;
import pro.calratra.fortyweeks.ui.MainActivity;
import pro.calratra.fortyweeks.ui.my.SetNewPasswordActivity;
import pro.calratra.fortyweeks.view.UpdateInfoView;

public class SetNickActivity extends BaseActivity<UpdateInfoPresenter, UpdateInfoModel> implements
    UpdateInfoView {

  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.tv_next)
  TextView tvNext;
  @BindView(R.id.left_img_view)
  ImageView ivLeft;
  @BindView(R.id.iv_clear)
  ImageView ivClear;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_nick;
  }

  @Override
  protected void bindViewAndModel() {
    // This connects the presenter to its model and to this activity as the view, which the
    // updateInfo call and the success or failure callbacks depend on.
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

      @Override
      public void afterTextChanged(Editable s) {
        // Empty text uses the normal weight so the hint is not bold; any typed character switches
        // the field to bold.
        if (etPhone.getText().length() == 0) {
          etPhone.setTypeface(Typeface.DEFAULT);
        } else {
          etPhone.setTypeface(Typeface.DEFAULT_BOLD);
        }
        ivClear.setVisibility(etPhone.getText().toString().length() == 0 ? View.GONE:View.VISIBLE);

        // Next's selected and enabled states follow the same test, so an empty name can never be
        // submitted through the button.
        tvNext.setSelected(etPhone.getText().toString().length() >0);
        tvNext.setEnabled(etPhone.getText().toString().length() >0);
      }
    });
  }

  @Override
  protected void initEveryOne() {
    setImmersiveStatusBar(true, ColorUtil.getInstance().getColor(R.color.white));
    // getSizeString scales the hint to 0.88 of the field's text size, so it looks smaller than
    // typed text.
    etPhone.setHint(getSizeString("有趣的名字大家都喜欢哦", 0.88f));
    ivLeft.setImageResource(R.mipmap.ic_back);
  }

  @OnClick({R.id.iv_clear, R.id.left_but_view, R.id.tv_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_clear:
        etPhone.setText("");
        break;
      case R.id.tv_next:
       // The branch depends on the user data held by MyApplication rather than on anything in this
       // screen.
       if(MyApplication.getInstances().getUserDataBean().isSetpwd()) {
         Map<String,Object>map = new HashMap<>();
         map.put("name",etPhone.getText().toString());
         mPresenter.updateInfo(map);
         map.clear();
       }else {
         starActivity(SetNewPasswordActivity.class,"nick",etPhone.getText().toString());
       }
        break;
      case R.id.left_but_view:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Applies a relative text size to the whole string.
   */
  public SpannableString getSizeString(String text, float sizeFloat) {

    SpannableString ss = new SpannableString(text);

    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(sizeFloat);

    // The span covers 0 up to the string's length, so with sizeFloat 0.88 every character is drawn
    // at 88% of the view's text size.
    ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    return ss;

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
  public void updateInfoSucc(String s) {
    shortToast("设置成功");
    // The name is read back from the field rather than from the request, so the stored name is
    // whatever the field holds when the success arrives.
    MyApplication.getInstances().getUserDataBean().setName(etPhone.getText().toString());
    Intent intent =new Intent(this, MainActivity.class);
    // Adding CLEAR_TASK to NEW_TASK empties the existing task before MainActivity starts, so Back
    // cannot return to this or earlier screens.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
    starActivity(intent);
    finish();
  }

  @Override
  public void updateFail(String s) {
    shortToast(s);
  }

  @Override
  public void showLoading(int ump_ne,String hintName) {
    changeLoad(hintName);
  }

  @Override
  public void dismissLoading() {
    dismissload();
  }
}
