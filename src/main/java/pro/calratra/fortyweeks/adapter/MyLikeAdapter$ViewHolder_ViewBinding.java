/*
 * Finds each view of a followed-author row by resource id and stores it in
 * MyLikeAdapter.ViewHolder, then nulls those fields on unbind. The holder kept as target during
 * construction is what unbind clears. A second unbind call therefore finds no target and throws.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class MyLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLikeAdapter.ViewHolder target;

  @UiThread
  public MyLikeAdapter$ViewHolder_ViewBinding(MyLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view in item_my_like fails here with an error naming the quoted
    // field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyLikeAdapter.ViewHolder target = this.target;
    // The target is cleared before the seven fields, so a later call sees null and stops with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNick = null;
    target.tvDesc = null;
    target.tvNumber = null;
    target.tvLike = null;
    target.tvVip = null;
    target.rlLike = null;
  }
}
