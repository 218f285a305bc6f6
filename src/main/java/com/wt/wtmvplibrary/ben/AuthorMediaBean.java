/*
 * Wraps a list of HoListBean items under data. The list is null until set, not empty.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 作者最新动态
 */
public class AuthorMediaBean extends BaseBen {

    private List<HoListBean> data;

    public List<HoListBean> getData() {
        return data;
    }

    public void setData(List<HoListBean> data) {
        this.data = data;
    }
}
