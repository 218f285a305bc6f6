/*
 * Binds the comment list screen's views into CommentListActivity's fields and routes the comment
 * bar, both send icons and the back button to its onViewClicked. Each clickable view is kept in a
 * private field so unbind can remove its listener. unbind nulls the seven activity fields and
 * throws if called a second time.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener.
     */
    private View view2131296873;
    private View view2131296568;
    private View view2131296569;
    private View view2131296593;

    /**
     * Looks views up under the window's decor view, so the content view must already be set; a
     * missing required id throws.
     */
    public CommentListActivity_ViewBinding(CommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
        // The collapsed comment bar is both a field and a click target; its click starts a
        // top-level comment in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
        target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Here the bottom container is only bound, not given a click listener, unlike on the
        // detail screen.
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        // iv_send_real has no field in this activity; it is looked up only to forward clicks,
        // which onViewClicked handles the same way as iv_send.
        view = Utils.findRequiredView(source, R.id.iv_send_real, "method 'onViewClicked'");
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        // A null target marks the binding as already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameView = null;
        target.recyclerView = null;
        target.etComment = null;
        target.clSend = null;
        target.tvComment = null;
        target.ivSend = null;
        target.clBottom = null;

        // Detaching each listener releases the anonymous listener's reference to the activity.
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
