/*
 * View callbacks delivering a page of message details with an isRefresh flag, or an error message.
 */
package pro.calratra.fortyweeks.view;

import com.wt.wtmvplibrary.base.BaseView;
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;

import java.util.List;

public interface AwesomeMessageDetailView extends BaseView {
    void getMessageListSucc(List<AwesomeMessageDeailBean> data, boolean isRefresh);

    void getMessageListFail(String error);
}
