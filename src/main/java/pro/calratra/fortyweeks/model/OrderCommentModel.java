/*
 * Fetches a page of order comments. QueryMapUtil combines the caller's map with the order-comment
 * service name, the result is sent through the API service, and the reply is typed as a paged list
 * of OrderCommentBean.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class OrderCommentModel extends BaseModel {
    public Observable<BaseResponse<BasePageResponse<OrderCommentBean>>> getOrderCommentList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getOrderCommentList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ORDER_COMMENT, map));
    }
}
