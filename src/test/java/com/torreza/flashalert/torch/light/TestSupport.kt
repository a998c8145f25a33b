package com.torreza.flashalert.torch.light

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Shared by the tests: the app, its settings file and the device's torch (camera "0"). */
val app: Context get() = RuntimeEnvironment.getApplication()

fun config(): SharedPreferences = app.getSharedPreferences("config_app", Context.MODE_PRIVATE)

/** Adds a back camera with a flash, the torch that every flash goes through. */
fun addTorch(): CameraManager {
    val cameraManager = app.getSystemService(CameraManager::class.java)
    shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    return cameraManager
}

/** While the returned flag is set, switching the torch fails as it does with the camera in use. */
fun busyTorch(): AtomicBoolean {
    val busy = AtomicBoolean()
    app.getSystemService(CameraManager::class.java).registerTorchCallback(object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            if (busy.get()) throw CameraAccessException(CameraAccessException.CAMERA_IN_USE)
        }
    }, null)
    return busy
}

fun torchOn(): Boolean = shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0")

fun idle(millis: Long = 0) {
    if (millis == 0L) shadowOf(Looper.getMainLooper()).idle()
    else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
