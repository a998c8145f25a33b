/*
 * Stores three boolean alert modes (torch, SOS and music strobe) in the private "check_type_mode"
 * preferences file and reads them back with fixed defaults. getTypeMode must run first, because
 * every other method uses the lateinit field and throws before it is set.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.ViewModel

class FlashAlertViewModel : ViewModel() {
    lateinit var sharedPreferencesTypeMode: SharedPreferences


    fun getTypeMode(context: Context) {
        sharedPreferencesTypeMode =
            context.getSharedPreferences("check_type_mode", Context.MODE_PRIVATE)
    }

    fun pushTypeMode(checkTorch: Boolean, checkSos: Boolean, checkMusic: Boolean) {
        val editor: SharedPreferences.Editor = sharedPreferencesTypeMode.edit()
        editor.putBoolean("check_torch", checkTorch)
        editor.putBoolean("check_sos", checkSos)
        editor.putBoolean("check_music_strobe", checkMusic)
        // This log runs before apply, so it prints the values stored before this call rather than
        // the new ones.
        Log.d("TT.QQ", "${getSOS()} ${getTorch()} ${getMusic()}")

        editor.apply()
    }

    fun getSOS(): Boolean {
        // With nothing stored, SOS reads as on while torch and music read as off.
        return sharedPreferencesTypeMode.getBoolean("check_sos", true)
    }

    fun getTorch(): Boolean {
        return sharedPreferencesTypeMode.getBoolean("check_torch", false)
    }

    fun getMusic(): Boolean {
        return sharedPreferencesTypeMode.getBoolean("check_music_strobe", false)
    }

}
