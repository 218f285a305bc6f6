/*
 * Receives WeChat payment callbacks: the intent is handed to an IWXAPI, which calls onResp, and
 * the outcome is reported through WXPayResultUti, a toast and the static result string that other
 * code can read.
 */
package pro.calratra.fortyweeks.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pro.calratra.fortyweeks.util.WXPayResultUti;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
 
 	private IWXAPI api;
 	public static String result="";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // result is reset to "0" before the new intent is handled, so a "1" from an earlier
        // payment is not left behind if this response is not a payment.
        result="0";
        api.handleIntent(intent, this);
    }
 
	@Override
	public void onReq(BaseReq req) {
	}
 
	@Override
	public void onResp(BaseResp resp) {
        // Only responses of type 5 update result or notify WXPayResultUti; any other type just
        // closes the activity.
        if (resp.getType() == 5) {
            Log.e("微信回调", "onPayFinish,errCode=" + resp.errCode);
            Log.e("微信回调", "" + resp.errStr);
            if (resp.errCode == 0) {// 支付成功

                result="1";

                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                WXPayResultUti.sendPayResultSuccAction();
            } else {
                WXPayResultUti.sendPayResultFailAction();
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                result="0";
            }
        }
		finish();
	}
}
