/*
 * Product detail data: the product info object, related goods, tag labels and specification
 * groups. Each is held as set and returned as is, with no copying.
 */
package com.wt.wtmvplibrary.ben;

import com.wt.wtmvplibrary.base.BaseBen;

import java.util.List;

/**
 * 描述: 商详
 */
public class GoodsDetailBean extends BaseBen {

    /**
     * lable : [{"id":1,"lable":"国学"},{"id":2,"lable":"古籍"}]
     * info : {"id":3,"title":"诗经1","auth":"武则天","d_type":2,"describes":"诗经《诗经》中收录的诗歌，经过孔子的筛选，在礼教方面我们有责任将其中先进的文化传给后人，我们也相应的发起了这次摘抄诗经的活动，望各位爱好者积极参与。","instruction":"这是使用说明\n这是使用说明1\n这是使用说明","stock":200,"cost_price":10000,"price":5000,"cover":"http://jpg/cover3.jpg"}
     * relevant : [{"id":10,"title":"中国青年应该读什么","auth":"王德峰","cost_price":10000,"price":5000,"cover":"http://a-ali/car.JPG"},{"id":11,"title":"谭嗣同著","auth":"谭嗣同","cost_price":25000,"price":2000,"cover":"http://a-ali/dd.JPG"}]
     * norms : [{"n_id":1,"lable":"容量","detail":[{"id":1,"content":"256G","cost_price":3499,"price":2999},{"id":2,"content":"512G","cost_price":4499,"price":3999}]},{"n_id":2,"lable":"颜色","detail":[{"id":3,"content":"黑色","cost_price":3499,"price":2999},{"id":4,"content":"金色","cost_price":3499,"price":2999},{"id":5,"content":"深空灰","cost_price":3499,"price":2999},{"id":6,"content":"金","cost_price":3499,"price":2999}]}]
     */

    private GoddsInfoBean info;
    private List<GoodsRelevantBean> relevant;
    /**
     * Uses LabelBean, the same type as MediaDetailBean.lable; in the sample each entry pairs an id
     * with its text.
     */
    private List<LabelBean> lable;
    /**
     * Each element is one specification dimension with its own options. The sample has 2 groups
     * with 2 and 4 options, so choosing one option per group gives 2 × 4 = 8 combinations.
     */
    private List<GoodsNormsBean> norms;

    public List<LabelBean> getLable() {
        return lable;
    }

    public void setLable(List<LabelBean> lable) {
        this.lable = lable;
    }

    public GoddsInfoBean getInfo() {
        return info;
    }

    public void setInfo(GoddsInfoBean info) {
        this.info = info;
    }

    public List<GoodsRelevantBean> getRelevant() {
        return relevant;
    }

    public void setRelevant(List<GoodsRelevantBean> relevant) {
        this.relevant = relevant;
    }

    public List<GoodsNormsBean> getNorms() {
        return norms;
    }

    public void setNorms(List<GoodsNormsBean> norms) {
        this.norms = norms;
    }
}
