/*
 * Robolectric tests of the background pieces: MyForegroundService's notification, receivers and
 * restart on destroy; MyJobIntentService's job and the work it runs; and RepeatetReciver asking
 * for the notification listener to be rebound only when notification access is on. Service starts
 * are read back one at a time from the shadow application's queue.
 */
package com.torreza.flashalert.torch.light

import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.telephony.TelephonyManager
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.service.CallReceiver
import com.torreza.flashalert.torch.light.service.CallService
import com.torreza.flashalert.torch.light.service.MyForegroundService
import com.torreza.flashalert.torch.light.service.MyJobIntentService
import com.torreza.flashalert.torch.light.service.MyNotificationListenerService
import com.torreza.flashalert.torch.light.service.RepeatetReciver
import com.torreza.flashalert.torch.light.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationListenerService

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    /**
     * A getter, so each use reads the shadow of the current test's application.
     */
    private val shadowApp get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Removes and returns the oldest started service's class name, or null when none is left.
     */
    private fun nextStarted(): String? = shadowApp.nextStartedService?.component?.className

    @Test
    fun foregroundServiceShowsItsNotificationRegistersReceiversStartsCallServiceAndRestarts() {
        // Two start commands, to check that the second one starts CallService again but registers
        // no receivers a second time.
        val controller = Robolectric.buildService(MyForegroundService::class.java).create().startCommand(0, 1)
            .startCommand(0, 2)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)
        // One CallService start for each start command.
        repeat(2) { assertEquals(CallService::class.java.name, nextStarted()) }

        // The screen broadcasts set the shared screenIsOn flag, which the alert gates read.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertFalse(FlasjAlertObj.screenIsOn)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        assertTrue(FlasjAlertObj.screenIsOn)
        assertTrue(shadowApp.getReceiversForIntent(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).any { it is CallReceiver })
        assertTrue(shadowApp.getReceiversForIntent(Intent(Intent.ACTION_NEW_OUTGOING_CALL)).any { it is CallReceiver })
        assertTrue(shadowApp.hasReceiverForIntent(Intent(Intent.ACTION_BATTERY_CHANGED)))
        // A second start registers no second set.
        assertEquals(1, shadowApp.getReceiversForIntent(Intent(Intent.ACTION_SCREEN_OFF)).size)
        assertEquals(1, shadowApp.getReceiversForIntent(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)).size)

        controller.destroy()
        // Destroying the service starts it again, and each receiver it registered is unregistered.
        assertEquals(MyForegroundService::class.java.name, nextStarted())
        for (action in listOf(Intent.ACTION_SCREEN_OFF, TelephonyManager.ACTION_PHONE_STATE_CHANGED, Intent.ACTION_BATTERY_CHANGED))
            assertFalse(action, shadowApp.hasReceiverForIntent(Intent(action)))
    }

    @Test
    fun jobIntentServiceWorkStartsTheForegroundService() {
        // enqueueWork schedules a JobScheduler job, and 1001 is the job id the service is looked
        // up by.
        MyJobIntentService.enqueueWork(app, Intent())
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(1001)
        assertEquals(MyJobIntentService::class.java.name, job.service.className)

        // The system runs the queued work through onHandleWork.
        val service = Robolectric.buildService(MyJobIntentService::class.java).create().get()
        // onHandleWork is protected, so the test calls it through reflection, as the system would
        // run the queued work.
        MyJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        assertEquals(MyForegroundService::class.java.name, nextStarted())
    }

    @Test
    fun repeatReceiverInTheManifestAsksForTheListenerRebindOnlyWithNotificationAccess() {
        val receiver = ComponentName(app, RepeatetReciver::class.java)
        // Throws NameNotFoundException unless the receiver is declared in the manifest.
        app.packageManager.getReceiverInfo(receiver, 0)
        RepeatetReciver().onReceive(app, Intent().setComponent(receiver))
        // No notification listener is enabled yet, so no rebind is requested.
        assertEquals(0, ShadowNotificationListenerService.getRebindRequestCount())

        // Lists MyNotificationListenerService in the secure setting that names enabled
        // notification listeners.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MyNotificationListenerService::class.java).flattenToString())
        RepeatetReciver().onReceive(app, Intent().setComponent(receiver))
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount())
    }
}
