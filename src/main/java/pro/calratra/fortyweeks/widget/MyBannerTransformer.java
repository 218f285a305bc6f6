/*
 * ViewPager page transformer that shrinks pages as they move away from the center, down to
 * MIN_SCALE at one page away.
 */
package pro.calratra.fortyweeks.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class MyBannerTransformer implements ViewPager.PageTransformer {

  public static final float MIN_SCALE = 0.9f; //两侧的Scale
  public static final float MAX_SCALE = 1.0f; //中心点居中的Scale值

  private boolean isFill;

  public MyBannerTransformer(boolean isFill) {
    this.isFill = isFill;
  }

  @Override
  public void transformPage(View view, float position) {
    if (position < -1) {
      position = -1;
    } else if (position > 1) {
      position = 1;
    }

    // The clamped position maps to a closeness of 1 at the center and 0 at ±1. Position 0.5 gives
    // 0.9 + 0.5 × 0.1 = 0.95, and -2 clamps to a scale of 0.9. Width is scaled only when isFill is
    // set.
    float tempScale = position < 0 ? 1 + position : 1 - position;


    float slope = (MAX_SCALE - MIN_SCALE);

    float scaleValue = MIN_SCALE + tempScale * slope;

    if (isFill) {
      view.setScaleX(scaleValue);
    }
    view.setScaleY(scaleValue);
  }
}
