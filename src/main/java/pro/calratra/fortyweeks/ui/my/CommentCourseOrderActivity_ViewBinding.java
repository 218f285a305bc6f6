/*
 * Connects CommentCourseOrderActivity's view fields and its two click targets to views found in a
 * layout root, and undoes that on unbind. The constructor looks up each view by id and fails if
 * one is missing. It assigns the views into the activity's package-visible fields and routes
 * clicks on the back image and the commit button to onViewClicked. It also keeps those two views,
 * so unbind can detach their listeners and clear every field exactly once.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.BaseRatingBar;

import pro.calratra.fortyweeks.R;

public class CommentCourseOrderActivity_ViewBinding implements Unbinder {
    private CommentCourseOrderActivity target;

    /**
     * These two fields keep the views that got click listeners, so unbind can remove the listeners
     * without looking the views up again.
     */
    private View view7f090152;
    private View view7f09026d;

    public CommentCourseOrderActivity_ViewBinding(CommentCourseOrderActivity target) {
        // The decor view is used as the search root, so this constructor only finds views after
        // the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public CommentCourseOrderActivity_ViewBinding(final CommentCourseOrderActivity target, View source) {
        this.target = target;

        View view;
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", BaseRatingBar.class);
        target.groupRating = Utils.findRequiredViewAsType(source, R.id.group_rating, "field 'groupRating'", Group.class);
        // The back image is bound to the ivLeft field and also routes clicks to onViewClicked,
        // which tells it apart from the commit button by id.
        view = Utils.findRequiredView(source, R.id.left_img_view, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.left_img_view, "field 'ivLeft'", ImageView.class);
        view7f090152 = view;
        // DebouncingOnClickListener ignores extra clicks that arrive before the current one has
        // been handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f09026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentCourseOrderActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameView = null;
        target.etComment = null;
        target.simpleRatingBar = null;
        target.groupRating = null;
        target.ivLeft = null;

        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
    }
}
