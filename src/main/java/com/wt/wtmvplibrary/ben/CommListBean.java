/*
 * Extends CommentInfoBean with the replies to that comment, so one item carries every comment
 * field plus its reply list.
 */
package com.wt.wtmvplibrary.ben;

import java.util.List;

/**
 * 描述: 评论列表: 评论及其回复
 */
public class CommListBean extends CommentInfoBean {

    private List<ReplayBean> replays;//回复

    public List<ReplayBean> getReplays() {
        return replays;
    }

    public void setReplays(List<ReplayBean> replays) {
        this.replays = replays;
    }
}
