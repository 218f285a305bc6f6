/*
 * Holds one comment message as a time plus a nested content object. AwesomeMessageDeailBean
 * extends it unchanged for like messages.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 评论消息
 */
public class CommentMessageDeailBean extends BaseBen {

    private String create_time;
    /**
     * Null until set, so its fields need a null check before they are read.
     */
    private CommentMessageDetailContentBean content;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public CommentMessageDetailContentBean getContent() {
        return content;
    }

    public void setContent(CommentMessageDetailContentBean content) {
        this.content = content;
    }
}
