/*
 * Connects an AwesomeMessageAdapter.ViewHolder to one inflated message row. The constructor finds
 * the avatar, nickname, author description, cover, content text and badge icon by id, and unbind
 * nulls all six fields.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class AwesomeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AwesomeMessageAdapter.ViewHolder target;

  @UiThread
  public AwesomeMessageAdapter$ViewHolder_ViewBinding(AwesomeMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The field name ivAAdd differs from its id iv_vip_a_add. The lookup uses the id, and the
    // quoted name appears only in the error raised when the view is missing or has another type.
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_vip_a_add, "field 'ivAAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwesomeMessageAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tvAuthorDes = null;
    target.ivCover = null;
    target.tvContent = null;
    target.ivAAdd = null;
  }
}
