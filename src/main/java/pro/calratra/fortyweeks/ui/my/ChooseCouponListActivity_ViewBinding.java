/*
 * Binds ChooseCouponListActivity's title, list, refresh layout and empty view to its fields, and
 * routes taps on the left image to the no-argument onViewClicked, which cancels the choice. unbind
 * clears those fields and the listener once; a second call throws.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class ChooseCouponListActivity_ViewBinding implements Unbinder {
    private ChooseCouponListActivity target;

    /**
     * Kept only so unbind can detach the listener; the target has no field for this view.
     */
    private View viewLeftImg;

    public ChooseCouponListActivity_ViewBinding(ChooseCouponListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseCouponListActivity_ViewBinding(final ChooseCouponListActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
        // Required even without a field, so a layout lacking left_img_view fails at bind time.
        view = Utils.findRequiredView(source, R.id.left_img_view, "method 'onViewClicked'");
        viewLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument onViewClicked, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseCouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Released before the fields are cleared; a null target on entry signals a repeated
        // unbind.
        this.target = null;

        target.titleNameView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.clNoData = null;

        viewLeftImg.setOnClickListener(null);
        viewLeftImg = null;
    }
}
