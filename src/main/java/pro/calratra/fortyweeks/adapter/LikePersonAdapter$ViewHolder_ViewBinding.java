/*
 * Connects a LikePersonAdapter.ViewHolder to the views of one inflated row: the constructor looks
 * up each view by id and stores it in the holder's fields, and unbind clears them again.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class LikePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikePersonAdapter.ViewHolder target;

  public LikePersonAdapter$ViewHolder_ViewBinding(LikePersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the named type; the quoted field name
    // only labels the error raised when it does not.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LikePersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvVip = null;
    target.tvName = null;
  }
}
