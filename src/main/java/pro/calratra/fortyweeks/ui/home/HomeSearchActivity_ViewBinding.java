/*
 * Connects HomeSearchActivity to its layout by finding each required view by id and storing it in
 * the activity's fields. Four of the views (the two sort tabs, cancel and clear-history) are
 * routed to the activity's onViewClicked through debouncing listeners, and those four views are
 * kept here. unbind reverses everything: it clears the fields, detaches the click listeners, and
 * may only run once.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MyViewPager;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296927;

  private View view2131296977;

  private View view2131296853;

  private View view2131296526;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout lacking any of these ids fails when binding
    // instead of leaving a null field.
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    // The hot tab is both stored in a field and routed to onViewClicked, which identifies it by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    view2131296927 = view;
    // A debouncing listener drops a second click that comes in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
    target.groupHot = Utils.findRequiredViewAsType(source, R.id.group_hot, "field 'groupHot'", Group.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    // Cancel and clear-history only get a click handler; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "method 'onViewClicked'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicindicator = null;
    target.tvHot = null;
    target.tvNew = null;
    target.viewPager = null;
    target.etSearch = null;
    target.recyclerViewSearch = null;
    target.recyclerViewHot = null;
    target.groupSearch = null;
    target.groupHot = null;
    target.clSearch = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
