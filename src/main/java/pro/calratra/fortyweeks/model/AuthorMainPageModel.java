/*
 * Loads an author's detail and a paged course list for an author page, each by wrapping the
 * caller's map with a service constant through QueryMapUtil.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AuthorDetailBean;
import com.wt.wtmvplibrary.ben.CourseListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class AuthorMainPageModel extends BaseModel {

    public Observable<BaseResponse<AuthorDetailBean>> getAuthorDetail(Map<String,Object> map) {
        return NetworkManager.getApiService().getAuthorDetail(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_AUTHOR_DETAIL,map));
    }
    /**
     * Results come wrapped in BasePageResponse, and any paging parameters must arrive in the
     * caller's map because none are added here.
     */
    public Observable<BaseResponse<BasePageResponse<CourseListBean>>> getCourseList(Map<String,Object> map) {
        return NetworkManager.getApiService().getCourseList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_COURSE_LIST,map));
    }
}
