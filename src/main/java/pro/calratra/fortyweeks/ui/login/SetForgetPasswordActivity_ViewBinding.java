/*
 * Connects a SetForgetPasswordActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners to four views, and each listener forwards to the activity's onViewClicked. The clicked
 * views are also kept in this object's own fields so unbind can detach their listeners later. Call
 * unbind at most once after construction: it nulls the activity's view fields, removes the
 * listeners, and rejects any later call.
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

public class SetForgetPasswordActivity_ViewBinding implements Unbinder {
  private SetForgetPasswordActivity target;

  private View view2131296674;

  private View view2131296673;

  private View view2131296884;

  private View view2131296417;

  public SetForgetPasswordActivity_ViewBinding(SetForgetPasswordActivity target) {
    // The window's decor view is the search root, so every lookup covers the whole activity; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetForgetPasswordActivity_ViewBinding(final SetForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
    // The view is fetched as a plain View so the same reference can be cast into the activity
    // field, kept for unbind, and given a listener; the description string goes into the error if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    view2131296674 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // runs onViewClicked once.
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
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    // This view is bound only for its click, so the activity gets no field for it; the reference
    // kept here exists solely so unbind can remove the listener.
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
    SetForgetPasswordActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind stops at this check
    // instead of touching views again.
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
    target.tvSetPassword = null;

    // The anonymous listeners capture the activity, so they are removed from each kept view to
    // stop those views from holding the activity.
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
