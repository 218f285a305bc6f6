/*
 * One cart entry: the cart row id, its quantity, the goods data as ShopCarGoodsInfoBean, and a
 * selection flag.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 购物车商品
 */
public class ShopCarGoodsBean extends BaseBen {

    private String id;//购物车ID
    private int num;//数量
    private ShopCarGoodsInfoBean goodsInfo;//商品信息
    /**
     * Client-side only: it starts false on each new instance, so a selection exists only on this
     * object.
     */
    private boolean select;//是否选中(本地)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ShopCarGoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ShopCarGoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
