/*
 * Holds a single HTML string of service-description content, with no parsing or escaping done
 * here.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 服务说明
 */
public class AppointmentBean extends BaseBen {

    private String content;//html内容

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
