/*
 * Fills the view fields of a GoodsCommentAdapter.ViewHolder from an inflated comment row and
 * releases them again. The constructor looks up each view by resource id under the given root.
 * unbind nulls every field and may run only once.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.BaseRatingBar;

import pro.calratra.fortyweeks.R;

public class GoodsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared by unbind so a repeat call can be detected.
   */
  private GoodsCommentAdapter.ViewHolder target;

  @UiThread
  public GoodsCommentAdapter$ViewHolder_ViewBinding(GoodsCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and throws with the quoted field name if the id is missing under
    // source or has the wrong type, so the layout must hold all seven ids.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", BaseRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCommentAdapter.ViewHolder target = this.target;
    // Throws rather than nulling fields twice when unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivAAdd = null;
    target.tvNick = null;
    target.tvAuthorDes = null;
    target.simpleRatingBar = null;
    target.tvContent = null;
    target.llComment = null;
  }
}
