/*
 * Pairs an order notification's creation time with its body. Unlike SystemMessageDeailBean, the
 * body arrives as a nested object that the parser fills directly.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 订单消息
 */
public class OrderMessageDeailBean extends BaseBen {

    private String create_time;
    private OrderMessageContentBean content;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public OrderMessageContentBean getContent() {
        return content;
    }

    public void setContent(OrderMessageContentBean content) {
        this.content = content;
    }
}
