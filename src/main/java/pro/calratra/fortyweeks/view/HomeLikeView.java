/*
 * View callbacks delivering an author list, or a page of author articles with an isRefresh flag;
 * errors share getDataError.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.HoListBean;

import java.util.List;

public interface HomeLikeView extends BaseView {
    void getDataSucc(List<AuthorListBean> data);

    void getAuthorArticalSucc(List<HoListBean> data, boolean isRefresh);

    void getDataError(String error);
}
