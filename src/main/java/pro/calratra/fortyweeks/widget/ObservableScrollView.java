/*
 * Nested scroll view that forwards every scroll change to one optional listener, passing the new
 * and old horizontal and vertical offsets.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class ObservableScrollView extends NestedScrollView {

  public interface ScrollViewChangeListener{
    void onScrolledChange(int l,int t,int oldl, int oldt);
  }

  public ScrollViewChangeListener listener = null;
  public ObservableScrollView(Context context) {
    super(context);
  }

  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setScrollViewChangeListener(ScrollViewChangeListener listener){
    this.listener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // Super runs first, so the view's scroll state is settled before the callback. With no
    // listener set, the change is simply not reported.
    super.onScrollChanged(l, t, oldl, oldt);
    //回调滚动变化
    if(listener != null){
      listener.onScrolledChange(l,t,oldl,oldt);
    }
  }
}
