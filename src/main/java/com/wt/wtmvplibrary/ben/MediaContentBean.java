/*
 * Holds the detail of one article or video: title, summary, cover, HTML body, video address and
 * time, plus read, share and favorite counts and a favorited flag. The counts are ints that read 0
 * when unset, and the strings stay null until set.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 新媒体详情--内容
 */
public class MediaContentBean extends BaseBen {

    private String id;
    private String title;
    private String describes;//简介
    private String cover;
    /**
     * HTML markup held as-is, with no escaping here.
     */
    private String content;//html内容
    private String video_url;//视频地址
    /**
     * Kept as a String, so no date arithmetic is done on it here.
     */
    private String create_time;
    private int read_total;//阅读数
    /**
     * An int counter that reads 0 when unset.
     */
    private int share_num;//转发数
    /**
     * collection and is_collection are independent fields, so changing the favorite state locally
     * means updating both; for example, 5 becomes 6 when is_collection turns true.
     */
    private int collection;//收藏数
    private boolean is_collection;//是否已收藏

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getRead_total() {
        return read_total;
    }

    public void setRead_total(int read_total) {
        this.read_total = read_total;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    /**
     * The getter is named from the field is_collection, hence isIs_collection.
     */
    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }
}
