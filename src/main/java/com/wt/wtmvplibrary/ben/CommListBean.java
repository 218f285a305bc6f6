package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 评论列表
 */
public class CommListBean extends BaseBen {

    private String id;
    private String name;
    private String heade_url;//头像
    private int level;//vip等级
    private String create_time;
    private String msg;//评论内容
    private int praise;//点赞数
    private boolean is_praise;//是否已点赞
    private List<ReplayBean> replays;//回复

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeade_url() {
        return heade_url;
    }

    public void setHeade_url(String heade_url) {
        this.heade_url = heade_url;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public List<ReplayBean> getReplays() {
        return replays;
    }

    public void setReplays(List<ReplayBean> replays) {
        this.replays = replays;
    }
}
