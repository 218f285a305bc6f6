/*
 * Pairs one comment's info with its replies, which are wrapped in the generic BasePageResponse
 * typed to ReplayBean rather than a plain list.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.http.BasePageResponse;

/**
 * 描述: 评论详情
 */
public class CommentDetailBean extends BaseBen {

    private CommentInfoBean info;
    private BasePageResponse<ReplayBean> replay;

    public CommentInfoBean getInfo() {
        return info;
    }

    public void setInfo(CommentInfoBean info) {
        this.info = info;
    }

    public BasePageResponse<ReplayBean> getReplay() {
        return replay;
    }

    public void setReplay(BasePageResponse<ReplayBean> replay) {
        this.replay = replay;
    }
}
