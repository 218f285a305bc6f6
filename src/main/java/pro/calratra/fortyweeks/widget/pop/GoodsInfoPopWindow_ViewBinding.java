/*
 * Assigns and clears the info popup's WebView and title fields for ButterKnife. The constructor
 * throws if either id is absent or the view has the wrong type. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsInfoPopWindow_ViewBinding implements Unbinder {
    private GoodsInfoPopWindow target;

    @UiThread
    public GoodsInfoPopWindow_ViewBinding(GoodsInfoPopWindow target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field only drops this reference; it does not destroy the WebView.
        target.webView = null;
        target.tvTitle = null;
    }
}
