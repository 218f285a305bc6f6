/*
 * Holds the body of the newest message in a message-center entry: a title, an order status code
 * and a user name.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 消息中心--最新消息内容
 */
public class MessageCentetContentBean extends BaseBen {

    private String title;
    /**
     * An int code whose values are not listed here; an unset value reads 0.
     */
    private int status;//订单状态
    private String reNmae;//用户名

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReNmae() {
        return reNmae;
    }

    public void setReNmae(String reNmae) {
        this.reNmae = reNmae;
    }
}
