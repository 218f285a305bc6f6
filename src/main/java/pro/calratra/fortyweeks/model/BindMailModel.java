/*
 * Sends a mail-binding request: the caller's map plus the bind-mail service constant are turned
 * into a request map by QueryMapUtil and passed to the API service.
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

public class BindMailModel extends BaseModel {
    public Observable<BaseResponse<List<String>>> bindMail(Map<String,Object> map) {
        return NetworkManager.getApiService().bindMail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_BIND_MAIL,map));
    }
}
