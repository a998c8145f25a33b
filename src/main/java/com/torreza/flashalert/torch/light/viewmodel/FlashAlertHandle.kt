/*
 * Drives the device torch in repeating on/off patterns on a background thread, reading the vibrate
 * and silent switches from the same "config_app" preferences that AdvanceSettingsViewModel writes.
 * Each handle method sets isOn, then launches a loop on Dispatchers.IO that toggles the torch of
 * the first camera id on every pass and sleeps between passes. turnOffFlashAlert clears isOn, and
 * each running loop checks that flag after its sleep, switching the torch off before it exits.
 * turnOn and turnOff set the torch directly on the caller's thread, outside any loop.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraManager

import com.torreza.flashalert.torch.light.extention.muteSystemRingtone
import com.torreza.flashalert.torch.light.extention.vibrate

import kotlin.random.Random

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashAlertHandle(private val context: Context) {
    private val cameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("config_app", Context.MODE_PRIVATE)

    /**
     * These getters reread the preference on each access, so a switch changed while a loop runs
     * takes effect on the loop's next pass.
     */
    private val vibrateMode get() = sharedPreferences.getBoolean("vibrate_mode", false)
    private val silentMode get() = sharedPreferences.getBoolean("silent_mode", false)
    /**
     * One flag is shared by all loops started from this instance, so a single turnOffFlashAlert
     * stops every one of them.
     */
    var isOn = true

    /**
     * A torch that fails mid-loop (camera in use or disconnected) ends that loop, not the app.
     */
    private val torchErrorHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    fun handleSOSFlashAlert(
        delay: Long = 100,
        isCalling: Boolean = false,
    ) {
        // Set before launching so that the loop's first check sees true, even if an earlier stop
        // left the flag false.
        isOn = true
        CoroutineScope(Dispatchers.IO).launch(torchErrorHandler) {
            var isTorchOn = false
            while (isOn) {
                if (!isTorchOn) {
                    // cameraIdList[0] fails on a device with no cameras; inside the loop,
                    // torchErrorHandler catches that exception.
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, true)
                    isTorchOn = true
                } else {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                    isTorchOn = false
                }

                // Vibration and ringer muting apply only to call alerts. With the default delay of
                // 100, each torch phase lasts 100 ms and a full blink takes 200 ms.
                if (vibrateMode && isCalling) {
                    vibrate(context, delay)
                }

                if (silentMode && isCalling) {
                    muteSystemRingtone(context)
                }

                Thread.sleep(delay)

                // Without this step, a stop that arrives while the torch is lit would leave it on
                // after the loop ends.
                if (!isOn) {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        }
    }

    fun handleMusicStrobe() {
        isOn = true
        CoroutineScope(Dispatchers.IO).launch(torchErrorHandler) {
            var blinkCount = 0
            var isTorchOn = false
            while (isOn) {
                if (!isTorchOn) {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, true)
                    isTorchOn = true
                } else {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                    isTorchOn = false
                }

                // Blink quickly a few times, then pause for a random while
                blinkCount += 1
                // The bound is redrawn on each pass as 3 or 4. Passes 1 and 2 always sleep 100 ms,
                // and pass 3 pauses only when the draw is 3. Pass 4 always pauses for 500 to 1499
                // ms and resets the count.
                if (blinkCount < Random.nextInt(3, 5)) {
                    Thread.sleep(100)
                } else {
                    blinkCount = 0
                    Thread.sleep(Random.nextInt(500, 1500).toLong())
                }

                if (!isOn) {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        }
    }

    /**
     * Runs until turnOffFlashAlert, like the other patterns.
     */
    fun handleTorchFlashAlert(context: Context, torchDelay: Long) {
        isOn = true
        CoroutineScope(Dispatchers.IO).launch(torchErrorHandler) {
            var isTorchOn = false
            while (isOn) {
                if (!isTorchOn) {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, true)
                    isTorchOn = true
                } else {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                    isTorchOn = false
                }

                // Each on or off phase lasts torchDelay ms, so a full blink takes twice that long.
                Thread.sleep(torchDelay)

                if (!isOn) {
                    val cameraId = cameraManager.cameraIdList[0]
                    cameraManager.setTorchMode(cameraId, false)
                }
            }
        }
    }

    fun turnOffFlashAlert() {
        isOn = false
    }

    fun turnOn() {
        // torchErrorHandler does not cover this call, so a CameraAccessException or a missing
        // camera reaches the caller.
        val cameraId = cameraManager.cameraIdList[0]
        cameraManager.setTorchMode(cameraId, true)

    }

    fun turnOff() {
        val cameraId = cameraManager.cameraIdList[0]
        cameraManager.setTorchMode(cameraId, false)

    }

}
