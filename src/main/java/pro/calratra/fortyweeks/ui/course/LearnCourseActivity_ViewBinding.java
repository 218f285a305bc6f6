/*
 * Attaches LearnCourseActivity's title, player container and lesson list to views found by id, and
 * routes the back button to onViewClicked(); unbind clears the three fields and the listener.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class LearnCourseActivity_ViewBinding implements Unbinder {
  private LearnCourseActivity target;

  private View viewLeftButView;

  public LearnCourseActivity_ViewBinding(LearnCourseActivity target) {
    // Searches the whole decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LearnCourseActivity_ViewBinding(final LearnCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or belongs to another
    // view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    // A tap arriving while another debounced click is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LearnCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.videoView = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
  }
}
