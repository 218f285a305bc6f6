/*
 * Connects WeclomeActitivty's annotated fields and its skip click to views found under a given
 * root view, and undoes this in unbind. It must run after the layout is set, because each lookup
 * is required and throws if the view is missing.
 */
package pro.calratra.fortyweeks.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class WeclomeActitivty_ViewBinding implements Unbinder {
    private WeclomeActitivty target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View tvPassView;

    @UiThread
    public WeclomeActitivty_ViewBinding(WeclomeActitivty target) {
        // Uses the activity's decor view as the search root, since it contains the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeclomeActitivty_ViewBinding(final WeclomeActitivty target, View source) {
        this.target = target;

        View view;
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
        target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
        tvPassView = view;
        // The debouncing listener drops rapid repeated taps, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeclomeActitivty target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvPass = null;
        target.ivBg = null;

        tvPassView.setOnClickListener(null);
        tvPassView = null;
    }
}
