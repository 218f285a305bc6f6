/*
 * Connects each view field of a HotGoodsAdapter.ViewHolder to its child view in the inflated row,
 * and disconnects them again. The constructor looks up seven ids in the given source view and
 * writes the results into the holder. unbind clears the same seven fields and can run only once
 * for each binding object.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class HotGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGoodsAdapter.ViewHolder target;

  @UiThread
  public HotGoodsAdapter$ViewHolder_ViewBinding(HotGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row or the view has a
    // different type. The quoted field name goes into that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvCourseFlag = Utils.findRequiredViewAsType(source, R.id.tv_course_flag, "field 'tvCourseFlag'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.ivVipAAdd = Utils.findRequiredViewAsType(source, R.id.iv_vip_a_add, "field 'ivVipAAdd'", ImageView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
  }

  @Override
  public void unbind() {
    HotGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCourseFlag = null;
    target.tvGoodsName = null;
    target.tvVipPrice = null;
    target.ivVipAAdd = null;
    target.tvNormalPrice = null;
    target.tvGoodsDes = null;
  }
}
