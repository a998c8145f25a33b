/*
 * Drives the flash-alert settings screen and the advanced settings screen under Robolectric. Each
 * test taps views, through the activity binding or by id, and then checks three things: what the
 * tap left in the shared preferences that config() returns, which services started or stopped, and
 * which screen opened next. Several tests build a screen a second time after changing settings, to
 * show that stored values are read back when the screen is created. The test-run tests rely on the
 * static FlashLightAlertActivity.isSosRunning flag, which the test thread polls to learn when a
 * run has ended. The @After method clears that flag so a run left going cannot leak into the next
 * test.
 */
package com.torreza.flashalert.torch.light

import android.Manifest
import android.app.Application
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.torreza.flashalert.torch.light.service.CallService
import com.torreza.flashalert.torch.light.service.SmsService
import com.torreza.flashalert.torch.light.view.activity.AdvanceSettingActivity
import com.torreza.flashalert.torch.light.view.activity.FlasjLightActivity
import com.torreza.flashalert.torch.light.view.activity.FlashLightAlertActivity
import com.torreza.flashalert.torch.light.view.activity.SelectAppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** Flash-alert settings (FlasjLightActivity) and advanced settings (AdvanceSettingActivity). */
@RunWith(RobolectricTestRunner::class)
class FlashSettingsTest {
    /**
     * Robolectric's application shadow keeps started activities and services in queues, and each
     * nextStarted… or nextStopped… read removes the oldest entry, so the asserts below must read
     * them in the order the code started them.
     */
    private val shadowApp get() = shadowOf(app as Application)

    /**
     * setup() takes the activity through create, start and resume, so listeners are attached and
     * stored settings applied before the first tap.
     */
    private fun flashSettings() = Robolectric.buildActivity(FlasjLightActivity::class.java).setup().get()

    /**
     * If no activity was started since the last read, the null result makes the `!!` throw, which
     * fails the test.
     */
    private fun nextScreen() = shadowApp.nextStartedActivity.component!!.className

    /**
     * Robolectric records the resource a drawable was loaded from, so comparing it with
     * icon_checked tells which of the two option icons shows the tick.
     */
    private fun checkedIcon(view: View, id: Int) =
        shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId == R.drawable.icon_checked

    @After
    fun stopTestRun() {
        // The flag is static, so it outlives the activity and would otherwise block or skew test
        // runs in later tests.
        FlashLightAlertActivity.isSosRunning = false
    }

    @Test
    fun masterSwitchRowsAndBackWork() {
        val activity = flashSettings()
        val b = activity.flashLightBinding
        assertEquals(View.VISIBLE, b.frVisible.visibility)
        // A single tap on the master switch stores check_total, hides frVisible and starts
        // CallService before SmsService; the two reads below depend on that order.
        b.checkOnOff.performClick()
        assertTrue(config().getBoolean("check_total", false))
        assertEquals(View.GONE, b.frVisible.visibility)
        assertEquals(app.getString(R.string.tab_to_inactive), b.txtMode.text.toString())
        assertEquals(CallService::class.java.name, shadowApp.nextStartedService.component!!.className)
        assertEquals(SmsService::class.java.name, shadowApp.nextStartedService.component!!.className)
        b.rlAdvanceSettings.performClick()
        assertEquals(AdvanceSettingActivity::class.java.name, nextScreen())
        b.rlSelectApp.performClick()
        assertEquals(SelectAppActivity::class.java.name, nextScreen())
        // Both the back arrow and the system back open the main screen as a new activity, which is
        // why a started activity is expected each time.
        b.imgBack.performClick()
        assertEquals(FlashLightAlertActivity::class.java.name, nextScreen())
        activity.onBackPressed()
        assertEquals(FlashLightAlertActivity::class.java.name, nextScreen())
    }

    @Test
    fun callAndSmsSwitchesStoreAndRunTheirServices() {
        val activity = flashSettings()
        val b = activity.flashLightBinding
        b.switchCall.performClick()
        assertTrue(config().getBoolean("check_call", false))
        // Turning on call alerts requests READ_PHONE_STATE, which Robolectric has not granted
        // here, and still starts the service.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(CallService::class.java.name, shadowApp.nextStartedService.component!!.className)
        b.switchSms.performClick()
        assertTrue(config().getBoolean("check_sms", false))
        assertEquals(SmsService::class.java.name, shadowApp.nextStartedService.component!!.className)
        b.switchCall.performClick()
        b.switchSms.performClick()
        // The defaults of true mean that a key which was never written fails the check, so both
        // keys must be stored as false.
        assertFalse(config().getBoolean("check_call", true) || config().getBoolean("check_sms", true))
        assertEquals(CallService::class.java.name, shadowApp.nextStoppedService.component!!.className)
        assertEquals(SmsService::class.java.name, shadowApp.nextStoppedService.component!!.className)
    }

    @Test
    fun switchesTypeAndSpeedComeBackOnTheNextVisit() {
        val b = flashSettings().flashLightBinding
        val panel = b.expandable.secondLayout
        // The first tap expands the panel; the second, made after idle(600), collapses it again.
        b.expandable.parentLayout.performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        idle(600)
        b.expandable.parentLayout.performClick()
        assertEquals(View.GONE, panel.visibility)
        // Note the inversion: the continuous row stores check_continue as false, while the rhythm
        // row (tapped below) stores it as true.
        panel.findViewById<View>(R.id.groupContinuous).performClick()
        assertFalse(config().getBoolean("check_continue", true))
        assertTrue(checkedIcon(panel, R.id.img_continue) && !checkedIcon(panel, R.id.img_rhythm))
        // Setting the value fires the slider's change listener, which writes both the label and
        // flash_speed as an Int.
        b.slider.value = 200f
        assertEquals("200 ms", b.txtNumberSpeed.text.toString())
        assertEquals(200, config().getInt("flash_speed", 0))
        // Master on, SMS on and call left off, so the rebuilt screen must restore three different
        // switch states.
        b.checkOnOff.performClick()
        b.switchSms.performClick()

        val again = flashSettings().flashLightBinding
        assertEquals("200 ms", again.txtNumberSpeed.text.toString())
        assertEquals(200f, again.slider.value)
        assertTrue(checkedIcon(again.expandable.secondLayout, R.id.img_continue))
        assertTrue(again.checkOnOff.isChecked && again.switchSms.isChecked && !again.switchCall.isChecked)
        // frVisible stays hidden because the master switch was stored as on.
        assertEquals(View.GONE, again.frVisible.visibility)
        again.expandable.secondLayout.findViewById<View>(R.id.groupRhyThm).performClick()
        assertTrue(config().getBoolean("check_continue", false))
        assertTrue(checkedIcon(again.expandable.secondLayout, R.id.img_rhythm))
    }

    @Test
    fun testFlashesThePatternOnceAndNeverTwoRunsAtOnce() {
        val flashes = AtomicInteger()
        // Each time the torch turns on, the callback counts one flash, so the total is the number
        // of '1' steps the pattern lit.
        addTorch().registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                if (enabled) flashes.incrementAndGet()
            }
        }, null)
        // Speed 100 with check_continue false selects the continuous pattern that the comment
        // below spells out.
        config().edit().putBoolean("check_continue", false).putInt("flash_speed", 100).commit()
        val b = flashSettings().flashLightBinding
        val start = System.currentTimeMillis()
        b.btnTest.performClick()
        idle(600)
        // The second tap comes while the first run is still going and must not start another one;
        // otherwise the count would go past six.
        b.btnTest.performClick()
        // The run goes on while the test thread sleeps, so the flag is polled for up to 5 s
        // instead of idling the looper.
        while (FlashLightAlertActivity.isSosRunning && System.currentTimeMillis() - start < 5000) Thread.sleep(10)
        // continuous: "010101010101", six flashes of 100 ms on and 100 ms off
        assertFalse(FlashLightAlertActivity.isSosRunning)
        assertEquals(6, flashes.get())
        // Twelve pattern steps of 100 ms each give at least 1200 ms.
        assertTrue(System.currentTimeMillis() - start >= 12 * 100)
        assertFalse(torchOn())
    }

    @Test
    fun aBusyCameraEndsTheTestRunSoTheNextTapFlashes() {
        val busy = busyTorch()
        val torch = TorchLog()
        // Both patterns are checked: false is continuous and true is rhythm, at 50 ms a step.
        for (rhythm in listOf(false, true)) {
            config().edit().putBoolean("check_continue", rhythm).putInt("flash_speed", 50).commit()
            val b = flashSettings().flashLightBinding
            // With the camera busy, the run has to end by itself and clear isSosRunning within a
            // second; otherwise the next tap would be ignored as a run already going.
            busy.set(true)
            b.btnTest.performClick()
            val start = System.currentTimeMillis()
            while (FlashLightAlertActivity.isSosRunning && System.currentTimeMillis() - start < 1000) Thread.sleep(5)
            assertFalse("rhythm $rhythm", FlashLightAlertActivity.isSosRunning)
            busy.set(false)
            // The torch log is emptied first, so lit() reflects only the tap made after the camera
            // was freed.
            torch.ons.clear()
            idle(600)
            b.btnTest.performClick()
            assertTrue("rhythm $rhythm", torch.lit())
            // The flag is cleared and 100 ms allowed to pass, so each loop pass starts with no run
            // marked as going.
            FlashLightAlertActivity.isSosRunning = false
            Thread.sleep(100)
        }
    }

    @Test
    fun ratingShowsOnTestTaps2468UntilRated() {
        FlashLightAlertActivity.isSosRunning = true // a run going on: the taps start no other
        val b = flashSettings().flashLightBinding
        // Shown dialogs build up over the test, so a tap counts as showing the rating only when
        // the total grows. Dismissing each dialog keeps it from covering the next tap.
        fun tapShowsDialog(): Boolean {
            val before = ShadowDialog.getShownDialogs().size
            idle(600)
            b.btnTest.performClick()
            ShadowDialog.getLatestDialog()?.dismiss()
            return ShadowDialog.getShownDialogs().size > before
        }
        // Ten taps show the rating on the 2nd, 4th, 6th and 8th only; the 10th shows nothing.
        assertEquals(listOf(2, 4, 6, 8), (1..10).filter { tapShowsDialog() })
        // With the counter set back to a low value but rated stored as true, the tap still shows
        // no dialog.
        app.getSharedPreferences("click_save", Context.MODE_PRIVATE).edit().putInt("counts_test", 2).commit()
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit()
        assertFalse(tapShowsDialog())
    }

    @Test
    fun advancedSettingsAreStoredAndComeBackOnTheNextVisit() {
        val a = Robolectric.buildActivity(AdvanceSettingActivity::class.java).setup().get()
        fun <T : View> v(id: Int) = a.findViewById<T>(id)
        // Picks a time: opens the row's TimePickerDialog, sets the time, confirms with OK, then
        // idles so the posted result updates the row.
        fun pick(row: Int, hour: Int, minute: Int) {
            v<View>(row).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
                updateTime(hour, minute)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        // With their switches off, the time rows and the battery slider start disabled.
        assertFalse(v<View>(R.id.rl_from).isEnabled || v<View>(R.id.rl_to).isEnabled || v<Slider>(R.id.slider).isEnabled)
        v<View>(R.id.sw_not_disturb).performClick()
        assertTrue(v<View>(R.id.rl_from).isEnabled && v<View>(R.id.rl_to).isEnabled)
        pick(R.id.rl_from, 7, 5)
        pick(R.id.rl_to, 21, 7)
        // The minute is padded to two digits and the hour is not: 7 and 5 show as "7:05".
        assertEquals("7:05", v<TextView>(R.id.txt_date_form).text.toString())
        v<View>(R.id.sw_battery_save).performClick()
        assertTrue(v<Slider>(R.id.slider).isEnabled)
        v<Slider>(R.id.slider).value = 37f
        assertEquals("37%", v<TextView>(R.id.txt_percent).text.toString())
        v<View>(R.id.sw_disable_use_phone).performClick()
        // The loop taps the rows in map order (silent, normal, vibrate). After each tap only that
        // row's key may be true, so the modes exclude each other and vibrate is the one left
        // stored.
        val modes = mapOf(R.id.layoutSilent to "silent_mode", R.id.layoutNormal to "normal_mode", R.id.layoutVibrate to "vibrate_mode")
        for ((row, key) in modes) {
            v<View>(row).performClick()
            assertEquals(listOf(key), modes.values.filter { config().getBoolean(it, false) })
        }
        val c = config()
        // Hours and minutes are stored as separate Ints, not as formatted text.
        assertEquals(listOf(true, 7, 5, 21, 7, true, 37, true), listOf(c.getBoolean("not_disturb", false),
            c.getInt("hour_from", 0), c.getInt("minute_from", 0), c.getInt("hour_to", 0), c.getInt("minute_to", 0),
            c.getBoolean("battery_save", false), c.getInt("battery", 0), c.getBoolean("disable_use_phone", false)))

        // A fresh instance must rebuild the switches, enabled rows, texts and slider purely from
        // what was stored.
        val b = Robolectric.buildActivity(AdvanceSettingActivity::class.java).setup().get()
        fun checked(id: Int) = b.findViewById<CompoundButton>(id).isChecked
        fun text(id: Int) = b.findViewById<TextView>(id).text.toString()
        assertTrue(checked(R.id.sw_not_disturb) && checked(R.id.sw_battery_save) && checked(R.id.sw_disable_use_phone))
        assertTrue(b.findViewById<View>(R.id.rl_from).isEnabled && b.findViewById<Slider>(R.id.slider).isEnabled)
        assertEquals(listOf("7:05", "21:07", "37%"), listOf(text(R.id.txt_date_form), text(R.id.txt_date_to), text(R.id.txt_percent)))
        assertEquals(37f, b.findViewById<Slider>(R.id.slider).value)
        // Only vibrate is checked, matching the last mode tapped in the loop above.
        assertEquals(listOf(false, true, false), listOf(R.id.checkBox_normal, R.id.checkBox_vibrate, R.id.checkBox_silent)
            .map { b.findViewById<CheckBox>(it).isChecked })
    }
}
