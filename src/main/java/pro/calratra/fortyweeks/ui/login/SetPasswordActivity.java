/*
 * Collects a password typed twice and opens SetNickActivity when next is pressed. Watchers on both
 * fields switch the font weight and toggle the field's clear button and hint. After each change,
 * next is enabled only while both fields hold at least 6 characters. No presenter work is done, so
 * the base presenter and model types are enough.
 */
package pro.calratra.fortyweeks.ui.login;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.base.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;
import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.base.BaseActivity;

public class SetPasswordActivity extends BaseActivity<BasePresenter, BaseModel> {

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
  @BindView(R.id.left_img_view)
  ImageView ivLeft;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_password;
  }

  /**
   * No presenter or model calls are made here, so there is nothing to connect.
   */
  @Override
  protected void bindViewAndModel() {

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
        if (etPassword1.getText().length() == 0) {
          etPassword1.setTypeface(Typeface.DEFAULT);
        } else {
          etPassword1.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The clear button and the hint are opposites: the hint shows only for an empty field, and
        // the clear button only for a non-empty one.
        ivClear1.setVisibility(etPassword1.getText().length() > 0 ? View.VISIBLE : View.GONE);
        tvPasswordHint1.setVisibility(etPassword1.getText().length() == 0 ? View.VISIBLE : View.GONE);

        // Both lengths are checked whenever either field changes. For example, with 6 characters
        // in the first field and 5 in the second, next stays disabled; one more character in the
        // second enables it.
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
        if (etPassword2.getText().length() == 0) {
          etPassword2.setTypeface(Typeface.DEFAULT);
        } else {
          etPassword2.setTypeface(Typeface.DEFAULT_BOLD);
        }

        ivClear2.setVisibility(etPassword2.getText().length() > 0 ? View.VISIBLE : View.GONE);
        tvPasswordHint2.setVisibility(etPassword2.getText().length() == 0 ? View.VISIBLE : View.GONE);

        // This is the same test as in the first watcher, so next's state does not depend on which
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
    // Next starts disabled because the watchers run only after a text change.
    tvNext.setEnabled(false);
    tvRightText.setText("");
    ivLeft.setImageResource(R.mipmap.ic_back);
  }


  @OnClick({R.id.iv_clear1, R.id.iv_clear2, R.id.tv_next, R.id.left_but_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_clear1:
        // Setting empty text fires that field's watcher, which hides the clear button, shows the
        // hint and disables next.
        etPassword1.setText("");
        break;
      case R.id.iv_clear2:
        etPassword2.setText("");
        break;
      case R.id.tv_next:
        // Only the next screen is opened; neither typed password is passed to it.
        starActivity(SetNickActivity.class);
        break;
      case R.id.left_but_view:
        finish();
        break;
      default:
        break;
    }
  }
}
