/*
 * Connects MyLikeFragment's eight view fields to views found under a given root view, and clears
 * them again in unbind. Each lookup is required, so a layout missing any of the ids fails in the
 * constructor instead of leaving a null field.
 */
package pro.calratra.fortyweeks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

import pro.calratra.fortyweeks.R;

public class MyLikeFragment_ViewBinding implements Unbinder {
  private MyLikeFragment target;

  /**
   * Takes the root to search explicitly; no constructor derives it from the target.
   */
  @UiThread
  public MyLikeFragment_ViewBinding(MyLikeFragment target, View source) {
    this.target = target;

    target.recyclerViewAuthor = Utils.findRequiredViewAsType(source, R.id.recyclerView_author, "field 'recyclerViewAuthor'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", GifImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the fragment's references to the views, so code that reads
    // them after unbind sees null.
    target.recyclerViewAuthor = null;
    target.recyclerView = null;
    target.appBar = null;
    target.refresh = null;
    target.ivRefresh = null;
    target.llNoData = null;
    target.ivNoData = null;
    target.tvNoData = null;
  }
}
