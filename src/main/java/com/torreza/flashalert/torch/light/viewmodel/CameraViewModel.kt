/*
 * Holds camera actions for a screen; openCamera starts whichever activity handles the
 * image-capture intent, using the given context.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.lifecycle.ViewModel

class CameraViewModel : ViewModel() {


    fun openCamera(context: Context) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        context.startActivity(intent)
    }

    fun turnOnFlashLight(context: Context) {
    }
}
