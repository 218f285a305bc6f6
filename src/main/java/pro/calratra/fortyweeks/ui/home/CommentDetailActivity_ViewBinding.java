/*
 * Binds the comment detail screen's layout views into CommentDetailActivity's fields and routes
 * six clickable views to its single onViewClicked handler. The two-argument constructor looks up
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * keeps the view in a private field so unbind can later detach that view's listener. unbind nulls
 * the activity fields and every stored listener, and a second call throws.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; the first unbind sets it to null, and that
     * is how a repeated call is detected.
     */
    private CommentDetailActivity target;

    /**
     * Each of these six fields keeps one clickable view only so unbind can remove its click
     * listener.
     */
    private View view2131296544;
    private View view2131296569;
    private View view2131296568;
    private View view2131296346;
    private View view2131296593;
    private View view2131296549;

    /**
     * Uses the window's decor view as the lookup root, so it only works once the activity's
     * content view has been set; a required view missing from the tree makes the lookup throw.
     */
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found with findRequiredView, cast into the typed
        // field, stored for unbind, then given a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
        view2131296544 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it after the previous click, so a fast double tap on like reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // All six listeners call the same method with the clicked view, so the activity
                // has to tell them apart by the view's id.
                target.onViewClicked(clickView);
            }
        });
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_send_real, "field 'ivSendReal' and method 'onViewClicked'");
        target.ivSendReal = Utils.castView(view, R.id.iv_send_real, "field 'ivSendReal'", ImageView.class);
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
        target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
        // Unlike the other layouts bound here, the bottom container is clickable, so it is both a
        // field and a click target.
        view = Utils.findRequiredView(source, R.id.cl_bottom, "field 'clBottom' and method 'onViewClicked'");
        target.clBottom = Utils.castView(view, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
        // The back button and the more icon have no fields in the activity; they are looked up
        // only to attach click listeners.
        view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        view2131296549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the activity's fields can still be cleared after this.target
        // is nulled.
        CommentDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleNameView = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvAuthorDes = null;
        target.ivLike = null;
        target.tvLikeNum = null;
        target.tvContent = null;
        target.tvCommentCount = null;
        target.recyclerView = null;
        target.etComment = null;
        target.ivSendReal = null;
        target.tvComment = null;
        target.ivSend = null;
        target.clSend = null;
        target.clBottom = null;
        target.llNoData = null;
        target.refreshLayout = null;
        target.ivAAdd = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
    }
}
