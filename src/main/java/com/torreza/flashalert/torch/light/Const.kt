/*
 * Collects string constants that other code uses as keys and identifiers. Code that matches on
 * these strings depends on the values, not the constant names. Changing a value therefore breaks
 * any lookup that still expects the old text, while renaming a constant does not.
 */
package com.torreza.flashalert.torch.light

object Const {
    /**
     * Three mode identifiers that share the "_mode" suffix in their values.
     */
    const val VIBRATE = "vibrate_mode"
    const val NORMAL = "normal_mode"
    const val SILENT = "silent_mode"

    const val NOT_DISTURB = "not_disturb"
    /**
     * Unlike most values here, this one and PERMISSION_TIMES are upper case, so they do not match
     * a lower-case spelling of the same words.
     */
    const val AUTO_START = "AUTO_START"
    const val PAGE = "page"

    /**
     * Start and end keys for an hour and minute range, kept as separate hour and minute entries.
     */
    const val HOUR_FROM = "hour_from"
    const val HOUR_TO = "hour_to"
    const val MINUTE_FROM = "minute_from"
    const val MINUTE_TO = "minute_to"
    const val FLASH_SPEED = "flash_speed"
    const val FLASHING_TYPE = "flashing_type"

    const val SELECT_LANGUAGE = "select_language"

    /**
     * The CHECK_ keys each have a value distinct from the constant name, for example
     * CHECK_ON_OFF_SMS is "check_sms".
     */
    const val CHECK_CONTINUE = "check_continue"
    const val CHECK_ON_OFF_SMS = "check_sms"
    const val CHECK_ON_OFF_CALL = "check_call"
    const val CHECK_ON_OFF_TOTAL = "check_total"
    const val CHECK_TYPE_MODE = "check_type_mode"
    const val CHECK_TORCH = "check_torch"
    const val CHECK_MUSIC_STROBE = "check_music_strobe"
    const val CHECK_SOS = "check_sos"

    const val BATTERY = "battery"
    const val BATTERY_SAVE = "battery_save"
    const val DISABLE_USE_PHONE = "disable_use_phone"
    const val DESCRIPTION = "description"
    const val TITLE = "title"

    const val SETTING_SCREEN = "setting_screen"

    const val GMAIL = "support@appstudio.example"
    const val LINK_POLICY = "https://appstudio.example/policy"
    const val FROM_SCREEN = "from_screen"

    const val PERMISSION_TIMES = "PERMISSION_TIMES"
    const val FIRST_OPEN = "first_open"
    const val CONFIG_APP = "config_app"
    const val POS_COUNTRY = "pos_country"
    const val CODE_COUNTRY = "code_country"
}
