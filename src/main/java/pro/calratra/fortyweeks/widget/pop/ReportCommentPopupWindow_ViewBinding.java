/*
 * Assigns the report popup's views and sends clicks from four views to its single onViewClicked
 * handler, which tells them apart by view id. The close, cancel and confirm views become fields
 * and also get listeners. The wheel is only a field, and the content container only gets a
 * listener. Each view that has a listener is kept in its own field so that unbind can detach it.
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

import com.itheima.wheelpicker.WheelPicker;

import pro.calratra.fortyweeks.R;

public class ReportCommentPopupWindow_ViewBinding implements Unbinder {
    private ReportCommentPopupWindow target;

    /**
     * There is one field per clicked view, because unbind detaches each listener separately.
     */
    private View ivCloseView;
    private View tvCancelView;
    private View tvSureView;
    private View clContentView;

    @UiThread
    public ReportCommentPopupWindow_ViewBinding(final ReportCommentPopupWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Each listener passes the clicked view through, which is how the switch in onViewClicked
        // picks its branch. Debouncing drops clicks that repeat in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wheel gets no listener here; the popup reads its position only when confirm is
        // tapped.
        target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wheel_picker, "field 'wheelPicker'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is assigned for this view, matching the absence of a @BindView for cl_content.
        // Its listener exists so that taps inside the content are handled here rather than
        // reaching the root view's dismiss.
        view = Utils.findRequiredView(source, R.id.cl_content, "method 'onViewClicked'");
        clContentView = view;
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
        ReportCommentPopupWindow target = this.target;
        // Calling unbind a second time throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.wheelPicker = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Removing each listener drops the anonymous class's reference to target. wheelPicker had
        // no listener, so it is only nulled above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        clContentView.setOnClickListener(null);
        clContentView = null;
    }
}
