/*
 * Butter Knife binding for the article fragment: the constructor finds five views by id in the
 * inflated layout and stores them in the fragment's fields. unbind clears them.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.fortyweeks.R;

public class HomeArticleFragment_ViewBinding implements Unbinder {
  private HomeArticleFragment target;

  public HomeArticleFragment_ViewBinding(HomeArticleFragment target, View source) {
    this.target = target;

    // The label strip field is bound to the view with id recyclerView_type, not to a view named
    // after the field.
    target.recyclerViewAuthor = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewAuthor'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeArticleFragment target = this.target;
    // The bindings can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAuthor = null;
    target.recyclerView = null;
    target.appBar = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
