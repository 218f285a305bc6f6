/*
 * Connects one ReplayMessageAdapter.ViewHolder to its cell layout. The constructor looks up nine
 * required views by id and assigns them to the holder's fields, including two image views and
 * seven text views. unbind() sets every one of those fields back to null. Each instance belongs to
 * a single holder.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class ReplayMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplayMessageAdapter.ViewHolder target;

  @UiThread
  public ReplayMessageAdapter$ViewHolder_ViewBinding(ReplayMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup checks both that the view exists and its class. A missing id or a wrong view
    // type throws right away, naming the field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.tvReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_replay_content, "field 'tvReplayContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayMessageAdapter.ViewHolder target = this.target;
    // target doubles as the already-unbound marker; a repeated unbind() throws instead of running
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tvAuthorDes = null;
    target.tvReplay = null;
    target.tvReplayContent = null;
    target.tvComment = null;
    target.ivCover = null;
    target.tvContent = null;
    target.tvVip = null;
  }
}
