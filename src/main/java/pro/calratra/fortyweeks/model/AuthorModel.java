/*
 * Reads an author's detail and sends a follow request, each forwarding the caller's map with its
 * service constant through QueryMapUtil to the API service.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class AuthorModel extends BaseModel {

    public Observable<BaseResponse<AuthorDetailBean>> getAuthorDetail(Map<String,Object> map) {
        return NetworkManager.getApiService().getAuthorDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_AUTHOR_DETAIL,map));
    }
    /**
     * Same endpoint and call as FollowAuthorModel.followAuthor, with the response body typed as a
     * list of strings.
     */
    public Observable<BaseResponse<List<String>>> followAuthor(Map<String,Object> map) {
        return NetworkManager.getApiService().followAuthor(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_AUTHOR,map));
    }
}
