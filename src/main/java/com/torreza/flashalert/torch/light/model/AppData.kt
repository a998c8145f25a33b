package com.torreza.flashalert.torch.light.model

import android.graphics.Bitmap

/**
 * An app by package name. The database keeps only the package name, so appname and icon are set
 * only for the launcher list in FlasjAlertObj.listAppInstall.
 */
data class AppData(
    var packageName: String? = null,
    var isSelected: Boolean = false,
    var appname: String? = null,
    var icon: Bitmap? = null,
)
