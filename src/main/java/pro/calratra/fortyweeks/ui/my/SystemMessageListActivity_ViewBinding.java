/*
 * Binds SystemMessageListActivity's title, list, refresh layout and empty view, and routes the
 * back button to the no-argument onViewClicked(). unbind clears those four fields and the button's
 * listener, and throws if called again.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class SystemMessageListActivity_ViewBinding implements Unbinder {
  private SystemMessageListActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View viewLeftButView;

  /**
   * Resolves views from the decor view, which requires the content view to be set first.
   */
  public SystemMessageListActivity_ViewBinding(SystemMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageListActivity_ViewBinding(final SystemMessageListActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call throw, rather than touching the already
    // released button.
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.clNoData = null;

    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
  }
}
