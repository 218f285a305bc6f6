/*
 * Pairs a system message's creation time with its body, which is kept as text rather than as an
 * object.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 系统消息
 */
public class SystemMessageDeailBean extends BaseBen {

    private String create_time;
    /**
     * The content needs its own parse before any field inside it can be read.
     */
    private String content;//json字符串

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
