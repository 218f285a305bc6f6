/*
 * Holds one item of the media feed: the article or video itself; its read, like and comment
 * counts; and a snapshot of its author's name, avatar, description, level and follow state.
 * AuthorMediaBean wraps a list of these under data. Type and status are int codes and, like the
 * counts, read 0 when unset.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 新媒体列表
 */
public class HoListBean extends BaseBen {

    private String id;
    private String author_id;//作者ID
    /**
     * Only the codes 1 and 2 are named, and 0, which an unset field holds, matches neither.
     */
    private int atype;//1 文章 2 视频
    /**
     * Only the value 2 is named, for vip; other status values are not described here.
     */
    private int status;//2 vip
    private String title;
    private String cover;
    private String head_url;//作者头像
    private String uname;//作者名称
    private String udescribes;//作者简介
    private int big_v;//vip等级
    /**
     * An int flag where 1 means followed, unlike the boolean is_praise and is_collection in other
     * beans, so it is tested against 1 rather than used as a boolean.
     */
    private int is_follow;//1 已关注
    private int read_total;//阅读数
    private int spot_num;//点赞数
    private int comment_num;//评论数
    /**
     * Seconds as an int. For example, 3725 splits into 3725 / 3600 = 1 hour, (3725 % 3600) / 60 =
     * 2 minutes, and 5 seconds.
     */
    private int time_long;//时长(秒)
    /**
     * A String here, not the long seconds of the coupon beans.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUdescribes() {
        return udescribes;
    }

    public void setUdescribes(String udescribes) {
        this.udescribes = udescribes;
    }

    public int getBig_v() {
        return big_v;
    }

    public void setBig_v(int big_v) {
        this.big_v = big_v;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getRead_total() {
        return read_total;
    }

    public void setRead_total(int read_total) {
        this.read_total = read_total;
    }

    public int getSpot_num() {
        return spot_num;
    }

    public void setSpot_num(int spot_num) {
        this.spot_num = spot_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getTime_long() {
        return time_long;
    }

    public void setTime_long(int time_long) {
        this.time_long = time_long;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
