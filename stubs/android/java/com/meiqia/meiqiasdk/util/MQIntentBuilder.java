/*
 * Stand-in for the intent builder of Meiqia's chat screens (com.meiqia.meiqiasdk is not served
 * here), as util/IMIntentUtil uses it: it builds the intent that opens the chat screen, carrying
 * the customer id the chat is tied to.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context mContext;
    private String mCustomizedId;

    public MQIntentBuilder(Context context) {
        mContext = context;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        mCustomizedId = customizedId;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(mContext, MQConversationActivity.class);
        if (mCustomizedId != null) {
            intent.putExtra(MQConversationActivity.CUSTOMIZED_ID, mCustomizedId);
        }
        return intent;
    }
}
