/*
 * Fetches the VIP type list and the user info. Neither method takes parameters, so each query map
 * is built from its service constant alone. The payload is typed as a VipTypeBean list or a
 * UserDataBean.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.UserDataBean;
import com.wt.wtmvplibrary.ben.VipTypeBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;

import io.reactivex.Observable;

import java.util.List;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class VipModel extends BaseModel {

    /**
     * 获取vip类型列表
     */
    public Observable<BaseResponse<List<VipTypeBean>>> getVipTypeList() {
        return NetworkManager.getApiService().getVipTypeList(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_VIP_TYPE_LIST));
    }

    /**
     * 获取用户个人信息
     */
    public Observable<BaseResponse<UserDataBean>> getUserInfo() {
        return NetworkManager.getApiService().getUserInfo(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_GET_USER_INFO));
    }
}
