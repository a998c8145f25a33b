package com.torreza.flashalert.torch.light.extention

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * The app's label; the package name itself when the app is no longer installed.
 */
fun getApplicationName(context: Context, packageName: String): String {
    val packageManager = context.packageManager
    return try {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}

/**
 * The app's icon; null when the app is no longer installed.
 */
fun getApplicationIcon(context: Context, packageName: String): Drawable? {
    return try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
