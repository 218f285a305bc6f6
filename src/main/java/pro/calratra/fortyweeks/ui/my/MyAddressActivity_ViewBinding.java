/*
 * Connects MyAddressActivity's title, list, refresh layout, add button and empty-state layout to
 * its fields. Clicks on the add button and on the back button go to onViewClicked(View), which
 * tells them apart by id. unbind nulls those fields, removes both listeners, and throws if it is
 * called a second time.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
    private MyAddressActivity target;

    /**
     * Views that hold click listeners, kept only so unbind can detach them.
     */
    private View view2131296593;
    private View view2131296828;

    public MyAddressActivity_ViewBinding(MyAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The add button is both a field and a click source, so it is found once, cast separately,
        // and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The back button has no field; its click reaches the same handler, where left_but_view
        // finishes the activity.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        // Clearing target first makes any repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.tvAddAddress = null;
        target.llNoData = null;

        // Removing the listeners drops the last link from these views to the activity that the
        // anonymous listeners captured.
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
