/*
 * Connects a SetPasswordActivity to its layout. It fills both password fields, their hints, the
 * clear buttons, next, the right-hand text and the back image. Four views (both clear buttons,
 * next and the back area) get debounced listeners that all call onViewClicked, which tells them
 * apart by id. The same four views are kept in this object. That lets unbind, which may run only
 * once, remove each listener after nulling the activity's fields.
 */
package pro.calratra.fortyweeks.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View view2131296674;

  private View view2131296673;

  private View view2131296884;

  private View view2131296417;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searching from the decor view requires the activity's content view to be set already;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
    // A required lookup throws with this description if the id is missing, so a layout without the
    // view fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvPasswordHint2 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint2, "field 'tvPasswordHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    view2131296673 = view;
    // Both clear buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
    // The back area has no activity field; its reference is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Clearing the target first means a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.etPassword1 = null;
    target.tvPasswordHint1 = null;
    target.ivClear1 = null;
    target.etPassword2 = null;
    target.tvPasswordHint2 = null;
    target.ivClear2 = null;
    target.tvNext = null;
    target.ivLeft = null;

    // Each listener captures the activity, so it is removed from the kept view before the
    // reference is dropped.
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
