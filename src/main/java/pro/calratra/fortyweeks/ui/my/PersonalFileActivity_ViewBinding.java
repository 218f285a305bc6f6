/*
 * Connects PersonalFileActivity to its layout. The constructor looks up ten views and stores them
 * in the activity's fields. It then finds twelve more views and routes each one's clicks to the
 * activity's single onViewClicked(View), so that method can tell the twelve sources apart only by
 * the clicked view. The clickable views are kept in this object's own fields so that unbind() can
 * detach their listeners later. unbind() clears the activity's fields and every listener, and it
 * may run only once per binding because a second call throws.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class PersonalFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PersonalFileActivity target;

  /**
   * Held here only so that unbind() can reach each view again to remove its click listener. None
   * of these clickable-only views is written to the activity.
   */
  private View leftButView;

  private View tvHeadView;

  private View tvVipView;

  private View tvUserIdView;

  private View tvUserNickView;

  private View tvUserSexView;

  private View tvUserBirthView;

  private View tvUserAddressView;

  private View tvUserPasswordView;

  private View tvUserPhoneView;

  private View tvUserMailView;

  private View tvUserWeixinView;

  /**
   * Binds against the window's decor view, so the ids are searched across the whole window. The
   * content layout must already be set, or the required lookups below throw.
   */
  public PersonalFileActivity_ViewBinding(PersonalFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalFileActivity_ViewBinding(final PersonalFileActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent from source or
    // the view has a different type. The quoted string names the field in that error message.
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
    // For click-only views findRequiredView is enough, since nothing is cast. If the id is
    // missing, the string names the method in the error.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    leftButView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been
    // handled, so a quick double tap on any bound view reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, so the activity sees which of the twelve
        // views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head, "method 'onViewClicked'");
    tvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_id, "method 'onViewClicked'");
    tvUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_nick, "method 'onViewClicked'");
    tvUserNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_sex, "method 'onViewClicked'");
    tvUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_birth, "method 'onViewClicked'");
    tvUserBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_address, "method 'onViewClicked'");
    tvUserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_password, "method 'onViewClicked'");
    tvUserPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "method 'onViewClicked'");
    tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_mail, "method 'onViewClicked'");
    tvUserMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_weixin, "method 'onViewClicked'");
    tvUserWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method keep using
    // it, while any repeat call sees null.
    PersonalFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views after unbinding. Any later
    // use of these fields in the activity would hit null.
    target.titleNameView = null;
    target.ivHead = null;
    target.tvId = null;
    target.tvNick = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.tvWeixin = null;
    target.ivVIP = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
    leftButView.setOnClickListener(null);
    leftButView = null;
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvUserIdView.setOnClickListener(null);
    tvUserIdView = null;
    tvUserNickView.setOnClickListener(null);
    tvUserNickView = null;
    tvUserSexView.setOnClickListener(null);
    tvUserSexView = null;
    tvUserBirthView.setOnClickListener(null);
    tvUserBirthView = null;
    tvUserAddressView.setOnClickListener(null);
    tvUserAddressView = null;
    tvUserPasswordView.setOnClickListener(null);
    tvUserPasswordView = null;
    tvUserPhoneView.setOnClickListener(null);
    tvUserPhoneView = null;
    tvUserMailView.setOnClickListener(null);
    tvUserMailView = null;
    tvUserWeixinView.setOnClickListener(null);
    tvUserWeixinView = null;
  }
}
