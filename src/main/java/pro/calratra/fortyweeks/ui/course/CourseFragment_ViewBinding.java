/*
 * Connects CourseFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields, then attaches a click listener on the right title-bar
 * button that calls onViewClicked. unbind reverses this and may be called only once.
 */
package pro.calratra.fortyweeks.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  private View view2131296704;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or has another type, naming the
    // field in the message.
    target.llCircles = Utils.findRequiredViewAsType(source, R.id.ll_circles, "field 'llCircles'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view2131296704 = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
    view2131296704.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCircles = null;
    target.mViewPager = null;
    target.appBar = null;
    target.recyclerView = null;
    target.refresh = null;

    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
