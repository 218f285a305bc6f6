/*
 * Searches courses by sending the caller's map with the shared SERVICE_SEARCH service name to the
 * API's searchCourse call. That call returns a paged CourseListBean response, the same request
 * SearchAllModel.searchCourse sends.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class SearchCourseModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<CourseListBean>>> searchCourse(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .searchCourse(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_SEARCH, map));
    }
}
