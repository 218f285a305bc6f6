/*
 * Submits user feedback: commitSuggest has QueryMapUtil tag the caller's parameter map with the
 * feedback service constant from HttpConstants, hands it to the shared API service from
 * NetworkManager, and returns the resulting Observable for a presenter to subscribe to.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class SuggestModel extends BaseModel {

    /**
     * 提交意见反馈
     */
    public Observable<BaseResponse<List<String>>> commitSuggest(Map<String, Object> params) {
        return NetworkManager.getApiService().commitSuggest(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_COMMIT_SUGGEST, params));

    }
}
