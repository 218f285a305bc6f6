/*
 * Builds the profile-related requests: updating personal info, uploading an avatar image, fetching
 * a WeChat access token, and binding or unbinding WeChat. Every method except getWXInfo goes
 * through QueryMapUtil with a service constant from HttpConstants before calling the shared API
 * service from NetworkManager. getWXInfo instead sends its string map straight to an absolute
 * WeChat URL. Each method only builds and returns an Observable, and leaves subscribing and
 * threading to the presenter.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
import com.wt.wtmvplibrary.ben.HeadUrlBean;
import com.wt.wtmvplibrary.ben.WXInfoBean;
import com.wt.wtmvplibrary.constants.HttpConstants;
import com.wt.wtmvplibrary.http.BaseResponse;
import com.wt.wtmvplibrary.http.NetworkManager;
import com.wt.wtmvplibrary.util.DateUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pro.calratra.fortyweeks.util.QueryMapUtil;

public class UpdateInfoModel extends BaseModel {
    /**
     * 更新个人信息
     */
    public Observable<BaseResponse<List<String>>> updateInfo(Map<String, Object> params) {
        return NetworkManager.getApiService().updateInfo(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_UPDATE_INFO, params));

    }

    /**
     * 图片上传
     */
    public Observable<BaseResponse<HeadUrlBean>> uploadImage(File file) {
        // The upload is sent as a one-element list of multipart parts. The query map carries only
        // the service constant, because this overload of getQueryMap takes no parameters.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named avatar, and the file name is the current time as a long plus
        // .jpg whatever the real file is called. For example, 123456 becomes 123456.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", DateUtils.getCurrentTimeInLong() + ".jpg", requestBody);
        parts.add(part);
        return NetworkManager.getApiService().uploadImage(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_UPLOAD_IMAGE), parts);
    }

    /**
     * 获取微信 access_token
     */
    public Observable<WXInfoBean> getWXInfo(Map<String, String> params) {
        // Unlike the other methods, the result is a bare WXInfoBean, not wrapped in BaseResponse,
        // and the params map holds strings only.
        return NetworkManager.getApiService().getWXInfo("https://api.weixin.qq.com/sns/oauth2/access_token", params);
    }

    /**
     * 绑定微信
     */
    public Observable<BaseResponse<List<String>>> bindWx(Map<String, Object> params) {
        return NetworkManager.getApiService().bindWx(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_BIND_WX, params));

    }

    /**
     * 解绑微信
     */
    public Observable<BaseResponse<List<String>>> unbindWx() {
        // Takes no arguments, so the query map is built from the unbind service constant alone.
        return NetworkManager.getApiService().unbindWx(
                QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_UNBIND_WX));

    }

}
