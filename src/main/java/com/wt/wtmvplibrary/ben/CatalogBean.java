/*
 * Holds one category's id, its name and two images, an icon and a cover, all as plain strings.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 分类
 */
public class CatalogBean extends BaseBen {

    /**
     * The id is a String, compared with equals.
     */
    private String id;
    private String cat_name;//分类名称
    /**
     * The icon and the cover are separate fields, and setting one leaves the other unchanged.
     */
    private String cat_img;//分类图标
    private String model_img;//分类封面

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_img() {
        return cat_img;
    }

    public void setCat_img(String cat_img) {
        this.cat_img = cat_img;
    }

    public String getModel_img() {
        return model_img;
    }

    public void setModel_img(String model_img) {
        this.model_img = model_img;
    }
}
