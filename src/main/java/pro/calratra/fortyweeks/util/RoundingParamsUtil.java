/*
 * Supplies Fresco RoundingParams for circular images through one shared, lazily created instance.
 * Each getter builds a fresh object with a 29 corner radius and circle rounding on. The border
 * colour and width mark the variant.
 */
package pro.calratra.fortyweeks.util;

import android.content.Context;

import com.facebook.drawee.generic.RoundingParams;
import com.wt.wtmvplibrary.util.ColorUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pro.calratra.fortyweeks.R;

public class RoundingParamsUtil {

    //单例
    volatile private static RoundingParamsUtil instance;

    public static RoundingParamsUtil getInstance() {
        synchronized (RoundingParamsUtil.class) {
            if (instance == null) {
                instance = new RoundingParamsUtil();
            }
        }
        return instance;
    }

    private RoundingParamsUtil() {
    }

    public RoundingParams getBigVParams(Context context) {
        RoundingParams params = RoundingParams.fromCornersRadius(29);
        params.setRoundAsCircle(true);
        // The border width is 2 dp converted to pixels for this context, so it keeps the same
        // physical size across screen densities.
        params.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffb300), UIUtil.dip2px(context, 2));
        return params;
    }

    public RoundingParams getVipParams(Context context) {
        RoundingParams params = RoundingParams.fromCornersRadius(29);
        params.setRoundAsCircle(true);
        params.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffa800), UIUtil.dip2px(context, 2));
        return params;
    }

    public RoundingParams getNoneParams(Context context) {
        RoundingParams params = RoundingParams.fromCornersRadius(29);
        params.setRoundAsCircle(true);
        // Uses the same colour as the VIP variant but a width of zero dp, giving circle rounding
        // with no border width.
        params.setBorder(ColorUtil.getInstance().getColor(R.color.color_ffa800), UIUtil.dip2px(context, 0));
        return params;
    }
}
