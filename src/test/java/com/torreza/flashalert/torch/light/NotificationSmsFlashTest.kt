/*
 * Runs under Robolectric to check that a posted notification makes the torch flash when it comes
 * from an app stored in AddedAppDatabase or from the default SMS package, and that SmsService
 * flashes when an SMS broadcast arrives. Before each test, setUp makes a new TorchLog, opens the
 * alert gates through AlertGates and stores "com.chat" as an added app. Each lighting of the torch
 * appears in torch.ons. Because the listener's flash runs off its thread, the tests wait for the
 * lightings to arrive instead of reading them as soon as the call returns.
 */
package com.torreza.flashalert.torch.light

import android.app.Notification
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Process
import android.os.Vibrator
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import com.torreza.flashalert.torch.light.database.AddedAppDatabase
import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.service.MyNotificationListenerService
import com.torreza.flashalert.torch.light.service.SmsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

@RunWith(RobolectricTestRunner::class)
class NotificationSmsFlashTest {
    private lateinit var torch: TorchLog

    /**
     * Builds a notification with id 1, an empty Notification and the current user, posted by pkg.
     * Across the tests only the package changes.
     */
    private fun posted(pkg: String) =
        StatusBarNotification(pkg, pkg, 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 0L)

    @Before
    fun setUp() {
        torch = TorchLog()
        AlertGates.open()
        // Only "com.chat" is stored, so in the gate cases "com.other" is the app that does not
        // qualify.
        AddedAppDatabase(app).addMorApp(listOf(AppData("com.chat")))
    }

    @Test
    fun notificationFromStoredAppFlashes16StepsAtStoredSpeedAndRemovalSwitchesOff() {
        // With a 60 ms speed, the first and eighth lightings are 14 steps apart, which is at least
        // 840 ms. The check asks for 14 × 55 = 770 ms. That leaves room for timer slack but still
        // fails at the default 50 ms, where 14 × 50 gives only 700 ms.
        config().edit().putInt("flash_speed", 60).putBoolean("vibrate_mode", true)
            .putBoolean("silent_mode", true).commit()
        val service = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        val sbn = posted("com.chat")
        service.onNotificationPosted(sbn)
        // The listener returns at once; the flash goes on off its thread.
        assertTrue(torch.ons.size < 8)
        // Waits for the eighth lighting of the 16 on and off steps, with 3000 as the limit.
        assertTrue(torch.lit(8, 3000))
        // 14 steps between the first and last lighting: the stored 60 ms, not the default 50.
        assertTrue(torch.ons[7] - torch.ons[0] >= 14 * 55)
        // Leaves time for the closing off step to land, more than three 60 ms steps, before
        // checking that the flash ends with the torch off.
        Thread.sleep(200)
        assertFalse(torchOn())
        // "vibrate_mode" makes the vibrator run for the flash speed of 60 ms, and "silent_mode"
        // mutes the ring stream.
        assertEquals(60L, shadowOf(service.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(service.getSystemService(AudioManager::class.java).isStreamMute(AudioManager.STREAM_RING))

        // Switches the torch on by hand. Otherwise the torch would already be off after the flash,
        // and the check after removal would prove nothing.
        app.getSystemService(CameraManager::class.java).setTorchMode("0", true)
        service.onNotificationRemoved(sbn)
        assertFalse(torchOn())
    }

    @Test
    fun storedOrSmsAppAndTheSwitchesBatteryDndAndInUseRuleGateTheNotificationFlash() {
        // Makes "com.sms" the default SMS package, so it qualifies without being stored.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.sms")
        val service = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        // Each case from AlertGates.cases pairs an expected result with a setup, applied to
        // "com.chat". Three more cases follow: the default SMS app flashes, an unstored app does
        // not, and with "check_sms" false even the stored app does not.
        val cases = AlertGates.cases.map { (flashes, setUp) -> Triple(flashes, "com.chat", setUp) } + listOf(
            Triple(true, "com.sms", {}),
            Triple(false, "com.other", {}),
            Triple(false, "com.chat", { config().edit().putBoolean("check_sms", false).commit() }),
        )
        cases.forEachIndexed { i, (flashes, pkg, setUp) ->
            AlertGates.open()
            setUp()
            torch.ons.clear()
            service.onNotificationPosted(posted(pkg))
            // A non-flashing case waits 100 ms, which gives a wrongly started flash time to record
            // at least one lighting.
            if (flashes) torch.lit(8) else Thread.sleep(100)
            assertEquals("case $i", if (flashes) 8 else 0, torch.ons.size)
        }
    }

    @Test
    fun smsServiceKeepsItsReceiverWhileRunningAndAnSmsFlashes16StepsOf100Ms() {
        // startCommand runs onStartCommand after create, so the service is running when the
        // broadcast goes out.
        val service = Robolectric.buildService(SmsService::class.java).create().startCommand(0, 1)
        val sms = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        app.sendBroadcast(sms)
        idle()
        assertEquals(8, torch.ons.size)
        // At 100 ms per step, 14 steps between the first and eighth lighting come to at least 1400
        // ms.
        assertTrue(torch.ons[7] - torch.ons[0] >= 14 * 100)
        assertFalse(torchOn())

        // After destroy, no receiver for SMS_RECEIVED_ACTION remains registered.
        service.destroy()
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sms))
    }
}
