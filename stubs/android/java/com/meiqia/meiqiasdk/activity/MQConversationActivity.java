/*
 * Stand-in for Meiqia's chat screen (com.meiqia.meiqiasdk is not served here). There is no chat
 * service on this host: the screen only says that customer service cannot be reached, and the
 * back key closes it. It must be declared in the app's manifest.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    public static final String CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText("Customer service is not available");
        setContentView(notice);
    }
}
