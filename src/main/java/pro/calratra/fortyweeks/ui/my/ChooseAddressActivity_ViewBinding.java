/*
 * Wires ChooseAddressActivity's title, list, refresh layout, add button and empty view into its
 * fields, and sends taps on the add button and the back view to its onViewClicked(View), which
 * switches on the view id. unbind reverses this once and throws if called again.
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

/**
 * <p>
 * 选择地址
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
    private ChooseAddressActivity target;

    /**
     * Stored so unbind can remove their click listeners; the back view is not stored on the target
     * at all.
     */
    private View viewAddAddress;
    private View viewLeftBut;

    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // A single required lookup feeds both the field and the click listener; a missing id or a
        // view that is not a TextView throws here.
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        viewAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The back view is looked up only to attach the listener, so the layout must still contain
        // left_but_view.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        viewLeftBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call throw instead of clearing twice.
        this.target = null;

        target.titleNameView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.tvAddAddress = null;
        target.llNoData = null;

        // Listeners reference the target, so they are removed after the fields are cleared to let
        // go of the activity.
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewLeftBut.setOnClickListener(null);
        viewLeftBut = null;
    }
}
