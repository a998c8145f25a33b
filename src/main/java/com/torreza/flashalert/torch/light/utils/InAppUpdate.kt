package com.torreza.flashalert.torch.light.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Handler
import android.os.Looper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torreza.flashalert.torch.light.model.FlasjAlertObj

abstract class InstallUpdatedListener {
    abstract fun onUpdateNextAction()
    abstract fun onUpdateCancel()
}

/**
 * Asks Play whether an update is available. With forceUpdate, Play's immediate update screen
 * opens, and cancelling it calls onUpdateCancel. Every other outcome, a failed check or one with
 * no answer within CHECK_TIMEOUT_MS included, calls onUpdateNextAction, once.
 */
class InAppUpdate(
    private val activity: Activity,
    private val forceUpdate: Boolean,
    private val listener: InstallUpdatedListener,
) {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    private val handler = Handler(Looper.getMainLooper())
    private var flowStarted = false

    /**
     * Set once the listener has been told, or the activity is gone; later answers are ignored.
     */
    private var done = false
    private val noAnswer = Runnable { nextAction() }

    init {
        handler.postDelayed(noAnswer, CHECK_TIMEOUT_MS)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (done) return@addOnSuccessListener
                val availability = info.updateAvailability()
                if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The main screen offers the update once the splash has moved on.
                    FlasjAlertObj.update = true
                }
                if (forceUpdate && (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                            || availability == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    && startFlow(info)
                ) {
                    // Play's screen now answers through onActivityResult.
                    handler.removeCallbacks(noAnswer)
                    flowStarted = true
                } else {
                    nextAction()
                }
            }
            .addOnFailureListener { nextAction() }
    }

    private fun startFlow(info: AppUpdateInfo): Boolean = try {
        appUpdateManager.startUpdateFlowForResult(
            info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE_UPDATE
        )
    } catch (e: IntentSender.SendIntentException) {
        false
    }

    private fun nextAction() {
        if (done) return
        done = true
        handler.removeCallbacks(noAnswer)
        listener.onUpdateNextAction()
    }

    /**
     * A forced update left unfinished is shown again when the screen comes back.
     */
    fun onResume() {
        if (!flowStarted || done) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startFlow(info)
            }
        }
    }

    fun onDestroy() {
        done = true
        handler.removeCallbacks(noAnswer)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_UPDATE || done) return
        if (resultCode == Activity.RESULT_CANCELED) {
            done = true
            listener.onUpdateCancel()
        } else {
            nextAction()
        }
    }

    companion object {
        private const val REQUEST_CODE_UPDATE = 1201
        private const val CHECK_TIMEOUT_MS = 5000L
    }
}
