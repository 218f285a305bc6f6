/*
 * Binds MoreArticalActivity's views: the one-argument constructor searches the activity's window
 * decor view, and the two-argument one looks up four fields by id and attaches a debounced click
 * listener to the back button that calls onViewClicked. unbind clears those fields, detaches the
 * listener and throws if called a second time.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MoreArticalActivity_ViewBinding implements Unbinder {
  private MoreArticalActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View leftButView;

  @UiThread
  public MoreArticalActivity_ViewBinding(MoreArticalActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreArticalActivity_ViewBinding(final MoreArticalActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Throws if the back button id is missing; the quoted text names the method for that error.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive right after one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreArticalActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;

    // Detaching the listener stops it from holding the activity after unbind.
    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}
