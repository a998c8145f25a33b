/*
 * Runs as a foreground service that registers screen on/off, phone-state and battery receivers and
 * keeps CallService started. onCreate posts the notification and calls startForeground. Each start
 * request registers the receivers once, guarded by batteryReceiver being null, and starts
 * CallService. The three receiver fields are shared state that onDestroy unregisters before asking
 * for the service to start again.
 */
package com.torreza.flashalert.torch.light.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.view.activity.SplashActivity
import com.torreza.flashalert.torch.light.viewmodel.MainViewModel

/**
 * Keeps the screen, call and battery receivers registered while it runs, and shows the
 * notification that foreground status requires.
 */
class MyForegroundService:Service() {
    /**
     * Runs before onStartCommand, so the notification is in place for every start path, including
     * the startForegroundService calls in MyJobIntentService and onDestroy, which need
     * startForeground soon afterwards.
     */
    override fun onCreate() {
        super.onCreate()
        val TAG = "xxxxx"
        Log.e(TAG, "MyForegroundService")
        val notificationIntent = Intent(this, SplashActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Tapping the notification opens SplashActivity, every time; FLAG_IMMUTABLE keeps its
        // contents fixed.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // startForeground needs a non-zero id; reusing 1 replaces the same notification.
        val NOTIFICATION_ID = 1
        // From API 26 a notification needs a channel, so one is created first; older versions take
        // the NotificationCompat branch, where the channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "CHANNEL_ID"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "Your Channel Name", importance
            )
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
            val notification: Notification = Notification.Builder(
                this,
                NOTIFICATION_CHANNEL_ID
            ) // don't forget create a notification channel first
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Keep this notification so the flash always flashes")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        } else {
            val notification = NotificationCompat.Builder(
                this,
                "CHANNEL_ID"
            )
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Keep this notification so the flash always flashes")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }

    }

    /**
     * Runs for every start request; the receivers are registered on the first one only.
     */
    public override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // batteryReceiver is set inside registerBatteryReceiver, so later start requests,
        // including START_STICKY restarts, do not register a second copy of each receiver.
        if (batteryReceiver == null) {
            registerBatteryReceiver()
            startReceiver()
        }
        // Called on every request, not only the first; a repeated startService reaches the running
        // CallService's onStartCommand again.
        startService(
            Intent(
                this,
                CallService::class.java
            )
        );
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent, which this method never reads.
        return START_STICKY
    }


    private var screenReceiver: BroadcastReceiver? = null
    private var callReceiver: BroadcastReceiver? = null

    /**
     * Each receiver goes into its field before registering, so onDestroy can unregister it. Screen
     * on/off broadcasts reach only receivers registered at run time like this.
     */
    fun startReceiver() {
        val receiver: BroadcastReceiver = ScreenOnOffReceiver()
        screenReceiver = receiver
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(receiver, filter)
        val callReceiver: BroadcastReceiver = CallReceiver()
        this.callReceiver = callReceiver
        val filterPhone = IntentFilter("android.intent.action.PHONE_STATE")
        filterPhone.addAction("android.intent.action.NEW_OUTGOING_CALL")
        registerReceiver(callReceiver, filterPhone)
    }


    private var batteryReceiver: BroadcastReceiver? = null
    private fun registerBatteryReceiver() {
        batteryReceiver = object : BroadcastReceiver() {
            @SuppressLint("UnsafeProtectedBroadcastReceiver")
            override fun onReceive(ctxt: Context, intent: Intent) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // level * 100 is integer math, then divided as a float: level 57 and scale 100
                // give 5700 / 100f = 57.0.
                val batteryPct = level * 100 / scale.toFloat()

                val viewModel = MainViewModel()
                // toInt truncates, so 57.9 becomes 57.
                viewModel.batteryPct = batteryPct.toInt()
            }
        }
        // ACTION_BATTERY_CHANGED is sticky, so the current state arrives right after registering
        // as well as on each change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }


    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    /**
     * Releases the receivers and starts the service again as it is destroyed, so stopping it leads
     * to a restart where the system allows one.
     */
    override fun onDestroy() {
        super.onDestroy()
        // listOfNotNull skips receivers never registered, since unregistering one that is not
        // registered throws IllegalArgumentException.
        listOfNotNull(batteryReceiver, screenReceiver, callReceiver)
            .forEach { unregisterReceiver(it) }
        // send intent to restart this service if it dies itself
        val restartIntent = Intent(this, MyForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From the background the system refuses a foreground start (Android 12 on).
            try {
                startForegroundService(restartIntent)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        } else {
            startService(restartIntent)
        }
    }
}
