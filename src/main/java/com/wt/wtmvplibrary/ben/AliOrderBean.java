/*
 * Holds a payment order as two plain strings, the parameters and the pay type, with only getters
 * and setters.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 阿里支付订单
 */
public class AliOrderBean extends BaseBen {

    /**
     * A single opaque string here, whereas WXOrderBean carries a structured WXOrderPayBean.
     */
    private String params;
    private String paytype;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
