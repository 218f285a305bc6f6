/*
 * Describes one line of an order, a goods item or course with its cover, summary, price, quantity
 * and spec list. OrderDetailsBean and OrderListBean each hold a list of these.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 订单商品
 */
public class OrderDetailBean extends BaseBen {

    private String id;//商品或课程ID
    private String name;
    private String cover;
    private String describes;//简介
    private float price;
    private int num;//数量
    /**
     * The getter returns the stored list itself, not a copy, so changes made through it alter this
     * bean; it is null when the answer has no norms.
     */
    private List<String> norms;//规格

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getNorms() {
        return norms;
    }

    public void setNorms(List<String> norms) {
        this.norms = norms;
    }
}
