package com.torreza.flashalert.torch.light.view.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityCameraBinding
import com.torreza.flashalert.torch.light.extention.onClick

/**
 * Live preview of the back camera. Opened only once CAMERA is granted.
 */
class CameraActivity : AppCompatActivity() {
    private lateinit var cameraBinding: ActivityCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        cameraBinding.imgBack.onClick {
            finish()
        }
        startCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // A device without a back camera, or a camera that fails to open, leaves the preview
            // empty.
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(cameraBinding.viewFinder.surfaceProvider)
                // Bound to this activity's lifecycle, so the camera closes when it stops.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            } catch (e: Exception) {
                Log.e("CameraActivity", "Camera preview failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }
}
