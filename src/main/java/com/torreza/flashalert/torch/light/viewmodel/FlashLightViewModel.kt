/*
 * Keeps the on/off switches for all alerts, calls and SMS, plus a flashing type and a flash speed,
 * in the "config_app" preferences file. getDataSharePrefer must be called first: it opens the file
 * that every other method needs, and it copies the three switches into LiveData for observers. The
 * push and set methods only write to the file and leave the LiveData alone, so observers see new
 * values only after getDataSharePrefer runs again.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlashLightViewModel : ViewModel() {
    private lateinit var sharedPreferencesOnOff: SharedPreferences
    private var checkTotal: Boolean = false
    var checkTotalLiveData = MutableLiveData<Boolean>()
    private var checkCall = false
    var checkCallLiveData = MutableLiveData<Boolean>()
    private var checkSms = false
    var checkSmsLiveData = MutableLiveData<Boolean>()
    private var checkContinue = false
    var checkContinueLiveData = MutableLiveData<Boolean>()

    fun getDataSharePrefer(context: Context) {
        // MainViewModel opens the same "config_app" file, so both classes read and write one set
        // of keys.
        sharedPreferencesOnOff = context.getSharedPreferences("config_app", Context.MODE_PRIVATE)
        checkTotal = sharedPreferencesOnOff.getBoolean("check_total", false)
        checkCall = sharedPreferencesOnOff.getBoolean("check_call", false)
        checkSms = sharedPreferencesOnOff.getBoolean("check_sms", false)

        // The .value assignments must run on the main thread, since LiveData setValue requires it.
        checkTotalLiveData.value = checkTotal
        checkCallLiveData.value = checkCall
        checkSmsLiveData.value = checkSms
    }

    fun pushCheckOnOffTotal(check: Boolean) {
        val editor = sharedPreferencesOnOff.edit()
        editor.putBoolean("check_total", check)
        // apply saves in the background, and reads through sharedPreferencesOnOff see the new
        // value at once.
        editor.apply()
    }

    fun pushCheckOnOffCall(check: Boolean) {
        val editor = sharedPreferencesOnOff.edit()
        editor.putBoolean("check_call", check)
        editor.apply()
    }

    fun pushCheckOnOffSms(check: Boolean) {
        val editor = sharedPreferencesOnOff.edit()
        editor.putBoolean("check_sms", check)
        editor.apply()
    }

    fun getDataFlashingType(): Boolean {
        return sharedPreferencesOnOff.getBoolean("check_continue", false)

    }

    fun setFlashSpeed(speed: Int) {
        val editor = sharedPreferencesOnOff.edit()
        editor.putInt("flash_speed", speed)
        editor.apply()
    }

    fun getFlashSpeed(): Int {
        // Returns 50 when no speed has been stored yet.
        return sharedPreferencesOnOff.getInt("flash_speed", 50)
    }

    fun pushDataFlashingType(check: Boolean) {
        val editor: SharedPreferences.Editor = sharedPreferencesOnOff.edit()
        editor.putBoolean("check_continue", check)
        editor.apply()

    }


}
