/*
 * Pull-to-refresh header for the smart refresh layout that shows a single GIF across the full
 * width. The GIF plays when the layout starts its refresh animation and stops when the refresh
 * finishes. Every other callback is left empty, and the Translate style makes the header move with
 * the dragged content.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import pro.calratra.fortyweeks.R;

public class MyGifHeader extends LinearLayout implements RefreshHeader {

  private GifImageView      ivRefresh;

  public MyGifHeader(Context context) {
    super(context);
    // There is only a one-argument constructor, so the header is built in code. The image resource
    // must be a GIF, because later calls cast the drawable to GifDrawable.
    ivRefresh = new GifImageView(context);
    ivRefresh.setImageResource(R.mipmap.ic_refresh);
    ivRefresh.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(ivRefresh);
  }

  @Override public boolean isSupportHorizontalDrag() {
    return false;
  }

  @Override public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }

  @Override public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

  @Override public void onReleased(RefreshLayout layout, int height, int maxDragHeight) { }

  @Override public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    GifDrawable gifDrawable   = (GifDrawable) ivRefresh.getDrawable();
    // A loop count of 1000 keeps the animation running through a long refresh until onFinish stops
    // it.
    gifDrawable.setLoopCount(1000);
    gifDrawable.start();
  }

  @Override public int onFinish(RefreshLayout layout, boolean success) {
    ((GifDrawable) ivRefresh.getDrawable()).stop();
    return 200;//延迟200毫秒之后再弹回
  }

  @Override public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

  @Override public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) { }

  @Override public void setPrimaryColors(int... colors) { }

  @Override public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
  }

  @Override
  public View getView() {
    return this;
  }

}
