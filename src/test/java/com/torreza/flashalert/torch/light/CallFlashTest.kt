package com.torreza.flashalert.torch.light

import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.service.CallReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/** Records the times (ms) the flash code lights the torch, from any thread. */
class TorchLog {
    val ons = CopyOnWriteArrayList<Long>()

    init {
        addTorch().registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                if (enabled) ons.add(System.nanoTime() / 1_000_000)
            }
        }, null)
    }

    /** Waits up to [millis] for the torch to have been lit [count] times. */
    fun lit(count: Int = 1, millis: Long = 1000): Boolean {
        val end = System.nanoTime() + millis * 1_000_000
        while (ons.size < count && System.nanoTime() < end) Thread.sleep(5)
        return ons.size >= count
    }
}

/** The settings and state the alert gates read, shared by the call and notification tests. */
object AlertGates {
    /** Every gate open: master, call and SMS switches on, 5 ms steps, screen on, battery 50%. */
    fun open() {
        config().edit().clear().putBoolean("check_total", true).putBoolean("check_call", true)
            .putBoolean("check_sms", true).putInt("flash_speed", 5).commit()
        FlasjAlertObj.screenIsOn = true
        FlasjAlertObj.onMyApp = false
        battery(50)
    }

    fun battery(level: Int) = shadowOf(app.getSystemService(BatteryManager::class.java))
        .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)

    /** Battery saver with a 30% threshold at the given level. */
    fun saver(level: Int) {
        config().edit().putBoolean("battery_save", true).putInt("battery", 30).commit()
        battery(level)
    }

    /** Do-not-disturb over the whole day, or over one hour two hours from now. */
    fun dnd(coveringNow: Boolean) {
        val from = if (coveringNow) 0 else (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24
        config().edit().putBoolean("not_disturb", true).putInt("hour_from", from)
            .putInt("hour_to", if (coveringNow) 23 else from).commit()
    }

    /** Do-not-disturb from the hour before now to the hour before that: over midnight (but at 1:00). */
    fun dndOverMidnight() {
        val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        config().edit().putBoolean("not_disturb", true).putInt("hour_from", (now + 23) % 24)
            .putInt("hour_to", (now + 22) % 24).commit()
    }

    /** Off while the phone is in use, with the screen and app state given. */
    fun inUse(screenOn: Boolean, inApp: Boolean) {
        config().edit().putBoolean("disable_use_phone", true).commit()
        FlasjAlertObj.screenIsOn = screenOn
        FlasjAlertObj.onMyApp = inApp
    }

    /** Each case: whether the alert should flash, then the settings that make it. */
    val cases: List<Pair<Boolean, () -> Unit>> = listOf(
        true to {},
        false to { config().edit().putBoolean("check_total", false).commit() },
        false to { saver(30) },
        true to { saver(31) },
        false to { dnd(coveringNow = true) },
        true to { dnd(coveringNow = false) },
        false to { dndOverMidnight() },
        false to { inUse(screenOn = true, inApp = false) },
        true to { inUse(screenOn = true, inApp = true) },
        true to { inUse(screenOn = false, inApp = false) },
    )
}

@RunWith(RobolectricTestRunner::class)
class CallFlashTest {
    private lateinit var torch: TorchLog

    private fun phone(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        idle()
    }

    @Before
    fun setUp() {
        torch = TorchLog()
        // Registered as the main screen and MyForegroundService register it.
        app.registerReceiver(CallReceiver(), IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .apply { addAction(Intent.ACTION_NEW_OUTGOING_CALL) })
        // PhonecallReceiver keeps the call state in static fields: start from idle.
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        AlertGates.open()
    }

    @Test
    fun ringingCallFlashesSosAtStoredSpeedWithVibrateAndSilentUntilAnswered() {
        config().edit().putInt("flash_speed", 80).putBoolean("vibrate_mode", true)
            .putBoolean("silent_mode", true).commit()
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(torch.lit(2))
        // On, off, on: two steps of the stored 80 ms (the default would be 50).
        assertTrue(torch.ons[1] - torch.ons[0] >= 150)
        assertEquals(80L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(app.getSystemService(AudioManager::class.java).isStreamMute(AudioManager.STREAM_RING))

        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        val lit = torch.ons.size
        Thread.sleep(200)
        assertFalse(torchOn())
        assertEquals(lit, torch.ons.size)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
    }

    @Test
    fun outgoingMissedAndEndedCallsSwitchTheTorchOff() {
        // An outgoing call first, on a receiver that has seen no incoming call.
        val camera = app.getSystemService(CameraManager::class.java)
        camera.setTorchMode("0", true)
        app.sendBroadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5550100"))
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        assertFalse(torchOn())
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(torch.lit())
        phone(TelephonyManager.EXTRA_STATE_IDLE) // missed
        Thread.sleep(30)
        assertFalse(torchOn())

        phone(TelephonyManager.EXTRA_STATE_RINGING)
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        Thread.sleep(30)
        camera.setTorchMode("0", true)
        phone(TelephonyManager.EXTRA_STATE_IDLE) // ended
        assertFalse(torchOn())
    }

    @Test
    fun masterAndCallSwitchesBatteryDndAndInUseRuleGateTheCallFlash() {
        val cases = AlertGates.cases + (false to { config().edit().putBoolean("check_call", false).commit() })
        cases.forEachIndexed { i, (flashes, setUp) ->
            AlertGates.open()
            setUp()
            torch.ons.clear()
            phone(TelephonyManager.EXTRA_STATE_RINGING)
            assertEquals("case $i", flashes, torch.lit(millis = if (flashes) 1000 else 200))
            phone(TelephonyManager.EXTRA_STATE_IDLE)
            Thread.sleep(20)
        }
    }
}
