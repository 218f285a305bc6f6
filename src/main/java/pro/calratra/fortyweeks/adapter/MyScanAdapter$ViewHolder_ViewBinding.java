/*
 * Connects the eight views of a history card to a MyScanAdapter.ViewHolder. The constructor finds
 * each view by id in source and assigns it, and unbind nulls all eight and releases the holder,
 * throwing if it is called a second time.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class MyScanAdapter$ViewHolder_ViewBinding implements Unbinder {

  private pro.calratra.fortyweeks.adapter.MyScanAdapter.ViewHolder target;

  public MyScanAdapter$ViewHolder_ViewBinding(
      pro.calratra.fortyweeks.adapter.MyScanAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover and head views are requested as SimpleDraweeView, so the layout must use that
    // class for iv_cover and iv_head or the lookup throws.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The field and id names differ here: tvDuration is the view with id tv_course_duration, while
    // tvArticalDuration maps to tv_artical_duration.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvDuration'", TextView.class);
    target.tvArticalDuration = Utils.findRequiredViewAsType(source, R.id.tv_artical_duration, "field 'tvArticalDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    pro.calratra.fortyweeks.adapter.MyScanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvScanName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvScanCount = null;
    target.tvVip = null;
    target.tvDuration = null;
    target.tvArticalDuration = null;
  }
}
