/*
 * View callbacks for a home feed: catalog, labels, banners, a paged hot media response with its
 * page number, and collect success. All failures share getDataError.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.ben.LabelBean;
import com.wt.wtmvplibrary.http.BasePageResponse;

import java.util.List;

public interface HomeHotView extends BaseView {
    void getCatalogSucc(List<CatalogBean> data);

    void getLabelSucc(List<LabelBean> data);

    void getBannerSucc(List<BannerListBean> data);

    void getHotMediaSucc(BasePageResponse<HoListBean> response, int page);

    void getDataError(String message);

    void collectSucc();
}
