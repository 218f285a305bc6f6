/*
 * One specification group for a product: its label, its id and the list of selectable options.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

public class GoodsNormsBean extends BaseBen {
    /**
     * n_id : 1  参数id
     * lable : 容量   参数类型
     * detail : [{"id":1,"content":"256G","cost_price":3499,"price":2999},{"id":2,"content":"512G","cost_price":4499,"price":3999}]
     */

    private String lable;
    /**
     * Stored as a String even though the sample shows a number.
     */
    private String n_id;
    /**
     * Each option carries its own cost_price and price, so the price depends on the option chosen.
     */
    private List<GoodsNormsListBean> detail;

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getN_id() {
        return n_id;
    }

    public void setN_id(String n_id) {
        this.n_id = n_id;
    }

    public List<GoodsNormsListBean> getDetail() {
        return detail;
    }

    public void setDetail(List<GoodsNormsListBean> detail) {
        this.detail = detail;
    }
}
