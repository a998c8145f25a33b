package com.torreza.flashalert.torch.light.utils

import android.content.SharedPreferences

import java.util.Calendar

/**
 * Returns true when alerts may run: either DND is off, or the current hour is outside
 * hour_from..hour_to, which defaults to 6..18. A start hour later than the end hour runs over
 * midnight.
 */
fun dndRun(sharedPreferences: SharedPreferences) : Boolean {
    // DND
    if (!sharedPreferences.getBoolean("not_disturb", false)) {
        return true
    }
    val now: Calendar = Calendar.getInstance()
    val hour: Int = now.get(Calendar.HOUR_OF_DAY)
    val minute: Int = now.get(Calendar.MINUTE)
    val hour_from: Int = sharedPreferences.getInt("hour_from", 6)
    val minute_from: Int = sharedPreferences.getInt("minute_from", 0)
    val hour_to: Int = sharedPreferences.getInt("hour_to", 18)
    val minute_to: Int = sharedPreferences.getInt("minute_to", 0)
    val inWindow =
        if (hour_from <= hour_to) hour in hour_from..hour_to else hour >= hour_from || hour <= hour_to
    if (!inWindow) {
        return true
    }
    else return hour == hour_from && hour == hour_to && !(minute_from <= minute && minute <= minute_to)
}
