/*
 * Binds the eight views of a coupon card row into MyCardAdapter.ViewHolder by id and clears them
 * on unbind, after which the binding cannot be used again.
 */
package pro.calratra.fortyweeks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.fortyweeks.R;

public class MyCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCardAdapter.ViewHolder target;

  public MyCardAdapter$ViewHolder_ViewBinding(MyCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // These lookups also check the view's class, failing if, for example, iv_card_bg were not an
    // ImageView.
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", ImageView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    // The field named view is typed as a plain View, so it is fetched without a type check; only
    // its presence under source is required.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    target.tvUseDate = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tvUseDate'", TextView.class);
    target.ivCardTip = Utils.findRequiredViewAsType(source, R.id.iv_card_tip, "field 'ivCardTip'", ImageView.class);
    target.tvUseRegion = Utils.findRequiredViewAsType(source, R.id.tv_use_region, "field 'tvUseRegion'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardBg = null;
    target.tvCardMoney = null;
    target.view = null;
    target.tvCardType = null;
    target.tvGuide = null;
    target.tvUseDate = null;
    target.ivCardTip = null;
    target.tvUseRegion = null;
  }
}
