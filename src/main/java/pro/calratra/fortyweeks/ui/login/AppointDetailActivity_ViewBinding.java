/*
 * Binds AppointDetailActivity's title text and PDF view from its layout. Taps on left_but_view go
 * through a debouncing listener to onViewClicked. unbind nulls those fields, detaches the
 * listener, and throws if called a second time.
 */
package pro.calratra.fortyweeks.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import pro.calratra.fortyweeks.R;

public class AppointDetailActivity_ViewBinding implements Unbinder {
  private AppointDetailActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View leftButView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointDetailActivity_ViewBinding(final AppointDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'mTitleNameView'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameView = null;
    target.pdfView = null;

    leftButView.setOnClickListener(null);
    leftButView = null;
  }
}
