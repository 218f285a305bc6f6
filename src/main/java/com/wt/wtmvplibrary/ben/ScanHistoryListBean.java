/*
 * One row of the viewing history: the item's id and kind, its title and cover, the author's name,
 * avatar and vip level, the read count and the length. Each member is stored exactly as received,
 * with no checks or conversions.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 浏览记录
 */
public class ScanHistoryListBean extends BaseBen {

    private String aid;//文章或视频ID
    /**
     * Only 1 has a stated meaning; any other value is stored unchanged.
     */
    private int type;//1 文章
    private String title;
    private String cover;
    private String uname;//作者名称
    private String head_url;//作者头像
    private int big_v;//vip等级
    private int read_total;//阅读数
    /**
     * Whole seconds; to show minutes and seconds, divide by 60 and keep the remainder, so 125
     * gives 2 minutes 5 seconds.
     */
    private int time_long;//时长(秒)

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public int getBig_v() {
        return big_v;
    }

    public void setBig_v(int big_v) {
        this.big_v = big_v;
    }

    public int getRead_total() {
        return read_total;
    }

    public void setRead_total(int read_total) {
        this.read_total = read_total;
    }

    public int getTime_long() {
        return time_long;
    }

    public void setTime_long(int time_long) {
        this.time_long = time_long;
    }
}
