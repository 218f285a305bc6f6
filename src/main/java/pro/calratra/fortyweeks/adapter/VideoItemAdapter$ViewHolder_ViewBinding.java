/*
 * Assigns the seven views of a VideoItemAdapter.ViewHolder from its row view by id and type, and
 * clears them again in unbind. The holder's constructor reads ivHead right after ButterKnife.bind,
 * so these lookups must be complete by then. unbind throws IllegalStateException on a second call.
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

public class VideoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoItemAdapter.ViewHolder target;

  @UiThread
  public VideoItemAdapter$ViewHolder_ViewBinding(VideoItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvLikeName = Utils.findRequiredViewAsType(source, R.id.tv_like_name, "field 'tvLikeName'", TextView.class);
    // ivHead must be a SimpleDraweeView because the holder reads and replaces the rounding
    // parameters of its hierarchy.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before nulling the fields, so a later call sees null and throws.
    VideoItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDuration = null;
    target.tvLikeName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvVip = null;
    target.ivAAdd = null;
  }
}
