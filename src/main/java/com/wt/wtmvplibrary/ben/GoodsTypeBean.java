/*
 * Holds one product category as an id, a name and an icon address, all Strings that stay null
 * until set.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 商品分类
 */
public class GoodsTypeBean extends BaseBen {

    private String id;
    private String name;
    /**
     * Named icon here, while CatalogBean calls its icon cat_img.
     */
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
