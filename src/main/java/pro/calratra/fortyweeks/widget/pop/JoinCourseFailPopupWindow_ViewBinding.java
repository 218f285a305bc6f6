/*
 * Assigns the notice popup's three views and sends confirm clicks to onViewClicked. tvSureView
 * keeps the confirm view so that unbind can remove the listener attached here; the other views are
 * only nulled.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class JoinCourseFailPopupWindow_ViewBinding implements Unbinder {
    private JoinCourseFailPopupWindow target;

    private View tvSureView;

    @UiThread
    public JoinCourseFailPopupWindow_ViewBinding(final JoinCourseFailPopupWindow target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // The description names both the field and the method, so an error for a missing id
        // mentions both uses.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that repeat in quick succession,
        // so a fast double tap does not call onSure twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinCourseFailPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.tvContent = null;
        target.tvSure = null;
        target.ivClose = null;

        // Removing the listener drops the reference to target held by the anonymous class.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
