/*
 * Places an order through one of two payment routes. Both methods pass the same make-order service
 * constant and the caller's params through QueryMapUtil's singleton. They differ only in the
 * ApiService method called and whether the reply is parsed into a WXOrderBean or an AliOrderBean.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.AliOrderBean;
import com.wt.wtmvplibrary.ben.WXOrderBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.Map;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class MakeOrderModel extends BaseModel{

    public Observable<BaseResponse<WXOrderBean>> makeOrderByWx(Map<String, Object> params) {
        return NetworkManager.getApiService().makeOrderByWx(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_MAKE_ORDER,params));
    }

    public Observable<BaseResponse<AliOrderBean>> makeOrderByAli(Map<String, Object> params) {
        return NetworkManager.getApiService().makeOrderByAli(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_MAKE_ORDER,params));

    }
}
