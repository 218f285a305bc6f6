/*
 * Holds one highlight clip of a course: a section name and its video address, both null until set.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 课程精华
 */
public class CourseEssenceBean extends BaseBen {

    private String s_name;
    /**
     * Uses the same field names as CourseCatalogBean.
     */
    private String video_url;

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
