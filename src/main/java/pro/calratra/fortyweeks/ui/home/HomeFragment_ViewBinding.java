/*
 * Butter Knife binding for the home fragment: it looks up four views by id and assigns them to the
 * fragment's fields. It also wires the search icon to onViewClicked through a
 * DebouncingOnClickListener, which ignores repeat clicks that arrive in quick succession. The raw
 * search view is kept so that unbind can detach the listener as well as clear the fields.
 */
package pro.calratra.fortyweeks.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MyViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ivSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", LinearLayout.class);
    target.magicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'magicindicator'", MagicIndicator.class);
    View view;
    // The view is first found untyped and then cast, so the same reference can receive the click
    // listener and be kept in ivSearchView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The bindings can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.magicindicator = null;
    target.ivSearch = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's hold on the fragment it captured.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
