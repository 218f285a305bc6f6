/*
 * Binds the goods detail screen's views from a root view into the fields of a GoodsDetailActivity,
 * and wires thirteen clickable views to its onViewClicked method. The constructor looks up every
 * view by id, assigns it to the target, and keeps each clickable view in its own field so unbind
 * can detach the listener later. unbind clears all of that in the same order and may run only once
 * per binding. The target and the clickable views are held from construction until unbind; after
 * that, the activity's view fields are null.
 */
package pro.calratra.fortyweeks.ui.buy;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.ObservableScrollView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and unbind uses null here
   * to detect a second call.
   */
  private GoodsDetailActivity target;

  /**
   * This field and the twelve after it each keep one view that received a click listener in the
   * constructor. They are assigned and cleared in the same order, so unbind can remove every
   * listener it added.
   */
  private View view2131296923;

  private View view2131296830;

  private View view2131296852;

  private View view2131296921;

  private View view2131296593;

  private View view2131296704;

  private View view2131296914;

  private View view2131296857;

  private View view2131296922;

  private View view2131296353;

  private View view2131296352;

  private View view2131296934;

  private View view2131296850;

  /**
   * Uses the window's decor view as the search root, so the lookups cover every view in the
   * activity's window.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an exception if the id is missing or the view has the wrong
   * type, so the layout must contain every id used below.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Quoted descriptions such as "field 'viewPager'" appear only in the error message when the
    // lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.icLoading = Utils.findRequiredViewAsType(source, R.id.icLoading, "field 'icLoading'", ImageView.class);
    target.llCircles = Utils.findRequiredViewAsType(source, R.id.ll_circles, "field 'llCircles'", LinearLayout.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    // This view is looked up once without a type so it can serve both as the tvGoodsType field
    // (after the cast) and as a listener target.
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view2131296923 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous debounced
    // click has finished, so rapid double taps reach the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor forwards the clicked view to the same target method,
        // so that method must tell the views apart by their ids.
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.circleCourseDetail = Utils.findRequiredView(source, R.id.circle_course_detail, "field 'circleCourseDetail'");
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
    target.circleCourseCatalog = Utils.findRequiredView(source, R.id.circle_course_catalog, "field 'circleCourseCatalog'");
    target.tvCourseCatalog = Utils.findRequiredViewAsType(source, R.id.tv_course_catalog, "field 'tvCourseCatalog'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivGoodsNew = Utils.findRequiredViewAsType(source, R.id.iv_goods_new, "field 'ivGoodsNew'", ImageView.class);
    target.ivGoodsHot = Utils.findRequiredViewAsType(source, R.id.iv_goods_hot, "field 'ivGoodsHot'", ImageView.class);
    target.ivGoodsGold = Utils.findRequiredViewAsType(source, R.id.iv_goods_gold, "field 'ivGoodsGold'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // Add-to-cart and buy-now are set up like tvGoodsType: one lookup gives both a field on the
    // target and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_to_car, "field 'tvAddToCar' and method 'onViewClicked'");
    target.tvAddToCar = Utils.castView(view, R.id.tv_add_to_car, "field 'tvAddToCar'", TextView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", LinearLayout.class);
    target.titleBlack = Utils.findRequiredViewAsType(source, R.id.title_black, "field 'titleBlack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // The field tvGoodsService is filled from R.id.tv_link_guide. The view with
    // R.id.tv_goods_service is a different lookup further down and gets only a click listener.
    target.tvGoodsService = Utils.findRequiredViewAsType(source, R.id.tv_link_guide, "field 'tvGoodsService'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // From here on, views get a listener but no field on the target. The binding's own view fields
    // are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.tv_goods_param, "method 'onViewClicked'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_but_view, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "method 'onViewClicked'");
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_guide, "method 'onViewClicked'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_service, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_goods_des, "method 'onViewClicked'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_goods_comment, "method 'onViewClicked'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_car, "method 'onViewClicked'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the activity's fields are
    // nulled.
    GoodsDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views in its layout.
    target.viewPager = null;
    target.icLoading = null;
    target.llCircles = null;
    target.tvVipPrice = null;
    target.tvNormalPrice = null;
    target.tvBuyCount = null;
    target.tvGoodsName = null;
    target.llTips = null;
    target.tvGoodsDes = null;
    target.tvVipDes = null;
    target.tvGoodsType = null;
    target.recyclerView = null;
    target.circleCourseDetail = null;
    target.tvCourseDetail = null;
    target.circleCourseCatalog = null;
    target.tvCourseCatalog = null;
    target.flContent = null;
    target.ivGoodsNew = null;
    target.ivGoodsHot = null;
    target.ivGoodsGold = null;
    target.scrollView = null;
    target.tvAddToCar = null;
    target.tvBuyNow = null;
    target.clBottom = null;
    target.barView = null;
    target.titleBlack = null;
    target.title = null;
    target.llCard = null;
    target.tvGoodsService = null;
    target.tvCarNum = null;

    // Removing each listener releases the anonymous listener, which captures the target activity.
    // Nulling the field then drops the binding's own reference to the view.
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}
