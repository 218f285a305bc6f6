/*
 * Holds one product in a list: id, name, summary, a single image, and regular and member prices.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 商品列表
 */
public class GoodsListBean extends BaseBen {

    private String id;
    private String name;//商品名称
    private String describe;//简介
    /**
     * A single image address here, whereas GoddsInfoBean keeps banner as a list.
     */
    private String banner;//图片
    /**
     * Float prices are approximate (0.1f is not exactly 0.1), so a sum of several prices can drift
     * by a tiny amount.
     */
    private float price;//正价
    private float memberprice;//会员价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(float memberprice) {
        this.memberprice = memberprice;
    }
}
