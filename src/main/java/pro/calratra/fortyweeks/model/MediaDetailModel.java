/*
 * Wraps the server calls behind a media detail view: loading the media and its comments, following
 * an author, media or comment, sending and reporting comments, and reporting a share. Every method
 * turns its service constant and the caller's params into a query map through QueryMapUtil's
 * singleton. It then returns the ApiService Observable from NetworkManager unchanged. Nothing is
 * cached or shared between calls, so reloading the comment list after sendComment is left to the
 * caller.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseBen;
import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CommListBean;
import com.wt.wtmvplibrary.ben.MediaDetailBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MediaDetailModel extends BaseModel{
    public Observable<BaseResponse<MediaDetailBean>> getMediaDetail(Map<String, Object> params) {
        return NetworkManager.getApiService().getMediaDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MEDIA_DETAIL,params));
    }

    public Observable<BaseResponse<List<String>>> followAuthor(Map<String, Object> params) {
        return NetworkManager.getApiService().followAuthor(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_AUTHOR,params));
    }

    /**
     * Comments come back as a plain List, not wrapped in BasePageResponse like the paged lists in
     * other models.
     */
    public Observable<BaseResponse<List<CommListBean>>> getCommentList(Map<String, Object> params) {
        return NetworkManager.getApiService().getCommentList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COMMENT_LIST,params));
    }

    /**
     * Reply data is a bare BaseBen, unlike the follow and report calls, which return a list of
     * strings.
     */
    public Observable<BaseResponse<BaseBen>> sendComment(Map<String, Object> params) {
        return NetworkManager.getApiService().sendComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEND_COMMENT,params));
    }

    public Observable<BaseResponse<List<String>>> followComment(Map<String, Object> params) {
        return NetworkManager.getApiService().followComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_COMMENT,params));
    }

    public Observable<BaseResponse<List<String>>> followMedia(Map<String, Object> params) {
        return NetworkManager.getApiService().followMedia(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_FOLLOW_MEDIA,params));
    }

    public Observable<BaseResponse<List<String>>> reportComment(Map<String, Object> params) {
        return NetworkManager.getApiService().reportComment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REPORT_COMMENT,params));
    }

    /**
     * Reports a share to the server; like the other action calls here, the reply body is a list of
     * strings.
     */
    public Observable<BaseResponse<List<String>>> notifyShare(Map<String, Object> params) {
        return NetworkManager.getApiService().notifyShare(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_NOTIFY_SHARE,params));
    }
}
