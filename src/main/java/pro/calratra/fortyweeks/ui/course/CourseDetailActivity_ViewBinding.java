/*
 * Connects a CourseDetailActivity to its layout. The constructor looks up each required view under
 * a root view and stores the typed views in the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's single onViewClicked method, which must tell
 * clicks apart by view id. The binding keeps its own reference to every clickable view so that
 * unbind can later clear the activity's fields and detach each listener. Unbind may run once only,
 * and the activity must not use the bound fields after it.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.ObservableScrollView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: non-null while bindings are live, and nulled at the start
   * of unbind.
   */
  private CourseDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because tv_kefu, the left and
   * right buttons and the three cl_course rows have no activity field, and unbind still needs them
   * to remove their listeners.
   */
  private View tvPlayView;

  private View tvCourseVideoView;

  private View tvJoinCourseView;

  private View tvKefuView;

  private View leftButView;

  private View rightButView;

  private View clCourseDetailView;

  private View clCourseCatalogView;

  private View clCourseCommentView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws an IllegalStateException naming the field when the id is
    // absent from the source hierarchy. The AsType variants also fail when the view has another
    // class, so a layout change shows up here at bind time rather than as a later null.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.circleCourseDetail = Utils.findRequiredView(source, R.id.circle_course_detail, "field 'circleCourseDetail'");
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
    target.circleCourseCatalog = Utils.findRequiredView(source, R.id.circle_course_catalog, "field 'circleCourseCatalog'");
    target.tvCourseCatalog = Utils.findRequiredViewAsType(source, R.id.tv_course_catalog, "field 'tvCourseCatalog'", TextView.class);
    target.circleCourseComment = Utils.findRequiredView(source, R.id.circle_course_comment, "field 'circleCourseComment'");
    target.tvCourseComment = Utils.findRequiredViewAsType(source, R.id.tv_course_comment, "field 'tvCourseComment'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    View view;
    // Views that are both a field and a click target are looked up once, cast for the field, and
    // the same instance is reused for the listener; the description names both uses so an error
    // points at each.
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_course_video, "field 'tvCourseVideo' and method 'onViewClicked'");
    target.tvCourseVideo = Utils.castView(view, R.id.tv_course_video, "field 'tvCourseVideo'", TextView.class);
    tvCourseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_course, "field 'tvJoinCourse' and method 'onViewClicked'");
    target.tvJoinCourse = Utils.castView(view, R.id.tv_join_course, "field 'tvJoinCourse'", TextView.class);
    tvJoinCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBlack = Utils.findRequiredViewAsType(source, R.id.title_black, "field 'titleBlack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // From here on the views are bound only for clicks: the activity has no field for them, so the
    // stored reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    rightButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_course_detail, "method 'onViewClicked'");
    clCourseDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_course_catalog, "method 'onViewClicked'");
    clCourseCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_course_comment, "method 'onViewClicked'");
    clCourseCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and nulls the target first, so a second unbind call fails fast with the exception
    // below instead of clearing fields twice.
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.circleCourseDetail = null;
    target.tvCourseDetail = null;
    target.circleCourseCatalog = null;
    target.tvCourseCatalog = null;
    target.circleCourseComment = null;
    target.tvCourseComment = null;
    target.flContent = null;
    target.tvPlay = null;
    target.clBottom = null;
    target.tvCourseVideo = null;
    target.tvJoinCourse = null;
    target.titleBlack = null;
    target.title = null;
    target.scrollView = null;

    // Removing each listener drops the anonymous listener's hold on the activity, which it
    // captured through the final target parameter; the view references are then nulled so this
    // binding keeps no views.
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tvCourseVideoView.setOnClickListener(null);
    tvCourseVideoView = null;
    tvJoinCourseView.setOnClickListener(null);
    tvJoinCourseView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    leftButView.setOnClickListener(null);
    leftButView = null;
    rightButView.setOnClickListener(null);
    rightButView = null;
    clCourseDetailView.setOnClickListener(null);
    clCourseDetailView = null;
    clCourseCatalogView.setOnClickListener(null);
    clCourseCatalogView = null;
    clCourseCommentView.setOnClickListener(null);
    clCourseCommentView = null;
  }
}
