/*
 * Decides whether a flash alert may fire now by checking three settings in the "config_app"
 * preferences: a battery threshold, a quiet-hours window and a phone-use switch.
 * initSharedPreferences must run before any getter. setModeFlash then runs the checks against
 * batteryPct and caches the result in isModeOnFlash. Each check passes at once when its setting is
 * off.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import java.util.Calendar

class MainViewModel : ViewModel() {

    lateinit var sharedPreferences: SharedPreferences
    /**
     * Current battery percent. It starts at 100, so the battery check passes unless the stored
     * threshold is 100 or more.
     */
    var batteryPct = 100
    var isModeOnFlash = false

    fun initSharedPreferences(context: Context) {
        sharedPreferences = context.getSharedPreferences("config_app", Context.MODE_PRIVATE)
    }

    fun setModeFlash(context: Context) {
        isModeOnFlash = isOnFlash(context, batteryPct)
    }

    fun isOnFlash(context: Context, battery: Int): Boolean {
        return (validateBattery(battery)
                && validateTime(context))
                && validateDisableUsePhone()
    }

    private fun validateBattery(batteryCurrent: Int): Boolean {
        if (getBatterySave().not()) {
            return true
        }
        // The current level must be strictly above the threshold: with the default 10, a level of
        // 11 passes and 10 fails.
        return getBattery() < batteryCurrent
    }

    /**
     * Returns false inside the quiet window. With the defaults 10:00–11:00, both 10:00 and 11:00
     * return true, while 10:01 through 10:59 return false. A start hour later than the end hour
     * runs over midnight.
     */
    private fun validateTime(context: Context): Boolean {
        if (getNotDisturb().not()) {
            return true
        }
        // For 22:00 to 06:00, hours 23 through 5 are fully quiet. The boundary hours 22 and 6 are
        // settled by the minute checks below.
        val betweenHours = if (getHourFrom(context) > getHourTo(context)) {
            getHour() > getHourFrom(context) || getHour() < getHourTo(context)
        } else {
            getHour() > getHourFrom(context) && getHour() < getHourTo(context)
        }
        if (betweenHours) {
            return false
        }
        // Start and end fall in the same hour, so only minutes strictly between them are quiet:
        // 10:15 to 10:45 blocks 10:16 through 10:44.
        if (getHour() == getHourFrom(context)
            && getHour() == getHourTo(context)
            && getMinute() > getMinuteFrom(context)
            && getMinute() < getMinuteTo(context)
        ) {
            return false
        }
        // In the start hour, every minute after the start minute is quiet.
        if (getHour() == getHourFrom(context)
            && getHour() != getHourTo(context)
            && getMinute() > getMinuteFrom(context)
        ) {
            return false
        }
        // In the end hour, minutes before the end minute are quiet: with an end of 11:30, 11:15
        // returns false and 11:30 returns true.
        return (getHour() != getHourTo(context)
                || getHour() == getHourFrom(context)
                || getMinute() >= getMinuteTo(context))
    }

    private fun validateDisableUsePhone(): Boolean {
        return !getDisableUsePhone()
    }

    fun getHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    fun getMinute(): Int {
        return Calendar.getInstance().get(Calendar.MINUTE)
    }

    fun getHourFrom(context: Context): Int {
        return sharedPreferences.getInt("hour_from", 10)
    }

    fun getMinuteFrom(context: Context): Int {
        return sharedPreferences.getInt("minute_from", 0)
    }

    fun getHourTo(context: Context): Int {
        return sharedPreferences.getInt("hour_to", 11)
    }

    fun getMinuteTo(context: Context): Int {
        return sharedPreferences.getInt("minute_to", 0)
    }

    fun getBattery(): Int {
        return sharedPreferences.getInt("battery", 10)
    }

    fun getBatterySave(): Boolean {
        return sharedPreferences.getBoolean("battery_save", false)
    }

    fun getNotDisturb(): Boolean {
        return sharedPreferences.getBoolean("not_disturb", false)
    }

    fun getDisableUsePhone(): Boolean {
        return sharedPreferences.getBoolean("disable_use_phone", false)
    }

    fun getAutoStart(): Boolean {
        return sharedPreferences.getBoolean("AUTO_START", false)
    }

    /**
     * Only ever stores true; nothing in this class clears the flag.
     */
    fun setAutoStart() {
        val edit: SharedPreferences.Editor = sharedPreferences.edit()
        edit.putBoolean("AUTO_START", true)
        edit.apply()
    }


}
