/*
 * Goods data nested in each cart entry: name, cover, regular and member price, shipping fee, stock
 * and specs.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 购物车商品--商品信息
 */
public class ShopCarGoodsInfoBean extends BaseBen {

    private String name;
    private String cover;
    private float price;//正价
    /**
     * Member price and regular price are separate fields; no rule here relates them or chooses
     * one.
     */
    private float memberprice;//会员价
    private float express_fee;//运费
    /**
     * Stock is only carried here; nothing in this bean keeps ShopCarGoodsBean's num at or below
     * it.
     */
    private int stock;//库存
    /**
     * The stored list is returned as is, not copied, and is null when the answer has no specs.
     */
    private List<String> norms;//规格

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public List<String> getNorms() {
        return norms;
    }

    public void setNorms(List<String> norms) {
        this.norms = norms;
    }
}
