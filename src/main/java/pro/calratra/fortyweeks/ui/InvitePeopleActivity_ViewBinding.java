/*
 * Wires InvitePeopleActivity's title text view and its back button to views found by id, and
 * undoes both in unbind. The constructor sets the activity field and the click handler; unbind
 * clears the field and the listener, and may run only once.
 */
package pro.calratra.fortyweeks.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class InvitePeopleActivity_ViewBinding implements Unbinder {
  private InvitePeopleActivity target;

  private View viewLeftButView;

  public InvitePeopleActivity_ViewBinding(InvitePeopleActivity target) {
    // Looks up ids in the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvitePeopleActivity_ViewBinding(final InvitePeopleActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvitePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;

    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
  }
}
