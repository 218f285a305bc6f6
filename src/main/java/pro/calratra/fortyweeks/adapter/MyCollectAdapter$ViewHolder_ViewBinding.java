/*
 * Looks up each view of a collect-list row by its resource id and stores it in the matching field
 * of MyCollectAdapter.ViewHolder, then clears those fields on unbind. The constructor fills the
 * holder and keeps it as target. unbind uses that target as a one-shot guard, so each binding can
 * be released once.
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

public class MyCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectAdapter.ViewHolder target;

  @UiThread
  public MyCollectAdapter$ViewHolder_ViewBinding(MyCollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the row layout lacks the id or
    // holds a view of another type, so the layout and these fields must stay in step.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvArticalDuration = Utils.findRequiredViewAsType(source, R.id.tv_artical_duration, "field 'tvArticalDuration'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the field be nulled before the views are cleared, and
    // a second call finds null and throws instead of clearing twice.
    MyCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCourseDuration = null;
    target.tvScanName = null;
    target.ivHead = null;
    target.tvAuthor = null;
    target.tvScanCount = null;
    target.ivChoose = null;
    target.tvArticalDuration = null;
    target.tvVip = null;
  }
}
