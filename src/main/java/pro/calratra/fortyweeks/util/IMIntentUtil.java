package pro.calratra.fortyweeks.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.wt.wtmvplibrary.ben.UserDataBean;

import pro.calratra.fortyweeks.MyApplication;

/**
 * Opens the customer-service chat (Meiqia). Only signed-in users get there, and the chat is tied
 * to their user id so it follows them across devices.
 */
public class IMIntentUtil {

    private static final IMIntentUtil INSTANCE = new IMIntentUtil();

    private IMIntentUtil() {
    }

    public static IMIntentUtil getInstance() {
        return INSTANCE;
    }

    public Intent getIMIntent(Context context) {
        MQIntentBuilder builder = new MQIntentBuilder(context);
        UserDataBean user = MyApplication.getInstances().getUserDataBean();
        if (user != null) {
            builder.setCustomizedId(user.getId());
        }
        return builder.build();
    }
}
