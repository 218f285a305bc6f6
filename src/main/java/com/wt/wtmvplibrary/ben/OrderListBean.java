/*
 * Summarises one order for a list row: number, kind code, status, total and goods lines. It
 * carries a subset of what OrderDetailsBean holds for the same order.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 我的订单
 */
public class OrderListBean extends BaseBen {

    private String order_id;//订单号
    /**
     * Only 20 has a stated meaning; any other value is stored unchanged.
     */
    private int pid;//20 课程订单
    private int status;//订单状态
    private float totalPrice;//总价
    private List<OrderDetailBean> detail;//订单商品

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderDetailBean> detail) {
        this.detail = detail;
    }
}
