/*
 * Holds a coupon offered on a product: spend threshold, discount, creation time, lifetime, status
 * and a client-side expired flag.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 商品可领优惠券
 */
public class CouponListBean extends BaseBen {

    private String id;
    /**
     * Float amounts are approximate (19.9f is not exactly 19.9), so comparing amounts with == can
     * fail.
     */
    private float money;//满多少可用
    private float coupon;//优惠金额
    private long create_time;//创建时间(秒)
    /**
     * The units differ from create_time: a 30-minute lifetime ends at create_time + 30 * 60
     * seconds, for example 1000 + 1800 = 2800.
     */
    private int expire;//有效时长(分钟)
    private int status;//0 可领取
    /**
     * Nothing here sets it; it stays false until setGone is called.
     */
    private boolean gone;//是否已过期(本地)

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

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isGone() {
        return gone;
    }

    public void setGone(boolean gone) {
        this.gone = gone;
    }
}
