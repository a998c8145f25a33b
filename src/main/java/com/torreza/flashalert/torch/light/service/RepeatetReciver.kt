/*
 * Asks the system to reconnect MyNotificationListenerService whenever this receiver fires, but
 * only if the user has granted this app notification access.
 */
package com.torreza.flashalert.torch.light.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.util.Log

import androidx.core.app.NotificationManagerCompat

class RepeatetReciver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val TAG = "xxxxx"
        Log.e(TAG, "RepeatetReciver")
        // Any exception is logged and swallowed, so a failed reconnect never crashes the receiver.
        try {
            tryReconnectService(context)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("xxxxx Exception", ex.message.toString())
        }
    }

    /**
     * True when this package appears in the list of packages granted notification access.
     */
    fun isNotificationListenerServiceEnabled(context: Context): Boolean {
        val packageNames = NotificationManagerCompat.getEnabledListenerPackages(context)
        return packageNames.contains(context.packageName)
    }


    fun tryReconnectService(context: Context) {
        if (isNotificationListenerServiceEnabled(context)) {
            val pm = context.packageManager
            // Re-enables the component without killing the app's process before the rebind
            // request.
            pm.setComponentEnabledSetting(
                ComponentName(context, MyNotificationListenerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // requestRebind asks the system to bind the listener again.
            NotificationListenerService.requestRebind(
                ComponentName(
                    context,
                    MyNotificationListenerService::class.java
                )
            )
        }
    }

}
