/*
 * Article detail data: the author record, the article content as a MediaContentBean, tag labels
 * and a list of related items. Accessors store and return the same objects with no copying or
 * checks. In the sample, the content's details list is a sequence of blocks, each with a pid and
 * content entries. Several blocks share a pid (pid 2 appears three times), so pid groups blocks
 * and does not identify them.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 新媒体详情 --- 文章
 */
public class MediaDetailBean extends BaseBen {

    /**
     * lable : [{"id":1,"lable":"国学"},{"id":2,"lable":"古籍"}]
     * correlation : [{"id":2,"title":"黄帝内经 卷起","cover":"http://a-ali/car.JPG"},{"id":1,"title":"芒鞋竹杖穿云处","cover":"https://img2/cover2.jpg"}]
     * detail : {"caption":"新媒体介绍，一款手机","describes":"经典仙侠小说，有水准的。","is_vip":0,"duration":1200,"video":"http://5/video3.mp4","details":[{"pid":1,"content":[{"id":1,"title":"一、诗经","title_active":1}]},{"pid":2,"content":[{"id":2,"content":"指风、雅、颂","title":"风、雅、颂","title_active":0}]},{"pid":3,"content":[{"id":3,"content":"其中，前在前153篇诗是十五国风，是周代各地乡土民歌，其中绝大多数篇章都艺术价值很高，不少都成为千古传诵的名篇。","title":"","title_active":0,"type":1,"url":"http://a"}]},{"pid":4,"content":[{"id":4,"content":"而后的105篇诗歌是周代朝廷祭祀祖先时的乐歌分为颂和雅两种，雅又分为大雅和小雅。","title":"","title_active":0,"type":1,"url":""}]},{"pid":2,"content":[{"id":5,"content":"指风、雅、颂","title":"风、雅、颂","title_active":0}]},{"pid":5,"content":[{"id":6,"content":"其中，前在前153篇诗是十五国风，是周代各地乡土民歌，其中绝大多数篇章都艺术价值很高，不少都成为千古传诵的名篇。","title":"","title_active":0,"type":0,"url":"http://a"}]},{"pid":1,"content":[{"id":7,"content":"二、论语","title_active":1}]},{"pid":2,"content":[{"id":8,"content":"指国学","title":"国学","title_active":0}]},{"pid":5,"content":[{"id":9,"content":"《论语》是我国古代的一部语录体散文，所记的大都是孔子关于哲学、政治、教育、文学等方面的言论，主要反映了孔子的政治观点、伦理思想、教育原则及教学方法等。","title":"","title_active":0,"type":0,"url":""}]},{"pid":4,"content":[{"id":10,"content":"而后的105篇诗歌是周代朝廷祭祀祖先时的乐歌分为颂和雅两种，雅又分为大雅和小雅。","title":"","title_active":0,"type":1,"url":""}]},{"pid":3,"content":[{"id":11,"content":"《论语》是儒家学派的经典著作之一。《论语》是由孔子的弟子及再传弟子编写而成的，最后成书于战国时期。","title":"","title_active":0,"type":0,"url":"http://a"}]}],"cover":"http://p/cover2.jpg","pdf_url":"http://pdf/pdf2.pdf","create_time":"2019-11-03 10:51:41"}
     */

    private AuthorListBean authorInfo;
    /**
     * Holds the caption, description, media links and the block list shown in the sample.
     */
    private MediaContentBean detail;
    private List<LabelBean> lable;
    /**
     * Sample entries carry only id, title and cover.
     */
    private List<HoListBean> correlation;

    public AuthorListBean getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorListBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public List<LabelBean> getLable() {
        return lable;
    }

    public void setLable(List<LabelBean> lable) {
        this.lable = lable;
    }

    public List<HoListBean> getCorrelation() {
        return correlation;
    }

    public void setCorrelation(List<HoListBean> correlation) {
        this.correlation = correlation;
    }

    public MediaContentBean getDetail() {
        return detail;
    }

    public void setDetail(MediaContentBean detail) {
        this.detail = detail;
    }
}
