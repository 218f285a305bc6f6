/*
 * Connects a BindMailActivity to its layout. Each annotated field receives the view with the
 * matching id under a root view, cast to its widget type. Clicks on three views all go to the
 * activity's single onViewClicked, which tells them apart by view id. A constructor must run on
 * the UI thread before the activity uses its fields, and unbind undoes every assignment and
 * listener once.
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

public class BindMailActivity_ViewBinding implements Unbinder {
  private BindMailActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can detach
   * their listeners after those fields are nulled; left_but_view has no activity field at all.
   */
  private View iv_clearView;

  private View tv_nextView;

  private View left_but_viewView;

  @UiThread
  public BindMailActivity_ViewBinding(BindMailActivity target) {
    // Searching from the window's decor view means any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMailActivity_ViewBinding(final BindMailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description, which names
    // both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    iv_clearView = view;
    // A debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked only once.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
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
    BindMailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.tvNext = null;
    target.etPhone = null;
    target.ivLeft = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    iv_clearView.setOnClickListener(null);
    iv_clearView = null;
    tv_nextView.setOnClickListener(null);
    tv_nextView = null;
    left_but_viewView.setOnClickListener(null);
    left_but_viewView = null;
  }
}
