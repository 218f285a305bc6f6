/*
 * Carries one review of an order as the server sends it: who wrote it (name, avatar, vip level),
 * the score and text, and an optional reply with its own text and time. Each member is a plain
 * field with a getter and setter and no checks, so values stay exactly as parsed.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 订单评价
 */
public class OrderCommentBean extends BaseBen {

    private String name;
    private String heade_url;//头像
    private int level;//vip等级
    /**
     * Float score with no range check; an absent value reads as 0.0.
     */
    private float grade;//评分
    private String umsg;//用户评价
    private String create_time;
    /**
     * The flag and the pmsg and replay_time fields are set independently; nothing here clears the
     * reply text when the flag is false.
     */
    private boolean reply;//是否有回复
    private String pmsg;//回复内容
    private String replay_time;//回复时间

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

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public String getUmsg() {
        return umsg;
    }

    public void setUmsg(String umsg) {
        this.umsg = umsg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public String getPmsg() {
        return pmsg;
    }

    public void setPmsg(String pmsg) {
        this.pmsg = pmsg;
    }

    public String getReplay_time() {
        return replay_time;
    }

    public void setReplay_time(String replay_time) {
        this.replay_time = replay_time;
    }
}
