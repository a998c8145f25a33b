/*
 * Keeps an SmsReciever registered for the SMS_RECEIVED broadcast for as long as the service lives;
 * onCreate registers it and onDestroy unregisters it.
 */
package com.torreza.flashalert.torch.light.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class SmsService extends Service {
    SmsReciever smsReciever;
    IntentFilter filter;

    @Override
    public void onCreate() {
        super.onCreate();
        smsReciever = new SmsReciever();
        filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReciever, filter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("kiemtraservice", "sms");

        // START_STICKY asks the system to recreate the service after it is killed, and the new
        // instance registers the receiver again in onCreate.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsReciever != null) {
            unregisterReceiver(smsReciever);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

}
