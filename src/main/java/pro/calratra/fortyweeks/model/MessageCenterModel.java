/*
 * Fetches the unread-message list. It takes no params, so the query map comes from the
 * message-center service constant alone via QueryMapUtil's one-argument overload, and the
 * ApiService Observable is returned unchanged.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.MessageCentetListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MessageCenterModel extends BaseModel {
    public Observable<BaseResponse<List<MessageCentetListBean>>> getUnReadMessageList() {
        return NetworkManager.getApiService().getUnReadMessageList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MESSGE_CENTER_LIST));
    }
}
