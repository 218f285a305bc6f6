/*
 * Binds the refund screen's title, reason, input and grid views into the activity's fields, and
 * sends clicks on the reason text, back button and submit button to its onViewClicked; unbind
 * undoes both. Views are looked up by id in the given root, or in the activity window's decor view
 * for the one-argument constructor. A missing or mistyped view fails at once. Each clickable view
 * is kept so that unbind can detach its listener, and unbind throws if called twice.
 */
package pro.calratra.fortyweeks.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class RepayAcitvity_ViewBinding implements Unbinder {
  private RepayAcitvity target;

  private View view2131297037;

  private View view2131296593;

  private View view2131296877;

  @UiThread
  public RepayAcitvity_ViewBinding(RepayAcitvity acitvity) {
    this(acitvity, acitvity.getWindow().getDecorView());
  }

  @UiThread
  public RepayAcitvity_ViewBinding(final RepayAcitvity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    // tv_reason is both a field and a click source, so one lookup serves both the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etTransCode = Utils.findRequiredViewAsType(source, R.id.et_trans_code, "field 'etTransCode'", EditText.class);
    target.etTransCompany = Utils.findRequiredViewAsType(source, R.id.et_trans_company, "field 'etTransCompany'", EditText.class);
    // left_but_view and tv_commit have no field in the activity and are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131296877 = view;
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
    RepayAcitvity target = this.target;
    // The target is cleared before anything else, so a second unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.tvReason = null;
    target.etReason = null;
    target.recyclerView = null;
    target.etTransCode = null;
    target.etTransCompany = null;

    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
