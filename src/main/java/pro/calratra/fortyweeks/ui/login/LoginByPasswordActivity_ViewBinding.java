/*
 * Connects LoginByPasswordActivity to its layout. It looks up each required view, assigns it to
 * the activity's fields, and attaches click listeners that all forward to onViewClicked. The views
 * that have listeners are also kept in private fields, so that unbind can detach those listeners
 * and clear every reference. The constructor must run after the activity's content view is set,
 * and unbind may be called only once.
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

public class LoginByPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that were already cleared.
   */
  private LoginByPasswordActivity target;

  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing or wrongly typed view can be reported
    // by name.
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPawssword = Utils.findRequiredViewAsType(source, R.id.et_pawssword, "field 'etPawssword'", EditText.class);
    // Views that are both fields and click targets are first found as plain views, then cast, so
    // that the same reference can carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296948 = view;
    // The debouncing listener ignores rapid repeated clicks and forwards the rest to the shared
    // onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_password_hint, "field 'tvPasswordHint'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
    target.tvVisitor = Utils.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // left_but_view, right_but_view, tv_forget_password and iv_weixin are bound only for clicks;
    // the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPasswordActivity target = this.target;
    // A second call fails here instead of dereferencing listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance is marked unbound even if a later step
    // throws.
    this.target = null;

    target.tvRightText = null;
    target.etPhone = null;
    target.etPawssword = null;
    target.tvLogin = null;
    target.ivClear = null;
    target.ivSee = null;
    target.tvPasswordHint = null;
    target.ivLeft = null;
    target.tvVisitor = null;

    // Detaches each stored click listener, so the views no longer hold references back to the
    // activity.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }

  /**
   * Each of these private fields holds one click-bound view, kept only so that unbind can remove
   * its listener.
   */
  private View view2131296948;

  private View view2131296515;

  private View view2131296566;

  private View view2131297126;

  private View view2131296593;

  private View view2131296704;

  private View view2131296908;

  private View view2131296587;
}
