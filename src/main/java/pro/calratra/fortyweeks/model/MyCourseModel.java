/*
 * Fetches a page of the user's courses. The caller's map is combined with the course-list service
 * name by QueryMapUtil, and the API service returns a paged MyCourseListBean response wrapped in
 * BaseResponse.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.MyCourseListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MyCourseModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<MyCourseListBean>>> getMyCourse(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getMyCourseList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_MY_COURSE_LIST, map));
    }
}
