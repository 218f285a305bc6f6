/*
 * Connects a ChangeEmailActivity2 to its layout. Each of the eight annotated fields receives the
 * view with the matching id under a root view, cast to its widget type. The clear, get-code, next
 * and back views all forward clicks to the activity's onViewClicked, which switches on the view
 * id. A constructor must run on the UI thread before the activity touches its fields. unbind
 * reverses every field assignment and listener once, and a second call throws.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class ChangeEmailActivity2_ViewBinding implements Unbinder {
  private ChangeEmailActivity2 target;

  /**
   * Clickable views are held separately so unbind can still reach them after clearing the
   * activity's fields; the back view has no field in the activity at all.
   */
  private View iv_clear1View;

  private View tv_get_codeView;

  private View tv_nextView;

  private View left_but_viewView;

  @UiThread
  public ChangeEmailActivity2_ViewBinding(ChangeEmailActivity2 target) {
    // Searching from the decor view lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailActivity2_ViewBinding(final ChangeEmailActivity2 target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup or cast fail with a message naming
    // the field, so the layout and the activity fields must stay in step.
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    iv_clear1View = view;
    // Debouncing ignores a repeat click that arrives before the previous one is dispatched, so a
    // double tap on get-code issues only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvPasswordHint2 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint2, "field 'tvPasswordHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tv_get_codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tv_nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only needed for its click, so it is stored for unbind but assigned to no
    // activity field.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    left_but_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, which is what the guard above checks on a
    // later call.
    this.target = null;

    target.tvSetPassword = null;
    target.etPassword1 = null;
    target.tvPasswordHint1 = null;
    target.ivClear1 = null;
    target.etPassword2 = null;
    target.tvPasswordHint2 = null;
    target.tvGetCode = null;
    target.tvNext = null;

    // Detaching the listeners drops the references to the activity that the views hold through the
    // click handlers.
    iv_clear1View.setOnClickListener(null);
    iv_clear1View = null;
    tv_get_codeView.setOnClickListener(null);
    tv_get_codeView = null;
    tv_nextView.setOnClickListener(null);
    tv_nextView = null;
    left_but_viewView.setOnClickListener(null);
    left_but_viewView = null;
  }
}
