/*
 * Exercises the flashlight screen, the screen-light screen, the camera screen, and
 * FlashAlertHandle on its own. A torch is added before each test. Torch state is sampled from the
 * test thread with torchOn(), and blinks() samples it repeatedly to tell a steady light from a
 * running pattern. The booleans stored in the check_type_mode preferences choose what the power
 * button does. Because patterns keep going while the test thread sleeps, the checks wait a set
 * time after a stop before expecting the torch to be off.
 */
package com.torreza.flashalert.torch.light

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Vibrator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.torreza.flashalert.torch.light.view.activity.CameraActivity
import com.torreza.flashalert.torch.light.view.activity.FlashAlertActivity
import com.torreza.flashalert.torch.light.view.activity.ScreenLightActivity
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertHandle
import com.torreza.flashalert.torch.light.widget.widget.compass.CompassMath
import com.torreza.flashalert.torch.light.widget.widget.compass.Rotate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The flashlight, the screen light and the camera. */
@RunWith(RobolectricTestRunner::class)
class FlashlightTest {
    @Before
    fun setUp() {
        addTorch()
    }

    private fun flashlight() = Robolectric.buildActivity(FlashAlertActivity::class.java).setup().get()

    /**
     * Holds the three mode flags check_torch, check_sos and check_music_strobe.
     */
    private fun modes() = app.getSharedPreferences("check_type_mode", Context.MODE_PRIVATE)

    /**
     * Each tap is followed by idle(600), so work the click posts has run before the next check.
     */
    private fun FlashAlertActivity.tap(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle(600)
    }

    private fun FlashAlertActivity.power() = findViewById<ImageView>(R.id.img_flash_light)

    private fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** Polls the torch on a background flash for a while; true when it was seen both on and off. */
    private fun blinks(): Boolean {
        // About 60 samples 10 ms apart, roughly 600 ms in all. A steady light or darkness leaves
        // one value in the set, and a pattern leaves two.
        val seen = mutableSetOf<Boolean>()
        repeat(60) { seen += torchOn(); Thread.sleep(10) }
        return seen.size == 2
    }

    @Test
    fun compassTurnsAgainstTheHeading() {
        // The fake rotation-vector sensor is added before the activity is built, so the screen
        // finds it and registers its listener.
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(sensor)
        // Robolectric gives an activity a display (Activity.getDisplay) only with activity contexts on.
        System.setProperty("robolectric.createActivityContexts", "true")
        val controller = try { Robolectric.buildActivity(FlashAlertActivity::class.java).setup() }
            finally { System.clearProperty("robolectric.createActivityContexts") }
        val activity = controller.get()
        // The device turned 30 degrees anticlockwise about the vertical: heading -30, so the dial +30.
        val half = Math.toRadians(15.0)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(floatArrayOf(0f, 0f, Math.sin(half).toFloat())).setTimestamp(1).build()
        )
        // The dial's rotation is the negated heading: heading −30 gives +30.
        assertEquals(30f, activity.findViewById<ImageView>(R.id.bg_compass).rotation, 0.01f)
        // Without a display the heading is read as it comes.
        assertEquals(-30f, CompassMath.calculate(Rotate(0f, 0f, Math.sin(half).toFloat()), null).degrees, 0.01f)
        // Paused, the screen lets the sensor go; resumed, it listens again.
        controller.pause()
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
        controller.resume()
        // After resume there is exactly one listener, so resuming does not register a second one.
        assertEquals(1, shadowOf(sensorManager).listeners.size)
    }

    @Test
    fun modeSheetStoresOneModeAndShowsItOnTheNextVisit() {
        var activity = flashlight()
        activity.tap(R.id.txt_mode)
        var sheet = ShadowDialog.getLatestDialog()
        // Tapping txt_mode opens the mode sheet as a dialog.
        assertTrue(sheet.isShowing)
        // Nothing stored yet: SOS.
        assertTrue(sheet.findViewById<CheckBox>(R.id.checkBox_sos).isChecked)
        sheet.findViewById<android.view.View>(R.id.layoutTorch).performClick()
        idle()
        assertFalse(sheet.isShowing)
        // Choosing torch closes the sheet and writes all three flags, with no other keys, since
        // the whole map is compared.
        assertEquals(mapOf("check_torch" to true, "check_sos" to false, "check_music_strobe" to false), modes().all)

        // A new instance opens the sheet with the stored mode ticked instead of the SOS default.
        activity = flashlight()
        activity.tap(R.id.txt_mode)
        sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<CheckBox>(R.id.checkBox_torch).isChecked)
        assertFalse(sheet.findViewById<CheckBox>(R.id.checkBox_sos).isChecked)
    }

    @Test
    fun powerButtonSwitchesTheTorchByMode() {
        // check_sos is stored as false explicitly, so SOS cannot take precedence over torch.
        modes().edit().putBoolean("check_torch", true).putBoolean("check_sos", false).commit()
        val activity = flashlight()
        activity.tap(R.id.img_flash_light)
        assertTrue(torchOn())
        assertEquals(R.drawable.bg_on, drawableId(activity.power()))
        assertEquals(activity.getString(R.string.tab_to_inactive), activity.findViewById<TextView>(R.id.txt_status).text)
        // In torch mode the light stays on steadily, so the sampling sees only one state.
        assertFalse(blinks())
        activity.tap(R.id.img_flash_light)
        assertFalse(torchOn())
        assertEquals(R.drawable.bg_off, drawableId(activity.power()))
        assertEquals(activity.getString(R.string.tab_to_active), activity.findViewById<TextView>(R.id.txt_status).text)

        // SOS blinks until the second tap.
        modes().edit().putBoolean("check_torch", false).putBoolean("check_sos", true).commit()
        activity.tap(R.id.img_flash_light)
        assertTrue(blinks())
        activity.tap(R.id.img_flash_light)
        // The 250 ms wait lets the pattern stop before the torch must read off.
        Thread.sleep(250)
        assertFalse(torchOn())

        // Music strobe vibrates first, then strobes.
        modes().edit().putBoolean("check_sos", false).putBoolean("check_music_strobe", true).commit()
        activity.tap(R.id.img_flash_light)
        // Robolectric's vibrator shadow keeps the length of the last vibration, 100 ms here.
        assertEquals(100L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(blinks())
        activity.tap(R.id.img_flash_light)
        // A longer wait than after SOS, 1600 ms, is allowed before the torch must be off.
        Thread.sleep(1600)
        assertFalse(torchOn())
    }

    @Test
    fun patternsStopWhenTurnedOffAndABusyCameraEndsThemWithoutACrash() {
        val handle = FlashAlertHandle(app)
        // The handle runs a pattern without any screen; the 30 ms pause lets it start before
        // sampling.
        handle.handleTorchFlashAlert(app, 10)
        Thread.sleep(30)
        assertTrue(blinks())
        handle.turnOffFlashAlert()
        Thread.sleep(200)
        // After turning off and 200 ms, the torch must neither blink nor stay lit.
        assertFalse(blinks())
        assertFalse(torchOn())

        val uncaught = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // An exception on a background thread would not fail the test by itself, so any uncaught
        // one is collected. The old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            busyTorch().set(true)
            handle.handleSOSFlashAlert(10)
            Thread.sleep(300)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // The busy camera has to end the SOS pattern without anything thrown on its thread.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun leavingForScreenLightCameraOrBackTurnsTheTorchOff() {
        modes().edit().putBoolean("check_torch", true).putBoolean("check_sos", false).commit()
        val activity = flashlight()
        val started = shadowOf(activity)

        activity.tap(R.id.img_flash_light)
        // Opening the screen light turns off the torch that the previous tap turned on.
        activity.tap(R.id.txt_screen_light)
        assertFalse(torchOn())
        assertEquals(ScreenLightActivity::class.java.name, started.nextStartedActivity.component!!.className)

        // Camera without the permission asks for it; a refusal toasts and opens nothing.
        activity.tap(R.id.img_flash_light)
        activity.tap(R.id.txt_camera)
        assertFalse(torchOn())
        val request = started.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The prompt is consumed so that the null check below sees only what the denial started.
        started.nextStartedActivity // the system's permission prompt
        // The test delivers the denial itself, with the request code and permissions the screen
        // asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("Permission request denied", ShadowToast.getTextOfLatestToast())
        assertEquals(null, started.nextStartedActivity)
        // Granted, the camera opens.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.tap(R.id.txt_camera)
        assertEquals(CameraActivity::class.java.name, started.nextStartedActivity.component!!.className)

        activity.tap(R.id.img_flash_light)
        activity.tap(R.id.img_back)
        assertFalse(torchOn())
        // The back arrow both switches the torch off and finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenLightColoursTheBackgroundAndSwitchesTheTorch() {
        val activity = Robolectric.buildActivity(ScreenLightActivity::class.java).setup().get()
        activity.findViewById<android.widget.SeekBar>(R.id.pick_color).progress = 120
        // Seek-bar progress 120 must give opaque pure green in ARGB.
        assertEquals(0xFF00FF00.toInt(), (activity.findViewById<android.view.View>(R.id.bg_main).background as ColorDrawable).color)

        val flash = activity.findViewById<ImageView>(R.id.img_flash)
        flash.performClick()
        assertTrue(torchOn())
        // The icon is tinted color_view with SRC_IN while the torch is on, and white once it is
        // off.
        assertEquals(PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.color_view), PorterDuff.Mode.SRC_IN), flash.colorFilter)
        flash.performClick()
        assertFalse(torchOn())
        assertEquals(PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_IN), flash.colorFilter)

        flash.performClick()
        activity.findViewById<android.view.View>(R.id.img_back).performClick()
        assertFalse(torchOn())
        assertTrue(activity.isFinishing)

        // Closed another way, by the system back say, the screen switches its flash off too.
        val again = Robolectric.buildActivity(ScreenLightActivity::class.java).setup()
        again.get().findViewById<ImageView>(R.id.img_flash).performClick()
        assertTrue(torchOn())
        // Driving the lifecycle to destroy without any tap must still leave the torch off.
        again.pause().stop().destroy()
        assertFalse(torchOn())
    }

    @Test
    fun cameraShowsItsPreviewAndBackClosesIt() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Idling lets work posted during setup run before the preview view is checked.
        idle()
        assertTrue(activity.findViewById<android.view.View>(R.id.viewFinder) is PreviewView)
        activity.findViewById<android.view.View>(R.id.img_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
