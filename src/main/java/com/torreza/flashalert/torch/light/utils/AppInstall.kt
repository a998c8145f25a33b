package com.torreza.flashalert.torch.light.utils

import android.content.Context
import android.content.Intent
import androidx.core.graphics.drawable.toBitmap

import com.torreza.flashalert.torch.light.model.AppData

/**
 * One entry per launcher activity, with package name, label and icon. Loading every label and
 * icon is slow, so call it off the main thread.
 */
fun installAllApp(context: Context): List<AppData> {
    val packageManager = context.packageManager
    val intent = Intent(Intent.ACTION_MAIN, null)
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    val listApp = ArrayList<AppData>()
    for (resolveInfo in packageManager.queryIntentActivities(intent, 0)) {
        val applicationInfo = resolveInfo.activityInfo.applicationInfo
        val drawable = applicationInfo.loadIcon(packageManager)
        listApp.add(
            AppData(
                packageName = resolveInfo.activityInfo.packageName,
                isSelected = false,
                appname = applicationInfo.loadLabel(packageManager).toString(),
                // Drawables with no intrinsic size report -1, so they become 1x1.
                icon = drawable.toBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(1),
                    drawable.intrinsicHeight.coerceAtLeast(1)
                )
            )
        )
    }
    return listApp
}
