/*
 * A feedback option with a title and a selection flag; the only constructor sets both.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 反馈内容
 */
public class SuggestTypeBean extends BaseBen {
    private String title ;
    /**
     * The false initializer is always overwritten by that constructor; only setSelcted changes the
     * flag afterwards.
     */
    private boolean isSelcted = false;

    public SuggestTypeBean(String title, boolean isSelcted) {
        this.title = title;
        this.isSelcted = isSelcted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelcted() {
        return isSelcted;
    }

    public void setSelcted(boolean selcted) {
        isSelcted = selcted;
    }
}
