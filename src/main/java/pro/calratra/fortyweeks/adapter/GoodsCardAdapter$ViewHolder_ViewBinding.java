/*
 * Fills the view fields of a GoodsCardAdapter.ViewHolder from an inflated coupon row and clears
 * them again. The constructor finds each view by resource id under the given root and assigns it
 * to the holder. unbind nulls all of them and throws if called a second time.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class GoodsCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is what the check in unbind tests.
   */
  private GoodsCardAdapter.ViewHolder target;

  @UiThread
  public GoodsCardAdapter$ViewHolder_ViewBinding(GoodsCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent under source or
    // the view has a different type, so the layout needs all eight ids.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.ivCardTip = Utils.findRequiredViewAsType(source, R.id.iv_card_tip, "field 'ivCardTip'", ImageView.class);
    // The field is tvUserRegion while the id is tv_use_region; the two names differ on purpose of
    // nothing here, so match by id when editing the layout.
    target.tvUserRegion = Utils.findRequiredViewAsType(source, R.id.tv_use_region, "field 'tvUserRegion'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCardAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardBg = null;
    target.tvCardMoney = null;
    target.view = null;
    target.tvCardType = null;
    target.tvGuide = null;
    target.tvUseDate = null;
    target.ivCardTip = null;
    target.tvUserRegion = null;
  }
}
