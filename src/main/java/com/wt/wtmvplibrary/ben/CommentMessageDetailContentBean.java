/*
 * Content of one comment notification: the commented item's cover, title, id and type, the
 * message, and the replied-to comment's text, id, avatar and name, plus a boolean marking the
 * replier's big-V status with a level. Only getters and setters, no logic.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 评论消息详细内容
 */
public class CommentMessageDetailContentBean extends BaseBen {


    /**
     * cover : https://cover.jpg
     * title : Java 面向对象
     * id : 2001
     * atype : 2
     * msg : 文章小节xxdxceceeeeeeeeeeeee
     * reMsg : 评论的内容，最后都是灰色的
     * reId : 2
     * bigV : true
     * level : 1
     */
    private String cover;
    private String title;
    /**
     * The item id is a String while reId is an int, so the two must not be compared directly.
     */
    private String id;
    private int atype;
    private String msg;
    private String reMsg;
    private int reId;
    /**
     * Neither field appears in the sample above; absent values stay null.
     */
    private String reHeadUrl;
    /**
     * The spelling reNmae carries into getReNmae and setReNmae.
     */
    private String reNmae;
    /**
     * A boolean here, whereas AuthorListBean stores big_v as an int.
     */
    private boolean bigV;
    private int level;//大V等级

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public int getReId() {
        return reId;
    }

    public void setReId(int reId) {
        this.reId = reId;
    }

    public String getReHeadUrl() {
        return reHeadUrl;
    }

    public void setReHeadUrl(String reHeadUrl) {
        this.reHeadUrl = reHeadUrl;
    }

    public String getReNmae() {
        return reNmae;
    }

    public void setReNmae(String reNmae) {
        this.reNmae = reNmae;
    }

    public boolean isBigV() {
        return bigV;
    }

    public void setBigV(boolean bigV) {
        this.bigV = bigV;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
