/*
 * View callbacks delivering the catalog list on success, or an error message on failure.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.CatalogBean;

import java.util.List;

public interface HomeView extends BaseView {
    void getCatalogSucc(List<CatalogBean> data);

    void getCatalogFail(String error);
}
