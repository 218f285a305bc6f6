/*
 * Fills GoodsDesFragment's webView from the view the fragment inflated and sets it back to null in
 * unbind, which BaseFragment calls from onDestroyView.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsDesFragment_ViewBinding implements Unbinder {
  private GoodsDesFragment target;

  public GoodsDesFragment_ViewBinding(final GoodsDesFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GoodsDesFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
