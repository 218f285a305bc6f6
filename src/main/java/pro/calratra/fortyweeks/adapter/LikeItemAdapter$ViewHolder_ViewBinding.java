/*
 * Connects the eight view fields of a LikeItemAdapter.ViewHolder to their ids in a row view; these
 * include the cover and head image views, the VIP label and the duration text. The constructor
 * sets them all and unbind sets them all back to null.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class LikeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeItemAdapter.ViewHolder target;

  @UiThread
  public LikeItemAdapter$ViewHolder_ViewBinding(LikeItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing from the row layout, or is bound to a view of another type, the lookup
    // fails with an exception that names the quoted field.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeItemAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvLikeName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvDate = null;
    target.tvVip = null;
    target.tvDuration = null;
    target.ivAAdd = null;
  }
}
