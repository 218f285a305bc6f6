/*
 * Binds the views of a CourseCommentAdapter.ViewHolder, including the llComment container that
 * holds reply rows. The constructor looks up each id in the inflated row and casts the view to the
 * field's type. unbind nulls every field and its own holder reference, and throws if it is called
 * again.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class CourseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCommentAdapter.ViewHolder target;

  @UiThread
  public CourseCommentAdapter$ViewHolder_ViewBinding(CourseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view type
    // does not match.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The reply container is bound like the other views, so item_course_comment must contain
    // ll_comment as a LinearLayout.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the holder reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tvAuthorDes = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.tvContent = null;
    target.llComment = null;
    target.ivMore = null;
    target.ivAAdd = null;
  }
}
