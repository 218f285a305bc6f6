/*
 * Binds UserAppointmentActivity's title and WebView, and sends back-button clicks to
 * onViewClicked() through a debouncing listener. unbind nulls both fields, detaches the listener,
 * and throws if run twice.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class UserAppointmentActivity_ViewBinding implements Unbinder {
  private UserAppointmentActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View viewLeftButView;

  public UserAppointmentActivity_ViewBinding(UserAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAppointmentActivity_ViewBinding(final UserAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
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
    UserAppointmentActivity target = this.target;
    // target doubles as the bound flag: it is cleared here so a repeat call fails instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.webView = null;

    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
  }
}
