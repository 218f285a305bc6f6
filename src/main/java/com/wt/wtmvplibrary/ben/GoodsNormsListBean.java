/*
 * Holds one option of a product specification: its id, its value text and a selection flag.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 商品规格选项
 */
public class GoodsNormsListBean extends BaseBen {

    private String id;
    private String vals;//规格值
    /**
     * Local UI state that is false after construction. Nothing here clears the other options when
     * one is selected.
     */
    private boolean select;//是否选中(本地)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVals() {
        return vals;
    }

    public void setVals(String vals) {
        this.vals = vals;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
