/*
 * Binds the views of a CourseCatalogAdapter.ViewHolder. The constructor finds each view by id in
 * the row and assigns it with the field's type, and unbind resets those fields and its own holder
 * reference to null. Calling unbind twice throws IllegalStateException.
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

public class CourseCatalogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCatalogAdapter.ViewHolder target;

  @UiThread
  public CourseCatalogAdapter$ViewHolder_ViewBinding(CourseCatalogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view is of another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvVideoDuration'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.tvCatalogDes = Utils.findRequiredViewAsType(source, R.id.tv_catalog_des, "field 'tvCatalogDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogAdapter.ViewHolder target = this.target;
    // Catches a repeated unbind after the holder reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvVideoDuration = null;
    target.tvCourseName = null;
    target.ivLock = null;
    target.tvCatalogDes = null;
  }
}
