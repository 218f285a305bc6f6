/*
 * One entry of an order's price breakdown, a type code with its amount; OrderDetailsBean holds a
 * list of them.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 订单价格明细
 */
public class OrderLogBean extends BaseBen {

    private int type;//2 订单金额 6 会员优惠
    private float money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
