/*
 * Connects an AllTypeAdapter.ViewHolder to one inflated row by finding its banner image and title
 * by id, and clears both fields again in unbind.
 */
package pro.calratra.fortyweeks.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pro.calratra.fortyweeks.R;

public class AllTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllTypeAdapter.ViewHolder target;

  @UiThread
  public AllTypeAdapter$ViewHolder_ViewBinding(AllTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any layout the adapter inflates, including a custom one, must contain both ids with these
    // types, or this lookup throws.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTypeAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvTitle = null;
  }
}
