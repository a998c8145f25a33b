/*
 * Stores the user's alert schedule window, battery threshold and mode switches as key-value
 * entries in the private "config_app" preferences file, with one getter and setter per key.
 * initSharedPreferences must run first, since every other method reads the lateinit field and
 * would throw UninitializedPropertyAccessException before it is set. Setters save through apply,
 * so later reads see the new value at once while the disk write happens in the background. The two
 * validate methods check a proposed end or start time against the stored opposite bound, so the
 * window's start stays strictly before its end.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

class AdvanceSettingsViewModel : ViewModel() {
    /**
     * Set only by initSharedPreferences. FlashAlertHandle opens the same file name, so the mode
     * flags written here are the ones it reads.
     */
    lateinit var sharedPreferences: SharedPreferences

    fun initSharedPreferences(context: Context) {
        sharedPreferences = context.getSharedPreferences("config_app", Context.MODE_PRIVATE)
    }

    fun getHourFrom(context: Context): Int {
        // Defaults apply only until a key is first written: a 6:00 to 18:00 window, battery 10,
        // normal mode on and every other switch off.
        return sharedPreferences.getInt("hour_from", 6)
    }

    fun setHourFrom(hour: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("hour_from", hour)
        editor.apply()
    }

    fun getMinuteFrom(context: Context): Int {
        return sharedPreferences.getInt("minute_from", 0)
    }

    fun setMinuteFrom(minute: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("minute_from", minute)
        editor.apply()
    }

    fun getHourTo(context: Context): Int {
        return sharedPreferences.getInt("hour_to", 18)
    }

    fun setHourTo(hour: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("hour_to", hour)
        editor.apply()
    }

    fun getMinuteTo(context: Context): Int {
        return sharedPreferences.getInt("minute_to", 0)
    }

    fun setMinuteTo(minute: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("minute_to", minute)
        editor.apply()
    }

    fun getBatterySave(): Boolean {
        return sharedPreferences.getBoolean("battery_save", false)
    }

    fun setBatterySave(isSave: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("battery_save", isSave)
        editor.apply()
    }

    fun setBattery(battery: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("battery", battery)
        editor.apply()
    }

    fun getBattery(context: Context): Int {
        return sharedPreferences.getInt("battery", 10)
    }

    fun getNotDisturb(): Boolean {
        return sharedPreferences.getBoolean("not_disturb", false)
    }

    fun setNotDisturb(isSetNotDisturb: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("not_disturb", isSetNotDisturb)
        editor.apply()
    }

    fun getNormal(): Boolean {
        return sharedPreferences.getBoolean("normal_mode", true)
    }

    fun setNormal(isSetNormal: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("normal_mode", isSetNormal)
        editor.apply()
    }

    fun getVibrate(): Boolean {
        return sharedPreferences.getBoolean("vibrate_mode", false)
    }

    fun setVibrate(isSetVibrate: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("vibrate_mode", isSetVibrate)
        editor.apply()
    }

    fun getSilent(): Boolean {
        return sharedPreferences.getBoolean("silent_mode", false)
    }

    fun setSilent(isSet: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("silent_mode", isSet)
        editor.apply()
    }

    fun getDisableUsePhone(): Boolean {
        return sharedPreferences.getBoolean("disable_use_phone", false)
    }

    fun setDisableUsePhone(isDisable: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("disable_use_phone", isDisable)
        editor.apply()
    }

    /**
     * True only when the stored start is strictly before hourTo:minuteTo. Hours are compared
     * first, and minutes only when the hours tie. With the default start of 6:00, an end of 6:30
     * passes, while 6:00 and 5:59 fail.
     */
    fun validateDateTo(context: Context, hourTo: Int, minuteTo: Int): Boolean {
        if (getHourFrom(context) < hourTo) {
            return true
        }

        return getHourFrom(context) == hourTo && getMinuteFrom(context) < minuteTo
    }

    /**
     * Same rule from the other side: the proposed start must be strictly before the stored end.
     * With the default end of 18:00, a start of 17:59 passes and 18:00 fails.
     */
    fun validateDateFrom(context: Context, hourFrom: Int, minuteFrom: Int): Boolean {
        if (hourFrom < getHourTo(context)) {
            return true
        }

        return hourFrom == getHourTo(context) && minuteFrom < getMinuteTo(context)
    }

}
