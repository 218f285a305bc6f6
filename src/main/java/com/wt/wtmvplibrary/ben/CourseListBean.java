/*
 * Holds one course in a list: id, name, cover, summary, regular and member prices, and study
 * count.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 课程列表
 */
public class CourseListBean extends BaseBen {

    /**
     * Carries the id that CourseDetailInfBean lacks; the other fields match that bean's fields by
     * name.
     */
    private String id;
    private String cname;//课程名称
    private String cover;
    private String describes;//简介
    /**
     * Float prices are approximate (9.9f is not exactly 9.9), so == comparisons between computed
     * amounts can fail.
     */
    private float price;//正价
    private float member_price;//会员价
    /**
     * A whole-number count that reads 0 when unset.
     */
    private int totalstudy;//学习次数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public float getMember_price() {
        return member_price;
    }

    public void setMember_price(float member_price) {
        this.member_price = member_price;
    }

    public int getTotalstudy() {
        return totalstudy;
    }

    public void setTotalstudy(int totalstudy) {
        this.totalstudy = totalstudy;
    }
}
