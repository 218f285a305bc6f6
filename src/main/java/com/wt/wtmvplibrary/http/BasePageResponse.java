package com.wt.wtmvplibrary.http;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the rows, the number of the last page and the total row count. Pages
 * count from 1, so there is more to load while the current page is below last_page.
 */
public class BasePageResponse<T> implements Serializable {

    private int total;
    private int last_page;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<T> getData() {
        return data;
    }
}
