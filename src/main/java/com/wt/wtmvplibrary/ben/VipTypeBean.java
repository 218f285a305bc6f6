/*
 * One membership plan: id, duration, display name and two float prices, all set and read through
 * plain accessors.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 开通VIP套餐
 */
public class VipTypeBean extends BaseBen {


    /**
     * type_id : 2
     * time_long : 365
     * type_name : 普通VIP1年
     * cost_price : 1600.0
     * price : 888.0
     */

    private String id;//编号
    /**
     * A long; the sample pairs 365 with a one-year plan name.
     */
    private long time_long; //开通时长
    private String type_name;
    private float cost_price;//划线价
    private float price;//正价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime_long() {
        return time_long;
    }

    public void setTime_long(long time_long) {
        this.time_long = time_long;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public float getCost_price() {
        return cost_price;
    }

    public void setCost_price(float cost_price) {
        this.cost_price = cost_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
