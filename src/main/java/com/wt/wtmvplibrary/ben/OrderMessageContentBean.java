/*
 * Body of an order notification: it names the order by number, kind and status, as OrderListBean
 * does, and adds a title and cover for display. OrderMessageDeailBean wraps it with the time the
 * message was created.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 订单消息内容
 */
public class OrderMessageContentBean extends BaseBen {

    private String order_id;//订单号
    private int pid;//20 课程订单
    /**
     * Stored as received; an absent status reads as 0.
     */
    private int status;//订单状态
    private String title;
    private String cover;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
