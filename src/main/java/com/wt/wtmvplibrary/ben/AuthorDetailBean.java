/*
 * Bundles an author's profile data: counters for fans, collections, shares, articles and media, a
 * follow flag, the author's basic record as an AuthorListBean and the latest update as an
 * AuthorMediaBean. Every field has a plain getter and setter with no checks, and unset counters
 * read as 0.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 用户资料详情
 */
public class AuthorDetailBean extends BaseBen {

    /**
     * fans : 粉丝
     * is_follow : 是否关注
     */

    private int fans;
    /**
     * Follow state is an int, not a boolean, and no value is interpreted here.
     */
    private int is_follow;
    /**
     * The same AuthorListBean type used for list rows, so one author record shape serves both
     * lists and this detail.
     */
    private AuthorListBean authorInfo;
    private AuthorMediaBean newUpdate;
    private int collection;//收藏
    private int share;//转发
    private int art;//文章
    private int video;//新媒体

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public int getArt() {
        return art;
    }

    public void setArt(int art) {
        this.art = art;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public AuthorListBean getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorListBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public AuthorMediaBean getNewUpdate() {
        return newUpdate;
    }

    public void setNewUpdate(AuthorMediaBean newUpdate) {
        this.newUpdate = newUpdate;
    }
}
