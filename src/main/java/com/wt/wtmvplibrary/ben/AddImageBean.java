/*
 * Holds one entry of a local image list, marked either as the add button or as a picked image with
 * its local path.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 退款图片(本地)
 */
public class AddImageBean extends BaseBen {

    private boolean add;//是否是添加按钮
    private String url;//本地图片路径

    /**
     * Leaves add false and url null.
     */
    public AddImageBean() {
    }

    public AddImageBean(boolean add, String url) {
        this.add = add;
        this.url = url;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
