/*
 * Submits a repay request, either with parameters alone or with image files attached as multipart
 * parts. Both forms combine the SERVICE_REPAY service name with the caller's map through
 * QueryMapUtil.
 */
package pro.calratra.fortyweeks.model;

import com.wt.wtmvplibrary.base.BaseModel;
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

public class RepayModel extends BaseModel {

    public Observable<BaseResponse<List<String>>> repay(Map<String, Object> map) {
        return NetworkManager.getApiService()
                .repay(QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REPAY, map));
    }
    public Observable<BaseResponse<List<String>>> repayWithImage(List<File> files,Map<String, Object> map) {
        List<MultipartBody.Part> list=new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            // Each file becomes a part named "image". Its file name joins the current time and the
            // index as strings, so a time of 1700 with i of 2 gives "17002.jpg". An empty files
            // list produces no parts, and the request is still sent with the map.
            list.add(MultipartBody.Part.createFormData("image", "" + DateUtils.getCurrentTimeInLong()+i + ".jpg",
                    RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i))));
        }
        return NetworkManager.getApiService()
                .repayWithImage(list,QueryMapUtil.getInstance().getQueryMap(HttpConstants.SERVICE_REPAY, map));
    }

}
