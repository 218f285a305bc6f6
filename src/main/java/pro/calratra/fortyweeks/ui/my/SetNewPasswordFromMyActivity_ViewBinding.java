/*
 * Connects SetNewPasswordFromMyActivity to its layout. The constructor finds each required view
 * under a root and stores it in the activity's fields. It routes clicks on the two clear icons,
 * the next button and the left bar button to the activity's single onViewClicked, which tells them
 * apart by view id. Views that carry a listener are also kept here so unbind can detach them;
 * unbind may run only once.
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

public class SetNewPasswordFromMyActivity_ViewBinding implements Unbinder {
  private SetNewPasswordFromMyActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own ivClear1 field is
   * cleared separately.
   */
  private View ivClear1View;

  private View ivClear2View;

  private View tvNextView;

  private View leftButView;

  public SetNewPasswordFromMyActivity_ViewBinding(SetNewPasswordFromMyActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordFromMyActivity_ViewBinding(final SetNewPasswordFromMyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.tvPasswordHint1 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint1, "field 'tvPasswordHint1'", TextView.class);
    // The view is both a field and a click target, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvPasswordHint2 = Utils.findRequiredViewAsType(source, R.id.tv_password_hint2, "field 'tvPasswordHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onViewClicked'");
    target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
    ivClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The hint labels and tvSetPassword are bound as fields only; they get no click route.
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    // The left bar button has no activity field, only a click route, so only this class keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordFromMyActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views already set
    // to null.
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

    // Detaching the listeners removes the views' references to the anonymous classes, which hold
    // the activity.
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
