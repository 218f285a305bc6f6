/*
 * Fetches one page of scan history. The caller's paging map is tagged with the scan-history
 * service name through QueryMapUtil, and the API service's reply is typed as a paged
 * ScanHistoryListBean response inside BaseResponse.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.ScanHistoryListBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BasePageResponse;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class ScanHistoryModel extends BaseModel {

    public Observable<BaseResponse<BasePageResponse<ScanHistoryListBean>>> getScanHistoryList(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .getScanHistoryList(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_SCAN_HISTORY, map));
    }

}
