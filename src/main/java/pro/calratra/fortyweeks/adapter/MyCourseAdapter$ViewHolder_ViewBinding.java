/*
 * Looks up the six views of a course-list row by resource id and assigns them to
 * MyCourseAdapter.ViewHolder, then nulls them on unbind. The constructor records the holder as
 * target. unbind clears that target before the fields, so a second call throws instead of running
 * again.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class MyCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCourseAdapter.ViewHolder target;

  @UiThread
  public MyCourseAdapter$ViewHolder_ViewBinding(MyCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field if item_my_course has no view with that
    // id or the view has another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'tvLearnCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCourseAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and repeating it is treated as a misuse rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCourseDuration = null;
    target.tvCourseName = null;
    target.tvCourseDes = null;
    target.tvAuthor = null;
    target.tvLearnCount = null;
  }
}
