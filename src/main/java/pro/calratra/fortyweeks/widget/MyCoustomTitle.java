/*
 * Pager title for the indicator library that scales and recolors its text as the pager scrolls,
 * and marks the selected title with a dot. onSelected and onDeselected switch the bold typeface
 * and the dot flag that onDraw reads. onEnter and onLeave receive a fraction from 0 to 1 and blend
 * color and scale between mMinScale and 1. getContentRight reports where the centered text ends;
 * the other content edges report 0.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.wt.wtmvplibrary.util.ColorUtil;
import com.wt.wtmvplibrary.util.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import pro.calratra.fortyweeks.R;

public class MyCoustomTitle extends AppCompatTextView implements IMeasurablePagerTitleView {
  private Paint paint;
  private boolean drawCircle = false;
  private float circleRadius ;
  private Context mContext;
  private int mSelectedColor;
  private int mNormalColor;
  /**
   * Scale of a fully unselected title; onLeave and onEnter both read it on every call.
   */
  private float mMinScale = 0.75f;

  public MyCoustomTitle(Context mContext, AttributeSet attrs, int defStyleAttr) {
    super(mContext, attrs, defStyleAttr);
    this.mContext = mContext;
    initView(mContext);
  }

  public MyCoustomTitle(Context context) {
    this(context,null);
  }

  public MyCoustomTitle(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }


  public void initView(Context context){
    paint = new Paint();
    paint.setAntiAlias(true);//消除锯齿
    paint.setColor(Color.parseColor("#FFE301"));
    setGravity(Gravity.CENTER);
    circleRadius = DisplayUtil.dip2px(context, 6);

    // Both colors start from the same resource, so the color blend shows no change until
    // setmSelectedColor or setmNormalColor changes one of them.
    mNormalColor = ColorUtil.getInstance().getColor(R.color.black);
    mSelectedColor = ColorUtil.getInstance().getColor(R.color.black);

  }

  /**
   * Overload that sets only left and right padding and zeroes top and bottom.
   */
  public void setPadding(int padding){
    this.setPadding(padding,0,padding,0);
  }

  public void setmSelectedColor(int mSelectedColor) {
    this.mSelectedColor = mSelectedColor;
  }

  public void setmNormalColor(int mNormalColor) {
    this.mNormalColor = mNormalColor;
  }

  @Override
  public void onSelected(int index, int totalCount) {
    setTypeface(Typeface.DEFAULT_BOLD);
    drawCircle = true;
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTypeface(Typeface.DEFAULT);
    drawCircle = false;
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    // Leaving shrinks the title from 1 toward mMinScale: with 0.75 and a leavePercent of 0.4,
    // scale = 1 - 0.25 × 0.4 = 0.9.
    setScaleX(1.0f + (mMinScale-1) * leavePercent);
    setScaleY(1.0f + (mMinScale-1) * leavePercent);
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    // Entering grows it back: with 0.75 and an enterPercent of 0.4, scale = 0.75 + 0.25 × 0.4 =
    // 0.85, reaching 1 at a full enter.
    setScaleX(mMinScale + (1.0f-mMinScale) * enterPercent);
    setScaleY(mMinScale + (1.0f-mMinScale) * enterPercent);
  }

  @Override
  public int getContentLeft() {
    return 0;
  }

  @Override
  public int getContentTop() {
    return 0;
  }

  @Override
  public int getContentRight() {
    Rect bound = new Rect();
    this.getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
    int width = bound.width();
    // Right edge of the centered text in the parent's coordinates, using integer halves: left 100,
    // width 80 and text width 40 give 100 + 40 + 20 = 160.
    return  getLeft()+ getWidth()/2+width/2 ;
  }

  @Override
  public int getContentBottom() {
    return 0;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (drawCircle){
      float textOffsetWidth = getPaint().measureText(getText().toString());

      // 文字的高度
      Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
      float textOffsetHeight = fontMetrics.bottom - fontMetrics.top;

      // The dot is centered on the right end of the centered text, one radius below the top of the
      // text's font box.
      float finalPositionX = getWidth()/2.0f + textOffsetWidth / 2;
      float finalPositionY = getHeight()/2.0f - textOffsetHeight / 2 + circleRadius;
      canvas.drawCircle(finalPositionX, finalPositionY, circleRadius, paint);
    }
    // Called after the dot is drawn so the text paints over it.
    super.onDraw(canvas);
  }

  public float getMinScale() {
    return mMinScale;
  }

  public void setMinScale(float mMinScale) {
    this.mMinScale = mMinScale;
  }
}
