/*
 * Connects MyCenterFragment's fields to the profile tab layout: head and nickname, settings, VIP
 * banner, message badge, card count, the menu rows and the course, like, collect and scan
 * shortcuts. Each lookup searches the source view passed in and fails at once if an id is missing
 * or of the wrong class. Clickable views are stored in private fields, so unbind can detach their
 * listeners after clearing the fragment's view references.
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
import pro.calratra.fortyweeks.widget.GradientColorTextView;

/**
 * Binds the profile tab. Every clickable view routes to onViewClicked(View), which switches on
 * the id.
 */
public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the binding has already been cleared.
   */
  private MyCenterFragment target;

  /**
   * These fields hold clickable views only for unbind. The course, like, collect and scan views
   * have no matching field on the fragment.
   */
  private View viewIvHead;

  private View viewIvSetting;

  private View viewTvGetVipNow;

  private View viewIvMessage;

  private View viewTvKefu;

  private View viewTvMyCard;

  private View viewTvMyOrder;

  private View viewTvMyShopcar;

  private View viewTvUnRegister;

  private View viewTvPrivate;

  private View viewTvMySuggestion;

  private View viewIvMyCourse;

  private View viewIvMyLike;

  private View viewIvMyCollect;

  private View viewIvMyScan;

  /**
   * No single-argument form exists here because a fragment has no window to search, so the caller
   * must pass the fragment's root view.
   */
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing id reports every use of it.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    viewIvHead = view;
    // Debouncing ignores a click that comes right after another, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_cover is display-only: it is bound but gets no listener.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // v_head is bound as a plain View, so any view type may carry this id.
    target.vHead = Utils.findRequiredView(source, R.id.v_head, "field 'vHead'");
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAAdd = Utils.findRequiredViewAsType(source, R.id.iv_a_add, "field 'ivAAdd'", ImageView.class);
    target.tvGetVip = Utils.findRequiredViewAsType(source, R.id.tv_get_vip, "field 'tvGetVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_vip_now, "field 'tvGetVipNow' and method 'onViewClicked'");
    target.tvGetVipNow = Utils.castView(view, R.id.tv_get_vip_now, "field 'tvGetVipNow'", TextView.class);
    viewTvGetVipNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_super_vip must be a GradientColorTextView in the layout, or the cast fails.
    target.tvSuperVip = Utils.findRequiredViewAsType(source, R.id.tv_super_vip, "field 'tvSuperVip'", GradientColorTextView.class);
    target.clVip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // point_message is bound as a plain View and takes no clicks.
    target.pointMessage = Utils.findRequiredView(source, R.id.point_message, "field 'pointMessage'");
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.vCard = Utils.findRequiredView(source, R.id.v_card, "field 'vCard'");
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card, "field 'tvMyCard' and method 'onViewClicked'");
    target.tvMyCard = Utils.castView(view, R.id.tv_my_card, "field 'tvMyCard'", TextView.class);
    viewTvMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_shopcar, "field 'tvMyShopcar' and method 'onViewClicked'");
    target.tvMyShopcar = Utils.castView(view, R.id.tv_my_shopcar, "field 'tvMyShopcar'", TextView.class);
    viewTvMyShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other ids, tvUnRegister and tvPrivate are camelCase, and the layout must use
    // exactly these names.
    view = Utils.findRequiredView(source, R.id.tvUnRegister, "field 'tvUnRegister' and method 'onViewClicked'");
    target.tvUnRegister = Utils.castView(view, R.id.tvUnRegister, "field 'tvUnRegister'", TextView.class);
    viewTvUnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivate, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tvPrivate, "field 'tvPrivate'", TextView.class);
    viewTvPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_suggestion, "field 'tvMySuggestion' and method 'onViewClicked'");
    target.tvMySuggestion = Utils.castView(view, R.id.tv_my_suggestion, "field 'tvMySuggestion'", TextView.class);
    viewTvMySuggestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: no fragment field is set, and the private field here
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_my_course, "method 'onViewClicked'");
    viewIvMyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_like, "method 'onViewClicked'");
    viewIvMyLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_collect, "method 'onViewClicked'");
    viewIvMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_scan, "method 'onViewClicked'");
    viewIvMyScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, so the fragment stops referencing its views, and
    // code that runs after unbind finds them null.
    target.ivHead = null;
    target.ivCover = null;
    target.tvNick = null;
    target.vHead = null;
    target.tvId = null;
    target.ivSetting = null;
    target.ivAAdd = null;
    target.tvGetVip = null;
    target.tvGetVipNow = null;
    target.tvSuperVip = null;
    target.clVip = null;
    target.ivMessage = null;
    target.pointMessage = null;
    target.tvCardNumber = null;
    target.vCard = null;
    target.tvKefu = null;
    target.tvMyCard = null;
    target.tvMyOrder = null;
    target.tvMyShopcar = null;
    target.tvUnRegister = null;
    target.tvPrivate = null;
    target.tvMySuggestion = null;

    // Each stored clickable view then drops its listener, which held the fragment, and its
    // reference here is released.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvGetVipNow.setOnClickListener(null);
    viewTvGetVipNow = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvMyCard.setOnClickListener(null);
    viewTvMyCard = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvMyShopcar.setOnClickListener(null);
    viewTvMyShopcar = null;
    viewTvUnRegister.setOnClickListener(null);
    viewTvUnRegister = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
    viewTvMySuggestion.setOnClickListener(null);
    viewTvMySuggestion = null;
    // The click-only shortcuts are cleared the same way, because this binding holds their only
    // reference.
    viewIvMyCourse.setOnClickListener(null);
    viewIvMyCourse = null;
    viewIvMyLike.setOnClickListener(null);
    viewIvMyLike = null;
    viewIvMyCollect.setOnClickListener(null);
    viewIvMyCollect = null;
    viewIvMyScan.setOnClickListener(null);
    viewIvMyScan = null;
  }
}
