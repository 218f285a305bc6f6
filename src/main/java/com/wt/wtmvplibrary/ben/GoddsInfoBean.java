/*
 * Holds the detail of one product: its text, prices, shipping fee, stock, banner images, HTML
 * content and parameters, plus int flags for coupon, hot, imported and new, and a buyer count. The
 * flags are plain ints where 1 means yes, and all of them read 0 when unset.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 商详--商品信息
 */
public class GoddsInfoBean extends BaseBen {

    private String name;//商品名称
    private String describe;//简介
    private float price;//正价
    private float memberprice;//会员价
    /**
     * The shipping fee is kept apart from the price. A total would add them, for example 99.0 +
     * 10.0 = 109.0, but nothing here does so.
     */
    private float express_fee;//运费
    /**
     * 0 is also what an unset int holds, so an absent stock value and an empty stock look the
     * same.
     */
    private int stock;//库存
    /**
     * A list of image addresses, unlike GoodsListBean's single String banner, and null until set.
     */
    private List<String> banner;//轮播图
    private String content;//商品详情
    private String parameter;//商品参数
    /**
     * The flags from here down are ints with 1 meaning yes, per their comments.
     */
    private int coupon;//1 有优惠券
    private int is_hot;//1 热卖
    private int is_import;//1 进口
    /**
     * Named news here but isnew in GoodsRelevantBean for the same new-product marker.
     */
    private int news;//1 新品
    private int realnum;//购买人数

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

    public float getExpress_fee() {
        return express_fee;
    }

    public void setExpress_fee(float express_fee) {
        this.express_fee = express_fee;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_import() {
        return is_import;
    }

    public void setIs_import(int is_import) {
        this.is_import = is_import;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public int getRealnum() {
        return realnum;
    }

    public void setRealnum(int realnum) {
        this.realnum = realnum;
    }
}
