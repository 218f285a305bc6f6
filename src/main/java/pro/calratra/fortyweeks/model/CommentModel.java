/*
 * Lists comments and sends, follows or reports them; each method forwards the caller's map with
 * its service constant through QueryMapUtil to the API service and returns the resulting
 * Observable without subscribing.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class CommentModel extends BaseModel {
    /**
     * The list comes back as a plain List of CommListBean with no BasePageResponse wrapper, so any
     * paging keys travel only in the map.
     */
    public Observable<BaseResponse<List<CommListBean>>> getCommentList(Map<String,Object> map) {
        return NetworkManager.getApiService().getCommentList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COMMENT_LIST,map));
    }
    /**
     * Same endpoint as CommentDetailModel.sendComment, with results typed as BaseBen.
     */
    public Observable<BaseResponse<BaseBen>> sendComment(Map<String,Object> map){
        return NetworkManager.getApiService().sendComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEND_COMMENT,map));
    }
    public Observable<BaseResponse<List<String>>> followComment(Map<String,Object> map) {
        return NetworkManager.getApiService().followComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_COMMENT,map));
    }
    public Observable<BaseResponse<List<String>>> reportComment(Map<String,Object> map) {
        return NetworkManager.getApiService().reportComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REPORT_COMMENT,map));
    }
}
