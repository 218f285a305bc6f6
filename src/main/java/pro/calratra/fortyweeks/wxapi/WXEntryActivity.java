/*
 * Receives WeChat SDK callbacks: each incoming intent is handed to an IWXAPI, which calls onResp.
 * Login results go to a static Back callback that callers set with registAuthBack before starting
 * authorisation. Share results show a toast and, on success, broadcast ACTION_SHARE_SUCC. Every
 * response finishes the activity, and destroying it clears the registered callback.
 */
package pro.calratra.fortyweeks.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    public interface Back {
        void onSuccess(String code, String state);

        void onFiled(int errCode);
    }

    /**
     * Static, so one callback is shared across instances; registering replaces any previous one.
     */
    public static Back authBack;

    public static void registAuthBack(Back back) {
        authBack = back;
    }

    public static void unregistAuthBack() {
        authBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent and dispatches to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        int type = resp.getType();
        switch (type) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:// 支付
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 登录回调
                Log.e("-----1", "onAuthFinish,errCode=" + resp.errCode);
                // If nothing is registered the login result is dropped, apart from the log line.
                if (authBack != null) {
                    // The cast assumes a COMMAND_SENDAUTH response is a SendAuth.Resp; errCode 0
                    // delivers the auth code and state, and any other value goes to onFiled.
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    if (sendResp.errCode == 0) {
                        authBack.onSuccess(sendResp.code, sendResp.state);
                    } else {
                        authBack.onFiled(resp.errCode);
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                BaseResp resp1 = resp;
                // 分享回调
                Log.e("wt", "" + resp1.errCode);
                // ERR_SENT_FAILED, ERR_UNSUPPORT and any unlisted code all fall through to the
                // failure toast.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //分享成功
                        sendBroadcast(new Intent("ACTION_SHARE_SUCC"));
                        Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //分享取消
                        Toast.makeText(WXEntryActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_SENT_FAILED:
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    default:
                        Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
        // Runs for every response type, including those the switch ignores, so the activity closes
        // after each callback.
        WXEntryActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here means a callback registered for one login does not outlive this activity;
        // callers register again before the next one.
        unregistAuthBack();
    }
}
