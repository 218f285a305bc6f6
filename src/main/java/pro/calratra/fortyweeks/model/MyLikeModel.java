/*
 * Serves a likes screen with two paged lists, liked authors and liked media, plus a follow action
 * on an author. Each call builds its query from a HttpConstants service name and the caller's map
 * through QueryMapUtil, then invokes the API service.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AuthorListBean;
import com.wt.wtmvplibrary.ben.HoListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyLikeModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<AuthorListBean>>> getLikeAuthorList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getLikeAuthorList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_LIKE_AUTHOR, map));
    }

    public Observable<BaseResponse<BasePageResponse<HoListBean>>> getMyLikeMediaList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getMyLikeMediaList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_LIKE_MEDIA_LIST, map));
    }

    /**
     * The map is the only input, so the author to follow must be supplied there. The reply is a
     * bare List<String>.
     */
    public Observable<BaseResponse<List<String>>> followAuthor(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .followAuthor(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_AUTHOR, map));
    }
}
