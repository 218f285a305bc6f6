/*
 * Turns a payment result into an app broadcast. setCurPayType records the purchase type, init
 * stores the Context, and the send methods pick the broadcast action from that stored type. All
 * state is static, so init and setCurPayType must run before either send method.
 */
package pro.calratra.fortyweeks.util;

import android.content.Context;
import android.content.Intent;

/**
 * 微信支付结果广播工具
 */
public class WXPayResultUti {

    private static Context mContext;
    private static int curPayType;

    volatile private static WXPayResultUti instance;

    private WXPayResultUti() {
    }

    public void init(Context context) {
        WXPayResultUti.mContext = context;
    }

    public static WXPayResultUti getInstance() {
        synchronized (WXPayResultUti.class) {
            if (instance == null) {
                instance = new WXPayResultUti();
            }
        }
        return instance;
    }

    /**
     * 按当前支付类型发送支付成功广播
     */
    public static void sendPayResultSuccAction() {
        // Types 1, 2 and 3 map to the course, VIP and goods actions; any other value sends
        // nothing.
        switch (curPayType) {
            case 1:
                mContext.sendBroadcast(new Intent("ACTION_BUY_COURSE"));
                break;
            case 2:
                mContext.sendBroadcast(new Intent("ACTION_BUY_VIP"));
                break;
            case 3:
                mContext.sendBroadcast(new Intent("ACTION_BUY_GOODS"));
                break;
        }
    }

    /**
     * 按当前支付类型发送支付失败广播
     */
    public static void sendPayResultFailAction() {
        switch (curPayType) {
            case 1:
                mContext.sendBroadcast(new Intent("ACTION_BUY_COURSE_FAIL"));
                break;
            case 2:
                // A failed type 2 payment sends no broadcast.
                break;
            case 3:
                mContext.sendBroadcast(new Intent("ACTION_BUY_GOODS_FAIL"));
                break;
        }
    }

    public static void setCurPayType(int curPayType) {
        WXPayResultUti.curPayType = curPayType;
    }
}
