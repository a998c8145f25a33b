/*
 * Stores boolean settings in the private "config_app" preferences file, opened from the
 * application context that Hilt injects.
 */
package com.torreza.flashalert.torch.light.utils

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Writes to "config_app", the file the app's settings live in.
 */
class PreferenceHelper @Inject constructor(@ApplicationContext context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("config_app", Context.MODE_PRIVATE)

    fun setBoolean(key: String, value: Boolean) {
        // apply() updates the in-memory values at once and writes the file later, reporting no
        // failure.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
