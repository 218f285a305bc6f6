/*
 * Wires a MySuggestActivity's views and click handlers from a view tree, then removes that wiring
 * in unbind. The constructor fills three view fields by id and attaches debounced listeners to
 * three views, all of which forward the clicked view to the target's onViewClicked(View). Those
 * views are kept in fields so that unbind can detach their listeners. Every lookup is required, so
 * a missing id or a view of the wrong type fails during construction.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MySuggestActivity_ViewBinding implements Unbinder {
  private MySuggestActivity target;

  /**
   * Held only so that unbind can clear the listener set on this view.
   */
  private View view2131231014;

  private View view2131231084;

  private View view2131231135;

  public MySuggestActivity_ViewBinding(MySuggestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MySuggestActivity_ViewBinding(final MySuggestActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_suggest_type is both a field and a click source, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_suggest_type, "field 'tvSuggestType' and method 'onViewClicked'");
    target.tvSuggestType = Utils.castView(view, R.id.tv_suggest_type, "field 'tvSuggestType'", TextView.class);
    view2131231135 = view;
    // Debounced so that rapid repeat taps are collapsed before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySuggestActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.etContent = null;
    target.tvSuggestType = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
