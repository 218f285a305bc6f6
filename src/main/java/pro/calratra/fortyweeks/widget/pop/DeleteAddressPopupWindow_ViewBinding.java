/*
 * Assigns and clears the confirmation popup's cancel and confirm text views for ButterKnife. The
 * constructor throws if either id is missing or the view is not a TextView, and unbind throws
 * IllegalStateException on a second call because it clears target first.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class DeleteAddressPopupWindow_ViewBinding implements Unbinder {
    private DeleteAddressPopupWindow target;

    @UiThread
    public DeleteAddressPopupWindow_ViewBinding(DeleteAddressPopupWindow target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAddressPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are nulled; the listeners the popup set on these views stay attached.
        target.tvCancel = null;
        target.tvSure = null;
    }
}
