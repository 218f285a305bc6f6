/*
 * Connects AllTypeActivity's title text and grid fields to the inflated layout and routes taps on
 * the left bar button to onViewClicked; unbind reverses both.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class AllTypeActivity_ViewBinding implements Unbinder {
  private AllTypeActivity target;

  /**
   * Keeps the button so unbind can remove its listener, since the activity has no field for this
   * view.
   */
  private View view2131230905;

  public AllTypeActivity_ViewBinding(AllTypeActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AllTypeActivity_ViewBinding(final AllTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllTypeActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.recyclerView = null;

    view2131230905.setOnClickListener(null);
    view2131230905 = null;
  }
}
