/*
 * Holds a coupon in the user's own list: threshold, discount, claim and expiry times in seconds,
 * and a status code.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 我的优惠券
 */
public class MyCouponListBean extends BaseBen {

    private String id;
    private float money;//满多少可用
    private float coupon;//优惠金额
    private long create_time;//领取时间(秒)
    /**
     * An absolute time in seconds, not a duration like CouponListBean's expire. The time left is
     * expire_time minus the current time in seconds, for example 2800 - 1000 = 1800 seconds, or 30
     * minutes.
     */
    private long expire_time;//过期时间(秒)
    /**
     * Codes 1 to 3 are named, and 0 from an unset field matches none of them.
     */
    private int status;//1 未使用 2 已使用 3 已过期

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getCoupon() {
        return coupon;
    }

    public void setCoupon(float coupon) {
        this.coupon = coupon;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
