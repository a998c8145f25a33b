package com.torreza.flashalert.torch.light.model

/**
 * Process-wide state shared by the screens, the receivers and the services.
 */
object FlasjAlertObj {
    /**
     * Launcher apps with name and icon, filled by SplashActivity off the main thread.
     */
    var listAppInstall: ArrayList<AppData> = arrayListOf()

    /**
     * The app starts from a tap, so the screen is on until ScreenOnOffReceiver says otherwise.
     */
    var screenIsOn: Boolean = true
    var onMyApp: Boolean = false
    var incomingCall: Boolean = false

    /**
     * Set when Play reports an update at start; the main screen then offers it.
     */
    var update: Boolean = false
}
