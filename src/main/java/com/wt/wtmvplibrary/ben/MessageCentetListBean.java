/*
 * Holds one message-center entry: its message type code, unread count and newest message.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 消息中心
 */
public class MessageCentetListBean extends BaseBen {

    /**
     * Codes 1 to 4 are named, and 0, the unset value, matches none of them.
     */
    private int type;//1 系统 2 订单 3 评论 4 点赞
    private int nums;//未读数
    /**
     * Nested one level down: msg holds a time and a MessageCentetContentBean.
     */
    private MessageCentetMsgBean msg;//最新一条消息

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public MessageCentetMsgBean getMsg() {
        return msg;
    }

    public void setMsg(MessageCentetMsgBean msg) {
        this.msg = msg;
    }
}
