/*
 * Holds a payment order whose params is a structured WXOrderPayBean plus a pay type string, unlike
 * AliOrderBean, where params is one String.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 微信支付订单
 */
public class WXOrderBean extends BaseBen {

    private WXOrderPayBean params;
    private String paytype;

    public WXOrderPayBean getParams() {
        return params;
    }

    public void setParams(WXOrderPayBean params) {
        this.params = params;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
