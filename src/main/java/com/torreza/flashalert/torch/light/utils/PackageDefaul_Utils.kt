package com.torreza.flashalert.torch.light.utils

import android.content.Context
import android.provider.Telephony
import android.telecom.TelecomManager

/**
 * The default SMS app's package, or "" when there is none.
 */
fun getDefaultSmsAppPackage(context: Context): String {
    return Telephony.Sms.getDefaultSmsPackage(context) ?: ""
}

/**
 * The default phone app's package, or "" when there is none.
 */
fun getDefaultCallAppPackage(context: Context): String {
    val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    return telecomManager.defaultDialerPackage ?: ""
}
