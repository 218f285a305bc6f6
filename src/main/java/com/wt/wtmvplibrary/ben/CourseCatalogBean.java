/*
 * Holds one lesson in a course outline: cover, section name and summary, duration and video
 * address.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 课程目录
 */
public class CourseCatalogBean extends BaseBen {

    private String cover;
    private String s_name;//小节名称
    private String s_describe;//小节简介
    /**
     * A whole number of seconds. Shown as minutes and seconds, 125 splits as 125 / 60 = 2 and 125
     * % 60 = 5, giving 2:05.
     */
    private int time_long;//时长(秒)
    /**
     * Null until set, so check it before loading the video.
     */
    private String video_url;//视频地址

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getS_describe() {
        return s_describe;
    }

    public void setS_describe(String s_describe) {
        this.s_describe = s_describe;
    }

    public int getTime_long() {
        return time_long;
    }

    public void setTime_long(int time_long) {
        this.time_long = time_long;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
