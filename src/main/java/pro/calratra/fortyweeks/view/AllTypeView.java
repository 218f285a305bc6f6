/*
 * View callbacks delivering the catalog list or an error message, plus version data, which has no
 * failure callback.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CatalogBean;
import com.wt.wtmvplibrary.ben.VersionBean;

import java.util.List;

public interface AllTypeView extends BaseView {
    void getAllTypeSucc(List<CatalogBean> data);

    void getAllTypeFail(String error);

    void getVersionSucc(VersionBean data);
}
