package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class CopyrightActivity_ViewBinding implements Unbinder {
    private CopyrightActivity target;

    private View view7f090151;

    public CopyrightActivity_ViewBinding(CopyrightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CopyrightActivity_ViewBinding(final CopyrightActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        // Only the click is bound for the back button, with no field, so its view is kept here
        // just to remove the listener later.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view7f090151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CopyrightActivity target = this.target;
        // A repeated unbind throws because target was cleared to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameView = null;

        view7f090151.setOnClickListener(null);
        view7f090151 = null;
    }
}
