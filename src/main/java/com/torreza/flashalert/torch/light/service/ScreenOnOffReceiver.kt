/*
 * Keeps FlasjAlertObj.screenIsOn in step with screen on and off broadcasts.
 */
package com.torreza.flashalert.torch.light.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.torreza.flashalert.torch.light.model.FlasjAlertObj

class ScreenOnOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val TAG = "xxxxx"
        // A null intent or any other action leaves the flag unchanged.
        if (intent?.action == Intent.ACTION_SCREEN_ON) {
            Log.e(TAG, "ACTION_SCREEN_ON")
            FlasjAlertObj.screenIsOn = true
        } else if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            Log.e(TAG, "ACTION_SCREEN_OFF")
            FlasjAlertObj.screenIsOn = false
        }

    }

}
