/*
 * ButterKnife-generated binder for ChoosePayPopupWindow. It assigns the two icon fields and
 * attaches debounced click listeners to tv_weixin_pay, tv_ali_pay and tv_sure, each forwarding to
 * onViewClicked. These clickable views have no popup fields, so they are held here for unbind to
 * detach.
 */
package pro.calratra.fortyweeks.widget.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class ChoosePayPopupWindow_ViewBinding implements Unbinder {
  private ChoosePayPopupWindow target;

  private View tvWeixinPayView;
  private View tvAliPayView;
  private View tvSureView;

  public ChoosePayPopupWindow_ViewBinding(final ChoosePayPopupWindow target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here with an exception naming the field.
    target.ivWeixnPay = Utils.findRequiredViewAsType(source, R.id.iv_weixn_pay, "field 'ivWeixnPay'", ImageView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "method 'onViewClicked'");
    tvWeixinPayView = view;
    // The listener forwards the clicked view, and its id chooses the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "method 'onViewClicked'");
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePayPopupWindow target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeixnPay = null;
    target.ivAliPay = null;

    // Removing the listeners drops their references to the popup.
    tvWeixinPayView.setOnClickListener(null);
    tvWeixinPayView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
