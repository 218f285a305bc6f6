/*
 * Connects a HotAuthorAdapter row holder to its thirteen views with ButterKnife, covering the
 * author header, follow button, cover, add badge, duration, title and three counters. The
 * constructor looks each one up in the row view by id and type. unbind sets all thirteen holder
 * fields back to null and can run once.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class HotAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotAuthorAdapter.ViewHolder target;

  @UiThread
  public HotAuthorAdapter$ViewHolder_ViewBinding(HotAuthorAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if iv_head is not found in the row or is not a SimpleDraweeView; the quoted
    // text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_author_des, "field 'tvAuthorDes'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    // ivAAdd is a plain ImageView, unlike the two drawee images above, so the type check here is
    // against ImageView.
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // rlLike is the container around the follow text; the adapter toggles its selected state
    // together with tvLike.
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotAuthorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind finds null and throws above.
    this.target = null;

    target.ivHead = null;
    target.tvVip = null;
    target.tvName = null;
    target.tvAuthorDes = null;
    target.tvLike = null;
    target.ivCover = null;
    target.ivAAdd = null;
    target.tvDuration = null;
    target.tvTitle = null;
    target.tvScanCount = null;
    target.tvCollectCount = null;
    target.tvCommentCount = null;
    target.rlLike = null;
  }
}
