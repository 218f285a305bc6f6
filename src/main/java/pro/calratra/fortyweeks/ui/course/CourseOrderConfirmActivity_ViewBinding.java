/*
 * Looks up CourseOrderConfirmActivity's nine display views by id and stores them in its fields,
 * then attaches a click listener to left_but_view, tv_pay, tv_get_vip, tv_weixin_pay and
 * tv_ali_pay. unbind reverses this once: it clears the fields, then removes and forgets each
 * listener.
 */
package pro.calratra.fortyweeks.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

/**
 * Binds the order summary and the pay choice. Five views route their clicks to
 * onViewClicked(View), which switches on the id.
 */
public class CourseOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws IllegalStateException.
   */
  private CourseOrderConfirmActivity target;

  /**
   * The five clickable views are kept only so unbind can clear their listeners; none of them is
   * also a field of the activity.
   */
  private View viewLeftButView;

  private View viewTvPay;

  private View viewTvGetVip;

  private View viewTvWeixinPay;

  private View viewTvAliPay;

  public CourseOrderConfirmActivity_ViewBinding(CourseOrderConfirmActivity target) {
    // Uses the whole window as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderConfirmActivity_ViewBinding(final CourseOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, leaving
    // earlier fields already set.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvVipDescMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc_money, "field 'tvVipDescMoney'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.ivWeixnPay = Utils.findRequiredViewAsType(source, R.id.iv_weixn_pay, "field 'ivWeixnPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The local view is reused for each of the five clickable views in turn.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    // A debounced listener ignores a click that arrives while another debounced click is still
    // being handled, so a fast double tap on tv_pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared onViewClicked can tell the five apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_vip, "method 'onViewClicked'");
    viewTvGetVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "method 'onViewClicked'");
    viewTvWeixinPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "method 'onViewClicked'");
    viewTvAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the activity no longer holds the views.
    target.titleNameView = null;
    target.ivCover = null;
    target.tvCourseName = null;
    target.tvMoney = null;
    target.tvVipDescMoney = null;
    target.tvCardMoney = null;
    target.ivWeixnPay = null;
    target.ivAliPay = null;
    target.tvTotalPrice = null;

    // Detaching the listeners drops the anonymous objects that captured the activity, so the views
    // no longer reference it.
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvGetVip.setOnClickListener(null);
    viewTvGetVip = null;
    viewTvWeixinPay.setOnClickListener(null);
    viewTvWeixinPay = null;
    viewTvAliPay.setOnClickListener(null);
    viewTvAliPay = null;
  }
}
