/*
 * A started service that only logs its lifecycle calls; onBind returns null, so clients cannot
 * bind to it.
 */
package com.torreza.flashalert.torch.light.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class CallService extends Service {
    CallReceiver callReceiver;
    IntentFilter filter;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("TEST_SERVICE", "onStartCommand");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("TEST_SERVICE", "onStartCommand");

        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
