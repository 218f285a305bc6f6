/*
 * One author record for list rows: id, name, avatar path, description, follow state, level fields
 * and counts of articles, fans and media. It is also nested as authorInfo in the author, course
 * and media detail beans. Getters and setters copy values without checks.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 作者列表
 */
public class AuthorListBean extends BaseBen {

    /**
     * fans : 粉丝
     * art : 文章
     * video : 新媒体
     */
     private String id;   //作者ID
     private String uname;//作者名称
     private String head_url; //头像路径
     private String describes;  //简介
     /**
      * Kept as an int flag; no value is given a meaning here.
      */
     private int is_follow;
     private int big_v;//vip等级
     private int utype;//是否是V1等级的用户
     private int art;//文章
     private int fans; //粉丝
    private int video;//新媒体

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

    public int getArt() {
        return art;
    }

    public void setArt(int art) {
        this.art = art;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * The only constructor, so Java supplies no no-argument one. It sets four fields and leaves
     * the rest at defaults. For example, new AuthorListBean("7", name, url, 1) has fans 0, art 0
     * and describes null.
     */
    public AuthorListBean(String id, String uname, String head_url, int big_v) {
        this.id = id;
        this.uname = uname;
        this.head_url = head_url;
        this.big_v = big_v;
    }
}
