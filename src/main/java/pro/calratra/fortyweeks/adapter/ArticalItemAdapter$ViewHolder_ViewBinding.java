/*
 * Connects an ArticalItemAdapter.ViewHolder to one inflated article row. The constructor finds two
 * images and four text views by id and stores them in the holder, and unbind sets each of those
 * fields back to null.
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

public class ArticalItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticalItemAdapter.ViewHolder target;

  @UiThread
  public ArticalItemAdapter$ViewHolder_ViewBinding(ArticalItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row lacks this id or the view has another type; ivCover and ivHead both expect
    // a SimpleDraweeView.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvScanName = Utils.findRequiredViewAsType(source, R.id.tv_scan_name, "field 'tvScanName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivHead = null;
    target.tvCourseDuration = null;
    target.tvScanName = null;
    target.tvAuthor = null;
    target.tvScanCount = null;
  }
}
