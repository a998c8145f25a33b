/*
 * Runs enqueued work that starts MyForegroundService as a foreground service.
 */
package com.torreza.flashalert.torch.light.service

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.JobIntentService

class MyJobIntentService : JobIntentService() {

    companion object {
        /**
         * All enqueueWork calls share this id, so they queue for the same job.
         */
        private const val JOB_ID = 1001

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, MyJobIntentService::class.java, JOB_ID, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Start the foreground service
        val serviceIntent = Intent(this, MyForegroundService::class.java)
        // Below API 26 the work does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        }
    }

}
