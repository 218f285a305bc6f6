/*
 * Pairs a message-center message's creation time with its content, sitting between
 * MessageCentetListBean and MessageCentetContentBean.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 消息中心--最新消息
 */
public class MessageCentetMsgBean extends BaseBen {

    private String create_time;
    /**
     * Null until set, so check it before reading title or status.
     */
    private MessageCentetContentBean content;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public MessageCentetContentBean getContent() {
        return content;
    }

    public void setContent(MessageCentetContentBean content) {
        this.content = content;
    }
}
