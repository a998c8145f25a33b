/*
 * Context helpers for checking connectivity and applying a chosen app language.
 */
package com.torreza.flashalert.torch.light.utils

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager

import java.util.Locale

fun Context.hasNetworkConnection(): Boolean {
    var hasConnectedWifi = false
    var hasConnectedMobile = false
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val ni = cm.allNetworkInfo
    ni.forEach {
        // Only networks typed WIFI or MOBILE count; a connected network of any other type returns
        // false.
        if (it.typeName.equals("WIFI", ignoreCase = true))
            if (it.isConnected)
                hasConnectedWifi = true
        if (it.typeName.equals("MOBILE", ignoreCase = true))
            if (it.isConnected)
                hasConnectedMobile = true
    }
    return hasConnectedWifi || hasConnectedMobile
}

fun Context.setLocale(language: String?) {
    val resources = resources
    val configuration: Configuration =
        resources.configuration
    // A null or empty language falls back to the device default locale.
    val locale = if (language.isNullOrEmpty()) {
        Locale.getDefault()
    } else Locale(language)
    configuration.setLocale(locale)
    // Layout direction follows the locale, so right-to-left languages flip the layout.
    configuration.setLayoutDirection(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
