/*
 * Text view that applies one font loaded from the app assets and shared by every instance.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MoneyTextView extends AppCompatTextView{
  public MoneyTextView(Context context) {
    this(context, null);
  }

  public MoneyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setCustomFont(context);
  }

  private static volatile Typeface moneyFont =null;
  //创建自定义字体
  private void setCustomFont(Context ctx) {
    // Double-checked locking on a volatile static field means the asset font is created once per
    // process, even if two views are built on different threads.
    if (moneyFont == null) {
      synchronized(MoneyTextView.class) {
        if(moneyFont == null) {
          moneyFont = Typeface.createFromAsset(ctx.getAssets(), "font/test.ttf");
        }
      }
    }

    //给textView设置自定义字体
    setTypeface(moneyFont);
  }
}
