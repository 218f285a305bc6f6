/*
 * Binds the title text and recycler view of MessageCenterActivity and hooks the back button to its
 * no-argument onViewClicked, which finishes the activity. unbind clears both fields and detaches
 * the listener, and can run only once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    private View view2131296593;

    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        // The decor view is only searchable after the content view is set, so this constructor
        // must come after that point.
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The handler here takes no view argument, because this is the only clickable view bound
        // on this screen.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameView = null;
        target.recyclerView = null;

        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
