/*
 * View callbacks delivering a list of SearchBean entries on success, or an error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.SearchBean;

import java.util.List;

public interface HotSearchView extends BaseView {
    void getSearchListSucc(List<SearchBean> data);

    void getSearchListFail(String error);
}
