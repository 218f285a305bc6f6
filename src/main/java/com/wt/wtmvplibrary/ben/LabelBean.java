/*
 * Holds one tag: an id, its name and a local selection flag.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 标签
 */
public class LabelBean extends BaseBen {

    private String id;
    private String lable_name;//标签名称
    /**
     * False after the no-arg constructor.
     */
    private boolean select;//是否选中(本地)

    public LabelBean() {
    }

    /**
     * Builds a tag from a name and a selection state only, leaving id null until setId is called.
     */
    public LabelBean(String lable_name, boolean select) {
        this.lable_name = lable_name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLable_name() {
        return lable_name;
    }

    public void setLable_name(String lable_name) {
        this.lable_name = lable_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
