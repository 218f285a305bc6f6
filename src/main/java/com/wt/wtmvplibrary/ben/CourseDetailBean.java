/*
 * Course detail screen data: the author record, the course summary, a purchased flag, a group of
 * named study sections, the lesson catalog and related goods. Every field is set and read through
 * plain accessors. The getters return the stored objects and lists themselves, so changes made
 * through them change the bean. Lists left unset are null rather than empty.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 课程详情
 */
public class CourseDetailBean extends BaseBen {


    /**
     * detail : {"id":2,"title":"VIP视频课","cover":"https://img3/cover1.jpg","summary":"概要信息","counts":123,"is_vip":1,"cost_price":100,"lateral":true}
     * purchased : false
     * catlogueInfo : [{"id":5,"catalog_id":3,"num":1,"title":"第二课","sComment":{"scene":28,"text":"测试评论"},"video":{"url":"http://a-ali/ali.mp4","width":620,"heigh":380},"times":123},{"id":6,"catalog_id":3,"num":2,"title":"武则天","sComment":{"scene":28,"text":"测试评论"},"video":{"url":"http://a-ali/ali.mp4","width":620,"heigh":380},"times":123},{"id":12,"catalog_id":3,"num":1,"title":"第十二节课","sComment":{"scene":28,"text":"测试评论"},"video":{"url":"http://a-ali/ali1.mp4","width":620,"heigh":380},"times":234}]
     * relevant : [{"id":10,"title":"中国青年应该读什么","auth":"王德峰","cost_price":10000,"price":5000,"cover":"http://a-ali/car.JPG"},{"id":11,"title":"谭嗣同著","auth":"谭嗣同","cost_price":25000,"price":2000,"cover":"http://a-ali/dd.JPG"}]
     * essence : {"answer":{"title":"分析国学","id":"1"},"consciousness":{"title":"历史意识","id":"2"},"test":{"title":"课程自测","id":"3"},"readingchronology":{"title":"读本章纪","id":"4"},"afterschool":{"title":"课后作业","id":"5"},"readingguidance":{"title":"读本导引","id":"6"},"professorial":{"title":"哲人风采","id":"7"},"treasurechamber":{"title":"作业辅导","id":"8"},"pretestquestions":{"title":"课前测试","id":"9"},"mapcallout":{"title":"相关图注","id":"10"},"morepapers":{"title":"更多论述","id":"11"},"wisdom":{"title":"智慧殿堂","id":"12"},"presenceofmind":{"title":"临场心得","id":"13"},"recitationmemory":{"title":"暗诵记忆","id":"14"}}
     */

    private AuthorListBean authorInfo;
    private CourseDetailInfBean detail;
    /**
     * A primitive, so it reads false when never set.
     */
    private boolean purchased;
    /**
     * One object rather than a list; in the sample each named section holds its own title and id.
     */
    private CourseEssenceBean essence;
    /**
     * In the sample, lesson num is not unique (two entries have num 1), so lessons should be
     * identified by id, not num.
     */
    private List<CourseCatalogBean> catlogueInfo;
    /**
     * Same GoodsRelevantBean element type as GoodsDetailBean.relevant, so one related-item row
     * layout can serve both.
     */
    private List<GoodsRelevantBean> relevant;

    public CourseDetailInfBean getDetail() {
        return detail;
    }

    public void setDetail(CourseDetailInfBean detail) {
        this.detail = detail;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public AuthorListBean getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorListBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public List<GoodsRelevantBean> getRelevant() {
        return relevant;
    }

    public void setRelevant(List<GoodsRelevantBean> relevant) {
        this.relevant = relevant;
    }

    public CourseEssenceBean getEssence() {
        return essence;
    }

    public void setEssence(CourseEssenceBean essence) {
        this.essence = essence;
    }

    public List<CourseCatalogBean> getCatlogueInfo() {
        return catlogueInfo;
    }

    public void setCatlogueInfo(List<CourseCatalogBean> catlogueInfo) {
        this.catlogueInfo = catlogueInfo;
    }
}
