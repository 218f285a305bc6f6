/*
 * Loads paged message lists of four kinds, each parsed into its own bean inside BasePageResponse.
 * All four build the query map with the same system-message service constant via QueryMapUtil's
 * singleton. What separates them is the ApiService method called, the bean type, and whatever the
 * caller puts in params.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AwesomeMessageDeailBean;
import com.wt.wtmvplibrary.ben.CommentMessageDeailBean;
import com.wt.wtmvplibrary.ben.OrderMessageDeailBean;
import com.wt.wtmvplibrary.ben.SystemMessageDeailBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MessageDetailModel extends BaseModel{
    public Observable<BaseResponse<BasePageResponse<SystemMessageDeailBean>>> getSystemMessageDetailList(Map<String, Object> params) {
        return NetworkManager.getApiService().getSystemMessageDetailList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SYSTEM_MESSAGE_LIST,params));
    }

    /**
     * Shares the system-message service constant; the reply is parsed into pages of
     * OrderMessageDeailBean.
     */
    public Observable<BaseResponse<BasePageResponse<OrderMessageDeailBean>>> getOrderMessageDetailList(Map<String, Object> params) {
        return NetworkManager.getApiService().getOrderMessageDetailList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SYSTEM_MESSAGE_LIST,params));
    }

    /**
     * Same service constant again; only the ApiService method and the CommentMessageDeailBean page
     * type set it apart.
     */
    public Observable<BaseResponse<BasePageResponse<CommentMessageDeailBean>>> getCommentMessageDetailList(Map<String, Object> params) {
        return NetworkManager.getApiService().getCommentMessageDetailList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SYSTEM_MESSAGE_LIST,params));

    }

    /**
     * Same service constant once more, with replies parsed into pages of AwesomeMessageDeailBean.
     */
    public Observable<BaseResponse<BasePageResponse<AwesomeMessageDeailBean>>> getAwesomeMessageDetailList(Map<String, Object> params) {
        return NetworkManager.getApiService().getAwesomeMessageDetailList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SYSTEM_MESSAGE_LIST,params));

    }
}
