/*
 * Same scroll-change forwarding as the nested variant, but over a plain ScrollView. Its listener
 * interface is a separate nested type, so listeners written for one class do not fit the other.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView2 extends ScrollView {

  public interface ScrollViewChangeListener{
    void onScrolledChange(int l,int t,int oldl, int oldt);
  }

  public ScrollViewChangeListener listener = null;
  public ObservableScrollView2(Context context) {
    super(context);
  }

  public ObservableScrollView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Replaces any earlier listener; passing null stops the callbacks.
   */
  public void setScrollViewChangeListener(ScrollViewChangeListener listener){
    this.listener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    //回调滚动变化
    if(listener != null){
      listener.onScrolledChange(l,t,oldl,oldt);
    }
  }
}
