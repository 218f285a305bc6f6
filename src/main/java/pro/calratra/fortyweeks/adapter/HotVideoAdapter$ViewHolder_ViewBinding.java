/*
 * Connects the seven view fields of a HotVideoAdapter.ViewHolder to the matching ids in a row
 * view; these include two image views, for the cover and the author head. unbind nulls them again
 * so the holder stops referring to those views.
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

public class HotVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotVideoAdapter.ViewHolder target;

  @UiThread
  public HotVideoAdapter$ViewHolder_ViewBinding(HotVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if its id is absent or
    // belongs to another view type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.ivVipAAdd = Utils.findRequiredViewAsType(source, R.id.iv_vip_a_add, "field 'ivVipAAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotVideoAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvScanName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvScanCount = null;
    target.tvCourseDuration = null;
    target.ivVipAAdd = null;
  }
}
