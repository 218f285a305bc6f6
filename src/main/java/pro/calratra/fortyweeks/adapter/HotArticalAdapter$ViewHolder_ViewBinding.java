/*
 * Connects a HotArticalAdapter row holder to its six views with ButterKnife: cover and author
 * images, the title, author name, read count and a duration text. The constructor fills each
 * holder field from the row view, and unbind sets them back to null.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class HotArticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotArticalAdapter.ViewHolder target;

  @UiThread
  public HotArticalAdapter$ViewHolder_ViewBinding(HotArticalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is not found in the row or has the wrong type, with the quoted
    // field name in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HotArticalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call finds null and throws.
    this.target = null;

    target.ivCover = null;
    target.tvCourseDuration = null;
    target.tvScanName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvScanCount = null;
  }
}
