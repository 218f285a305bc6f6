/*
 * Connects BuyFragment to its layout. The constructor finds each required view by id, stores it in
 * the fragment's fields, and points eight clickable views at onViewClicked. unbind reverses this
 * by clearing those fields and removing the click listeners, and it can run only once per binding.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

/**
 * The views below are kept only so unbind can remove their click listeners.
 */
public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  private View viewTvSearch;
  private View viewIvKefu;
  private View viewIvGetVip;
  private View viewClPlate1;
  private View viewClPlate2;
  private View viewClPlate3;
  private View viewClPlate4;
  private View viewIvShopCar;

  /**
   * Must run on the UI thread after the fragment's layout has been inflated into source.
   */
  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException here if the id is missing from the layout or the
    // view has the wrong type. The quoted text names the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerViewTop'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llCiecles = Utils.findRequiredViewAsType(source, R.id.ll_circles, "field 'llCiecles'", LinearLayout.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.ivPlat1 = Utils.findRequiredViewAsType(source, R.id.iv_plat_1, "field 'ivPlat1'", SimpleDraweeView.class);
    target.ivPlat2 = Utils.findRequiredViewAsType(source, R.id.iv_plat_2, "field 'ivPlat2'", SimpleDraweeView.class);
    target.ivPlat3 = Utils.findRequiredViewAsType(source, R.id.iv_plat_3, "field 'ivPlat3'", SimpleDraweeView.class);
    target.ivPlat4 = Utils.findRequiredViewAsType(source, R.id.iv_plat_4, "field 'ivPlat4'", SimpleDraweeView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Click targets only need to exist, not have a type, since they are just forwarded to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_get_vip, "method 'onViewClicked'");
    viewIvGetVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_plate_1, "method 'onViewClicked'");
    viewClPlate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_plate_2, "method 'onViewClicked'");
    viewClPlate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_plate_3, "method 'onViewClicked'");
    viewClPlate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_plate_4, "method 'onViewClicked'");
    viewClPlate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    viewIvShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: nulling it first makes a second unbind fail with the
    // exception instead of touching cleared fields.
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the view tree, so later use of them in the fragment
    // fails with NullPointerException.
    target.viewPager = null;
    target.recyclerViewTop = null;
    target.recyclerView = null;
    target.llCiecles = null;
    target.tvCarCount = null;
    target.ivPlat1 = null;
    target.ivPlat2 = null;
    target.ivPlat3 = null;
    target.ivPlat4 = null;
    target.refreshLayout = null;

    // Removing each listener stops the views holding references that lead back to the fragment
    // through target.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewIvGetVip.setOnClickListener(null);
    viewIvGetVip = null;
    viewClPlate1.setOnClickListener(null);
    viewClPlate1 = null;
    viewClPlate2.setOnClickListener(null);
    viewClPlate2 = null;
    viewClPlate3.setOnClickListener(null);
    viewClPlate3 = null;
    viewClPlate4.setOnClickListener(null);
    viewClPlate4 = null;
    viewIvShopCar.setOnClickListener(null);
    viewIvShopCar = null;
  }
}
