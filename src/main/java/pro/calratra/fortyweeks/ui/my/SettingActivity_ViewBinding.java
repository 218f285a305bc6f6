/*
 * Connects SettingActivity's settings screen to its fields and click handler in ButterKnife's
 * generated form. The constructor resolves every id under the root view, assigns nine views to the
 * activity and attaches a debouncing click listener to thirteen views, all forwarding to
 * onViewClicked(View). unbind later clears those nine fields, detaches those thirteen listeners,
 * and may run only once. Any id missing from the layout makes construction throw, with the quoted
 * description in the message.
 */
package pro.calratra.fortyweeks.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

/**
 * Binds the settings rows. Every clickable row routes to onViewClicked(View), which switches on
 * the id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Each view field below holds a clickable view only so unbind can later remove its listener;
   * none is read anywhere else in this class.
   */
  private View viewIvSwitchUseMobile;

  private View viewTvClearDisk;

  private View viewIvSwitchPushLike;

  private View viewIvSwitchPushComment;

  private View viewTvLogout;

  private View viewTvAboutUs;

  private View viewLeftButView;

  private View viewTvUserAppointment;

  private View viewTvVideoAppointment;

  private View viewTvPrivate;

  private View viewTvPushLike;

  private View viewTvPushComment;

  private View viewTvUserMobileNet;

  /**
   * Searches from the decor view, so setContentView must have run before this binding is created.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameView = Utils.findRequiredViewAsType(source, R.id.title_name_view, "field 'titleNameView'", TextView.class);
    // The switch icons are needed twice, as typed fields on the activity and as click targets.
    // Each is found once untyped and then cast, so the field and the listener refer to the same
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_switch_use_mobile, "field 'ivSwitchUseMobile' and method 'onViewClicked'");
    target.ivSwitchUseMobile = Utils.castView(view, R.id.iv_switch_use_mobile, "field 'ivSwitchUseMobile'", ImageView.class);
    viewIvSwitchUseMobile = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables, then hands
    // the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_disk, "field 'tvClearDisk' and method 'onViewClicked'");
    target.tvClearDisk = Utils.castView(view, R.id.tv_clear_disk, "field 'tvClearDisk'", TextView.class);
    viewTvClearDisk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDiskCount is bound as a field only, with no click listener, like tvStarApp below.
    target.tvDiskCount = Utils.findRequiredViewAsType(source, R.id.tv_disk_count, "field 'tvDiskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_push_like, "field 'ivSwitchPushLike' and method 'onViewClicked'");
    target.ivSwitchPushLike = Utils.castView(view, R.id.iv_switch_push_like, "field 'ivSwitchPushLike'", ImageView.class);
    viewIvSwitchPushLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_push_comment, "field 'ivSwitchPushComment' and method 'onViewClicked'");
    target.ivSwitchPushComment = Utils.castView(view, R.id.iv_switch_push_comment, "field 'ivSwitchPushComment'", ImageView.class);
    viewIvSwitchPushComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStarApp = Utils.findRequiredViewAsType(source, R.id.tv_star_app, "field 'tvStarApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the rows are click targets only: the activity has no field for them, and the
    // view reference kept here is the only handle unbind needs.
    view = Utils.findRequiredView(source, R.id.left_but_view, "method 'onViewClicked'");
    viewLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_appointment, "method 'onViewClicked'");
    viewTvUserAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_appointment, "method 'onViewClicked'");
    viewTvVideoAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivate, "method 'onViewClicked'");
    viewTvPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The push-like text row is clickable as well as its switch icon above, so onViewClicked
    // receives either id for the same setting.
    view = Utils.findRequiredView(source, R.id.tv_push_like, "method 'onViewClicked'");
    viewTvPushLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_comment, "method 'onViewClicked'");
    viewTvPushComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_mobile_net, "method 'onViewClicked'");
    viewTvUserMobileNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is captured and nulled before any other work, so a second call fails fast with
   * IllegalStateException instead of calling setOnClickListener on views already set to null.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameView = null;
    target.ivSwitchUseMobile = null;
    target.tvClearDisk = null;
    target.tvDiskCount = null;
    target.ivSwitchPushLike = null;
    target.ivSwitchPushComment = null;
    target.tvLogout = null;
    target.tvStarApp = null;
    target.tvAboutUs = null;

    // Detaching the listeners drops the anonymous classes' captured references to the activity, so
    // after unbind the views no longer hold it.
    viewIvSwitchUseMobile.setOnClickListener(null);
    viewIvSwitchUseMobile = null;
    viewTvClearDisk.setOnClickListener(null);
    viewTvClearDisk = null;
    viewIvSwitchPushLike.setOnClickListener(null);
    viewIvSwitchPushLike = null;
    viewIvSwitchPushComment.setOnClickListener(null);
    viewIvSwitchPushComment = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewLeftButView.setOnClickListener(null);
    viewLeftButView = null;
    viewTvUserAppointment.setOnClickListener(null);
    viewTvUserAppointment = null;
    viewTvVideoAppointment.setOnClickListener(null);
    viewTvVideoAppointment = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
    viewTvPushLike.setOnClickListener(null);
    viewTvPushLike = null;
    viewTvPushComment.setOnClickListener(null);
    viewTvPushComment = null;
    viewTvUserMobileNet.setOnClickListener(null);
    viewTvUserMobileNet = null;
  }
}
