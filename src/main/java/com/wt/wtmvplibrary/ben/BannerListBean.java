/*
 * Holds one banner slide: its image path, and where a tap leads through link_type, href and socre.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

/**
 * 描述: 轮播图
 */
public class BannerListBean extends BaseBen {

    private String img_url;//图片路径
    private int link_type;//1 网页链接
    /**
     * Holds either a URL or a content ID depending on link_type, so it is kept as a String.
     */
    private String href;//链接地址或内容ID
    private int socre;//1 视频 2 文章 3 商品

    public BannerListBean() {
    }

    /**
     * Sets only the image, leaving href null and link_type and socre at 0, which is not the
     * web-link value 1.
     */
    public BannerListBean(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getSocre() {
        return socre;
    }

    public void setSocre(int socre) {
        this.socre = socre;
    }
}
