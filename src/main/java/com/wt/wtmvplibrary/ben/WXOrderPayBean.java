/*
 * Carries the values the WeChat SDK needs to open its payment screen for a prepaid order: app id,
 * partner id, prepay id, a random string, a timestamp and the server's signature over them. They
 * must be passed on unchanged, since the signature covers them.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 微信支付参数
 */
public class WXOrderPayBean extends BaseBen {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Held as a long, but the WeChat SDK's payment request takes the timestamp as a string, so it
     * needs String.valueOf when it is handed over.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
