/*
 * Extends CommentInfoBean with the id of the comment this reply belongs to and the id of the
 * replying user; every other field comes from the parent class.
 */
package com.wt.wtmvplibrary.ben;

/**
 * 描述: 评论回复 (msg 为回复内容)
 */
public class ReplayBean extends CommentInfoBean {

    private String fid;//所属评论ID
    private String uid;//用户ID

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
