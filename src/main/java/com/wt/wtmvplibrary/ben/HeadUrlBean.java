/*
 * Holds a single string, head_num, behind a getter and setter, with no validation.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 头像
 */
public class HeadUrlBean extends BaseBen {

    private String head_num;

    public String getHead_num() {
        return head_num;
    }

    public void setHead_num(String head_num) {
        this.head_num = head_num;
    }
}
