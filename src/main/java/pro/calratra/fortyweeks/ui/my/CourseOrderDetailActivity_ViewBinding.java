/*
 * Connects CourseOrderDetailActivity's fields to the order detail layout: status header, course
 * card, price breakdown, order code and dates, and bottom bar. Each id is looked up once in the
 * given root and cast to the field's type, and binding fails at once if the id is absent or of
 * another class. Views that take clicks are also kept in private fields, so unbind can detach
 * their listeners after clearing the activity's references.
 */
package pro.calratra.fortyweeks.ui.my;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;
import pro.calratra.fortyweeks.widget.MoneyTextView;

/**
 * Binds the course order detail. left_but_view, tv_comment, tv_oper_black and tv_oper_white
 * route their clicks to onViewClicked(View).
 */
public class CourseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which marks the binding as
   * cleared.
   */
  private CourseOrderDetailActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewTvComment;

  private View viewTvOperWhite;

  private View viewTvOperBlack;

  /**
   * left_but_view has no activity field, so this is the only reference to it.
   */
  private View viewLeftButView;

  public CourseOrderDetailActivity_ViewBinding(CourseOrderDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderDetailActivity_ViewBinding(final CourseOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'tvStatusDes'", TextView.class);
    // A single lookup feeds both the field and the listener, and the error text names both uses if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the four buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oper_white, "field 'tvOperWhite' and method 'onViewClicked'");
    target.tvOperWhite = Utils.castView(view, R.id.tv_oper_white, "field 'tvOperWhite'", TextView.class);
    viewTvOperWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oper_black, "field 'tvOperBlack' and method 'onViewClicked'");
    target.tvOperBlack = Utils.castView(view, R.id.tv_oper_black, "field 'tvOperBlack'", TextView.class);
    viewTvOperBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
    // tv_price must be a MoneyTextView in the layout, or the cast fails.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", MoneyTextView.class);
    target.tvCourseCount = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tvCourseCount'", TextView.class);
    target.tvOrderPriceGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_price_guide, "field 'tvOrderPriceGuide'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvRealGuide = Utils.findRequiredViewAsType(source, R.id.tv_real_guide, "field 'tvRealGuide'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    // v_bottom is bound as a plain View, so any view type may carry this id.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvOrderCodeGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_code_guide, "field 'tvOrderCodeGuide'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_order_date_guide, "field 'tvOrderDateGuide'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayDateGuide = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_guide, "field 'tvPayDateGuide'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    // Bound last and without a field. It shares onViewClicked with the three text buttons.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseOrderDetailActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the activity's hold on its views, and any later access finds
    // null.
    target.ivBg = null;
    target.tvStatus = null;
    target.tvStatusDes = null;
    target.tvComment = null;
    target.tvOperWhite = null;
    target.tvOperBlack = null;
    target.ivCover = null;
    target.tvCourseName = null;
    target.tvCourseDes = null;
    target.tvPrice = null;
    target.tvCourseCount = null;
    target.tvOrderPriceGuide = null;
    target.tvOrderPrice = null;
    target.tvVip = null;
    target.tvVipPrice = null;
    target.tvRealGuide = null;
    target.tvRealPrice = null;
    target.vBottom = null;
    target.tvOrderCodeGuide = null;
    target.tvOrderCode = null;
    target.tvOrderDateGuide = null;
    target.tvOrderDate = null;
    target.tvPayDateGuide = null;
    target.tvPayDate = null;
    target.clBottom = null;

    // The listeners are removed too, because each one holds the activity as its target.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvOperWhite.setOnClickListener(null);
    viewTvOperWhite = null;
    viewTvOperBlack.setOnClickListener(null);
    viewTvOperBlack = null;
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
  }
}
