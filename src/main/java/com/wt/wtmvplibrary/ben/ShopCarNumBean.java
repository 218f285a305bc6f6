/*
 * Wraps the number of items in the cart; it reads 0 when the answer has no count.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 购物车数量
 */
public class ShopCarNumBean extends BaseBen {

    private int nums;

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
