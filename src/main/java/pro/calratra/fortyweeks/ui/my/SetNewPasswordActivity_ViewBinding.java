/*
 * Connects SetNewPasswordActivity to its layout. Nine views are stored in the activity's fields,
 * and four views send clicks to onViewClicked. Three of those four (the two clear icons and
 * tvNext) are both fields and click targets, so one lookup serves both uses, while the back view
 * is click-only. unbind() reverses all of this once and throws on a second call.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
  private SetNewPasswordActivity target;

  /**
   * Kept so that unbind() can remove the click listener from each of the four clickable views.
   */
  private View ivClear1View;

  private View ivClear2View;

  private View tvNextView;

  private View leftButView;

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
    // One findRequiredView followed by castView both stores the ImageView in the field and wires
    // its click, avoiding a second search. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvPasswordHint2 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint2, "field 'tvPasswordHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    // target is null only after a previous unbind(), so unbinding twice fails fast.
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

    // Detaching listeners stops the anonymous listeners, which hold the activity, from keeping it
    // reachable through the views.
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
    ivClear2View.setOnClickListener(null);
    ivClear2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}
