/*
 * Loads a course's detail and its paged order comments, each by forwarding the caller's map with a
 * service constant through QueryMapUtil to the API service.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CourseDetailBean;
import com.wt.wtmvplibrary.ben.OrderCommentBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class CourseDetailModel extends BaseModel {
    public Observable<BaseResponse<CourseDetailBean>> getCourseDetail(Map<String,Object> map) {
        return NetworkManager.getApiService().getCourseDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COURSE_DETAIL,map));
    }
    /**
     * Results are wrapped in BasePageResponse, and any page parameters must be placed in the map
     * by the caller.
     */
    public Observable<BaseResponse<BasePageResponse<OrderCommentBean>>> getOrderCommentList(Map<String,Object> map) {
        return NetworkManager.getApiService().getOrderCommentList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_ORDER_COMMENT,map));
    }
}
