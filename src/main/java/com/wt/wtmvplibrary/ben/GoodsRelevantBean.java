/*
 * Holds one related product: its id under gid, name, summary, image, two prices, and three int
 * flags for imported, hot and new.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 相关商品
 */
public class GoodsRelevantBean extends BaseBen {

    /**
     * Named gid rather than id as in GoodsListBean, so code that reads ids from both must call
     * different getters.
     */
    private String gid;//商品ID
    private String name;//商品名称
    private String describe;//简介
    private String banner;//图片
    /**
     * Float amounts, approximate as in the other product beans; unset prices read 0.0.
     */
    private float price;//正价
    private float memberprice;//会员价
    /**
     * Int flags with 1 meaning yes, as in GoddsInfoBean, but declared in a different order and
     * using isnew instead of news.
     */
    private int is_import;//1 进口
    private int is_hot;//1 热卖
    private int isnew;//1 新品

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(float memberprice) {
        this.memberprice = memberprice;
    }

    public int getIs_import() {
        return is_import;
    }

    public void setIs_import(int is_import) {
        this.is_import = is_import;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }
}
