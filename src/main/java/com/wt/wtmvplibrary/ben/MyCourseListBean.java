/*
 * Holds one course in the user's own list: its id under cid, name, cover, summary, author name and
 * study count.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 我的课程
 */
public class MyCourseListBean extends BaseBen {

    /**
     * Named cid rather than id as in CourseListBean, so reading the course id from each needs a
     * different getter.
     */
    private String cid;//课程ID
    private String cname;//课程名称
    private String cover;
    private String describes;//简介
    private String uname;//作者名称
    /**
     * Named study_num where the course beans use totalstudy; an unset count reads 0.
     */
    private int study_num;//学习次数

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getStudy_num() {
        return study_num;
    }

    public void setStudy_num(int study_num) {
        this.study_num = study_num;
    }
}
