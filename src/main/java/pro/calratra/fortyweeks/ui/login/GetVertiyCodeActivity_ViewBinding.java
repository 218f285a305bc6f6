/*
 * Connects GetVertiyCodeActivity's annotated fields and click handler to views in its layout, and
 * undoes that connection. The constructor finds each required id under the root and fills the code
 * field, next button, account label and back icon. It attaches click listeners on tv_next,
 * left_but_view and right_but_view that forward to onViewClicked. unbind nulls the fields,
 * detaches those three listeners, and throws if called twice.
 */
package pro.calratra.fortyweeks.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;

import pro.calratra.fortyweeks.R;

public class GetVertiyCodeActivity_ViewBinding implements Unbinder {
  private GetVertiyCodeActivity target;

  private View view2131296978;

  private View view2131296593;

  private View view2131296704;

  @UiThread
  public GetVertiyCodeActivity_ViewBinding(GetVertiyCodeActivity target) {
    // The decor view is used as root so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetVertiyCodeActivity_ViewBinding(final GetVertiyCodeActivity target, View source) {
    this.target = target;

    View view;
    // The code field is cast to the library's VerificationCodeEditText type, so a layout with
    // another view type under this id fails here at bind time.
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Kept so unbind can remove the listener set just below.
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVercodeAccount = Utils.findRequiredViewAsType(source, R.id.tv_vercode_account, "field 'tvVercodeAccount'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // right_but_view is bound for clicks only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    view2131296704 = view;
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
    GetVertiyCodeActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVercode = null;
    target.tvNext = null;
    target.tvVercodeAccount = null;
    target.ivLeft = null;

    // Detaching the listeners after nulling the fields leaves no path from these views back to the
    // activity.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
