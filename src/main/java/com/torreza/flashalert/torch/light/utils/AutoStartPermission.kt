package com.torreza.flashalert.torch.light.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Hands callback the intent for the maker's auto-start settings screen, or null on makers that
 * have none. Whether the screen opens is left to the caller.
 */
fun startOpenAutoStartPerMistion(context: Context, callback: (Intent?) -> Unit) {
    val component = when (Build.MANUFACTURER.lowercase()) {
        "xiaomi" -> ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
        "oppo" -> ComponentName(
            "com.coloros.safecenter",
            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
        )
        "vivo" -> ComponentName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
        )
        "letv" -> ComponentName(
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
        )
        "honor", "huawei" -> ComponentName(
            "com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity"
        )
        else -> null
    }
    callback(component?.let { Intent().setComponent(it) })
}
