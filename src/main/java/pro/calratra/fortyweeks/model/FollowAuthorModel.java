/*
 * Sends a follow request: the caller's map and the follow-author service constant pass through
 * QueryMapUtil, the same call AuthorModel.followAuthor makes, and the API service's Observable is
 * returned.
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

public class FollowAuthorModel extends BaseModel {
    public Observable<BaseResponse<List<String>>> followAuthor(Map<String,Object> map) {
        return NetworkManager.getApiService().followAuthor(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_AUTHOR,map));
    }
}
