/*
 * Covers the main screen and its MainViewModel. Building the screen starts CallService, registers
 * receivers for screen-off and phone-state broadcasts, and turns battery broadcasts into a
 * percentage on the view model. The screen's tiles open other screens. An auto-start prompt
 * appears for the Xiaomi manufacturer but not for the default one. A rating dialog on back is
 * driven by the "counts" value in start_welcome and the "rated" flag in data.
 */
package com.torreza.flashalert.torch.light

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import com.torreza.flashalert.torch.light.service.CallReceiver
import com.torreza.flashalert.torch.light.service.CallService
import com.torreza.flashalert.torch.light.service.ScreenOnOffReceiver
import com.torreza.flashalert.torch.light.view.activity.FlasjLightActivity
import com.torreza.flashalert.torch.light.view.activity.FlashAlertActivity
import com.torreza.flashalert.torch.light.view.activity.FlashLightAlertActivity
import com.torreza.flashalert.torch.light.view.activity.SettingActivity
import com.torreza.flashalert.torch.light.view.dialog.RatingDialog
import com.torreza.flashalert.torch.light.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The main screen (FlashLightAlertActivity). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun main() = Robolectric.buildActivity(FlashLightAlertActivity::class.java).setup().get()

    private fun next() = shadowOf(app as android.app.Application).nextStartedActivity

    @Test
    fun tilesOpenTheirScreensAndBatteryLevelIsRead() {
        val main = main()
        val shadowApp = shadowOf(app as android.app.Application)
        assertEquals(CallService::class.java.name, shadowApp.nextStartedService.component!!.className)
        assertTrue(shadowApp.getReceiversForIntent(Intent(Intent.ACTION_SCREEN_OFF)).any { it is ScreenOnOffReceiver })
        assertTrue(shadowApp.getReceiversForIntent(Intent("android.intent.action.PHONE_STATE")).any { it is CallReceiver })
        // Level 45 on a scale of 200 is 22.5%, and batteryPct is 22, so the fraction is truncated
        // rather than rounded.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 200))
        idle()
        assertEquals(22, main.viewModel.batteryPct)
        for ((id, screen) in listOf(R.id.rl_flash_alert to FlasjLightActivity::class.java,
                R.id.rl_flash_light to FlashAlertActivity::class.java, R.id.img_setting to SettingActivity::class.java)) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, next().component!!.className)
        }
    }

    @Test
    fun quietWindowOverMidnightStopsTheFlash() {
        val model = MainViewModel().apply { initSharedPreferences(app) }
        // The argument stays 50 in both calls, so only the AlertGates.dndOverMidnight() step
        // changes the result.
        assertTrue(model.isOnFlash(app, 50))
        AlertGates.dndOverMidnight()
        assertFalse(model.isOnFlash(app, 50))
    }

    @Test
    fun autoStartPromptShowsOnceOnMakerDevicesOnly() {
        main()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // ShadowBuild values are reset by Robolectric between tests, so the manufacturer applies
        // only here.
        ShadowBuild.setManufacturer("Xiaomi")
        main()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Allow AutoStart", shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting the prompt opens an activity in the com.miui.securitycenter package and stores
        // AUTO_START.
        assertEquals("com.miui.securitycenter", next().component!!.packageName)
        assertTrue(config().getBoolean("AUTO_START", false))
        main()
        // A third build shows no new dialog, because AUTO_START is now stored.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun backShowsRatingOnStarts1357UntilRated() {
        for (count in 0..8) {
            app.getSharedPreferences("start_welcome", Context.MODE_PRIVATE).edit().putInt("counts", count).commit()
            val main = main()
            main.onBackPressed()
            val rating = ShadowDialog.getLatestDialog() is RatingDialog && ShadowDialog.getLatestDialog().isShowing
            // The rating shows for counts 1, 3, 5 and 7 only: odd and below 8. Count 8 and every
            // even count do not show it.
            assertEquals("start $count", count % 2 == 1 && count < 8, rating)
            // While the rating is showing, back does not finish the screen; otherwise it finishes.
            assertEquals("start $count", !rating, main.isFinishing)
            ShadowDialog.getLatestDialog()?.dismiss()
        }
        // Count 1 would show the rating, but rated true suppresses it and back finishes the
        // screen.
        app.getSharedPreferences("start_welcome", Context.MODE_PRIVATE).edit().putInt("counts", 1).commit()
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit()
        val shown = ShadowDialog.getShownDialogs().size
        val main = main()
        main.onBackPressed()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertTrue(main.isFinishing)
    }
}
