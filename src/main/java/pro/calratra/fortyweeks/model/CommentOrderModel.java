/*
 * Submits an order comment: the caller's map and the comment-order service constant go through
 * QueryMapUtil, and the API service's Observable of a string list is returned.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class CommentOrderModel extends BaseModel {

    public Observable<BaseResponse<List<String>>> commentOrder(Map<String,Object> map) {
        return NetworkManager.getApiService().commentOrder(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_COMMENT_ORDER,map));
    }
}
