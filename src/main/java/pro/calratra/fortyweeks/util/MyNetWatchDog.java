package pro.calratra.fortyweeks.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network while a video plays and reports changes between Wi-Fi, mobile data and no
 * network, on the main thread.
 */
public class MyNetWatchDog {

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Activity activity;
    private NetChangeListener listener;
    private BroadcastReceiver receiver;
    private int lastState;

    public MyNetWatchDog(Activity activity) {
        this.activity = activity;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Starts listening. The network at this moment is the starting point, so only later changes
     * are reported. A second start without a stop does nothing.
     */
    public void startWatch() {
        if (receiver != null) {
            return;
        }
        lastState = currentState();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onNetworkChanged();
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Stops listening; safe when not started.
     */
    public void stopWatch() {
        if (receiver == null) {
            return;
        }
        activity.unregisterReceiver(receiver);
        receiver = null;
    }

    private void onNetworkChanged() {
        int state = currentState();
        if (state == lastState) {
            return;
        }
        lastState = state;
        if (listener == null) {
            return;
        }
        // A change onto mobile data or onto Wi-Fi is reported as such whether it comes from the other
        // kind or from no network, so the player can also resume after a disconnection.
        if (state == NONE) {
            listener.onNetDisconnected();
        } else if (state == MOBILE) {
            listener.onWifiTo4G();
        } else {
            listener.on4GToWifi();
        }
    }

    private int currentState() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }
}
