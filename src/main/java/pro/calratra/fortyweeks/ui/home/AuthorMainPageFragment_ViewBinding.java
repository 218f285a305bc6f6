/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class AuthorMainPageFragment_ViewBinding implements Unbinder {
  private AuthorMainPageFragment target;

  @UiThread
  public AuthorMainPageFragment_ViewBinding(AuthorMainPageFragment target, View source) {
    this.target = target;

    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerView_course, "field 'recyclerViewCourse'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.groupCourse = Utils.findRequiredViewAsType(source, R.id.group_course, "field 'groupCourse'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorMainPageFragment target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCourse = null;
    target.recyclerView = null;
    target.groupCourse = null;
  }
}
