/*
 * Fetches banners and a paged course list, each forwarding the caller's map with its service
 * constant through QueryMapUtil and returning the API service's Observable.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.BannerListBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class CourseModel extends BaseModel {
    /**
     * Same banner endpoint and call as BuyModel.getBanner.
     */
    public Observable<BaseResponse<List<BannerListBean>>> getBanner(Map<String,Object> map) {
        return NetworkManager.getApiService().getBanner(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_BANNER,map));
    }
    /**
     * Same course-list call as AuthorMainPageModel.getCourseList, returning a paged response.
     */
    public Observable<BaseResponse<BasePageResponse<CourseListBean>>> getCourseList(Map<String,Object> map) {
        return NetworkManager.getApiService().getCourseList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COURSE_LIST,map));
    }
}
