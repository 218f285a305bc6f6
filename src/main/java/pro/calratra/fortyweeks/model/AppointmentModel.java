/*
 * Fetches one appointment result: the caller's map and the appointment service constant go through
 * QueryMapUtil, and the API service's Observable is returned without subscribing.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AppointmentBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class AppointmentModel extends BaseModel {
    public Observable<BaseResponse<AppointmentBean>> getAppointment(Map<String,Object> map) {
        return NetworkManager.getApiService().getAppointment(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_APPOINTMENT,map));
    }
}
