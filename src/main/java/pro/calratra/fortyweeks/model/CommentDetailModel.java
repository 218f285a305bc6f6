/*
 * Loads one comment's detail and sends, follows or reports comments, each by wrapping the caller's
 * map with a service constant in QueryMapUtil and returning the API service's Observable.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CommentDetailBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class CommentDetailModel extends BaseModel {
    /**
     * Returns a single CommentDetailBean, not a list.
     */
    public Observable<BaseResponse<CommentDetailBean>> getCommentDetail(Map<String,Object> map) {
        return NetworkManager.getApiService().getCommentDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COMMENT_DETAIL,map));
    }
    /**
     * Makes the same send, follow and report calls as CommentModel, hitting the same service
     * constants.
     */
    public Observable<BaseResponse<BaseBen>> sendComment(Map<String,Object> map){
        return NetworkManager.getApiService().sendComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEND_COMMENT,map));
    }
    /**
     * Follow and report results are typed as string lists, while sendComment yields a BaseBen.
     */
    public Observable<BaseResponse<List<String>>> followComment(Map<String,Object> map) {
        return NetworkManager.getApiService().followComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_COMMENT,map));
    }
    public Observable<BaseResponse<List<String>>> reportComment(Map<String,Object> map) {
        return NetworkManager.getApiService().reportComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REPORT_COMMENT,map));
    }
}
