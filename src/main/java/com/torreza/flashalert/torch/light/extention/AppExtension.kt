package com.torreza.flashalert.torch.light.extention

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import java.util.Calendar

fun muteSystemRingtone(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    try {
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
    } catch (e: SecurityException) {
        // Without do-not-disturb access some devices refuse to mute the ringer.
    }
}

fun vibrate(context: Context, millis: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(millis)
    }
}

/**
 * True when now lies in from..to, both ends included. A range whose end is before its start runs
 * over midnight, e.g. 22:00 to 06:00.
 */
fun isCurrentTimeWithinRange(hourFrom: Int, minuteFrom: Int, hourTo: Int, minuteTo: Int): Boolean {
    val now = Calendar.getInstance()
    val current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    val from = hourFrom * 60 + minuteFrom
    val to = hourTo * 60 + minuteTo
    return if (from <= to) current in from..to else current >= from || current <= to
}
