/*
 * Shows a setup screen where the user grants phone-state permission and notification-listener
 * access before moving on to the alert screen. Each grant has its own switch. onCreate and
 * onResume read the real grant state from the system, turn on and lock the switch for any grant
 * already given, and call verifyPermission, which enables the go button only when both switches
 * are on. Turning a switch on asks the system for that grant, and on Android 11 and above a
 * counter stored in preferences limits how many times the phone dialog is shown directly. A native
 * ad fills the layout and is hidden while the permission dialog is open.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityPermissionBinding
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import java.util.Locale

class PermissionActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code for the phone-state dialog, which onRequestPermissionsResult matches to
         * find the answer.
         */
        const val CALL_PERMISSION_REQUEST_CODE = 1001
        /**
         * Request code passed when opening the notification-listener settings screen.
         */
        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1002
    }

    private lateinit var permissionBinding: ActivityPermissionBinding
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()
    /**
     * Holds the "PERMISSION_TIMES" file, which counts how many times the phone dialog has been
     * requested directly.
     */
    private lateinit var sharedPreferences: SharedPreferences

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        // Loads the saved language code; the observer then applies it as the locale each time the
        // LiveData emits.
        selectLanguageViewModel.getSelectLanguage(applicationContext)
        selectLanguageViewModel.codeCountryLiveData.observe(this) {
            setLocale(it)
        }
        loadNativePermission()
        hideNavigationBar()
        // Must be assigned before onClickView attaches the listeners, because the call switch's
        // listener reads the counter from it.
        sharedPreferences = getSharedPreferences("PERMISSION_TIMES", MODE_PRIVATE)
        permissionBinding.txtNoticePermissionTwo.text =
            applicationContext.getString(R.string.notice_permission_two)
        // Syncs the switches with grants given before this screen opened. This runs before
        // onClickView, so setting isChecked here does not fire the request listeners.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            handleUICallWhenPermissionGranted()
        }

        if (isNotificationServiceEnabled()) {
            handleUINotificationWhenPermissionGranted()
        }

        onClickView()

    }

    /**
     * Replaces the process default locale and the resources configuration, so only strings loaded
     * after this call use the new language.
     */
    private fun setLocale(langCode: String) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)

        val config = resources.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun onClickView() {
        permissionBinding.txtGo.setOnClickListener {
            // Clears first_open before leaving. finish() then removes this screen, so Back does
            // not return to it.
            getSharedPreferences("config_app", MODE_PRIVATE).edit()
                .putBoolean("first_open", false)
                .apply()
            startActivity(Intent(this, FlashLightAlertActivity::class.java))
            finish()
        }
        permissionBinding.switchCall.setOnCheckedChangeListener { _, isChecked ->
            // A permission already granted, say in the system settings, asks for nothing more.
            if (isChecked && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val androidVersion = Build.VERSION.SDK_INT
                Log.e("xxxxxxx androidVersion", androidVersion.toString())
                if (androidVersion >= Build.VERSION_CODES.R) {
                    // Starts at 1 when absent. The first tap reads 1, stores 2 and requests; the
                    // second reads 2, stores 3 and requests; the third reads 3, which is over 2,
                    // so app settings open instead. This gives two direct dialogs, after which
                    // Android 11+ stops showing the dialog itself.
                    val count = sharedPreferences.getInt("requestPermissionsCallPhone", 1)
                    if (count <= 2) {
                        sharedPreferences.edit().putInt("requestPermissionsCallPhone", count + 1)
                            .apply()
                        requestPermissionsCallPhone()
                    } else {
                        openAppSettings()
                    }
                } else {
                    // Below Android 11 the dialog is requested on every tap, with no counter.
                    requestPermissionsCallPhone()
                }

            }
        }

        // Notification-listener access has no runtime dialog, so turning the switch on opens the
        // system list of listener apps. Turning it off does nothing here.
        permissionBinding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!isNotificationServiceEnabled()) {
                    // Called before handing off to a system screen, the same call openAppSettings
                    // makes.
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(PermissionActivity::class.java)
                    val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    startActivityForResult(intent, NOTIFICATION_PERMISSION_REQUEST_CODE)
                }
            }
        }

        permissionBinding.switchAlert.setOnClickListener {
            verifyPermission()
        }

    }

    /**
     * The secure setting holds enabled listener components separated by colons, and the result is
     * a substring check against this package name. A missing setting gives null, which counts as
     * not enabled.
     */
    private fun isNotificationServiceEnabled(): Boolean {
        val enabledListeners =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return enabledListeners?.contains(packageName) == true
    }

    private fun verifyPermission() {
        // The go button is enabled only when both switches are checked, and its text colour
        // follows that state.
        permissionBinding.txtGo.isEnabled =
            permissionBinding.switchCall.isChecked && permissionBinding.switchNotification.isChecked

        if (permissionBinding.txtGo.isEnabled) {
            permissionBinding.txtGo.setTextColor(ContextCompat.getColor(this, R.color.color_main))
        } else {
            permissionBinding.txtGo.setTextColor(ContextCompat.getColor(this, R.color.color_hint))
        }
    }


    /**
     * Opens this app's details page, where the user can grant the permission by hand once the
     * dialog is no longer shown.
     */
    private fun openAppSettings() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }


    private fun requestPermissionsCallPhone() {
        // The ad area stays hidden until onRequestPermissionsResult makes it visible again.
        permissionBinding.layoutAds.visibility = View.GONE
        // Checks the grant again so the dialog is not shown for a permission that was already
        // granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_PHONE_STATE),
                CALL_PERMISSION_REQUEST_CODE
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the dialog is dismissed, counts as a denial.
            // Unchecking the switch fires its listener with isChecked false, so no new request is
            // made.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionBinding.layoutAds.visibility = View.VISIBLE
                handleUICallWhenPermissionGranted()
            } else {
                permissionBinding.layoutAds.visibility = View.VISIBLE
                permissionBinding.switchCall.isChecked = false
            }
        }

        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (isNotificationServiceEnabled()) {
                permissionBinding.layoutAds.visibility = View.VISIBLE
                handleUINotificationWhenPermissionGranted()
            } else {
                permissionBinding.layoutAds.visibility = View.VISIBLE
                permissionBinding.switchNotification.isChecked = false
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onResume() {
        super.onResume()

        if (isNotificationServiceEnabled()) {
            handleUINotificationWhenPermissionGranted()
        } else {
            permissionBinding.switchNotification.isChecked = false
        }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            handleUICallWhenPermissionGranted()
        } else {
            permissionBinding.switchCall.isChecked = false
        }

        // On Android 11+ the controller comes from the decor view and may be null, which ends the
        // method early. Below that a compat controller is built on the binding root.
        val windowInsetsController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.let { ViewCompat.getWindowInsetsController(it) }
            } else {
                WindowInsetsControllerCompat(window, permissionBinding.root)
            }

        if (windowInsetsController == null) {
            return
        }

        // The hidden bars can come back briefly with a swipe and then hide again by themselves.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.systemGestures())

        // Each resume replaces this single listener. When the bars become visible, they are hidden
        // again 3000 ms later with a freshly obtained controller.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                Handler().postDelayed({
                    val windowInsetsCompatControllerPostDelay =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            window.decorView.let { ViewCompat.getWindowInsetsController(it) }
                        } else {
                            WindowInsetsControllerCompat(window, permissionBinding.root)
                        }

                    if (windowInsetsCompatControllerPostDelay != null) {
                        windowInsetsCompatControllerPostDelay.hide(WindowInsetsCompat.Type.navigationBars())
                        windowInsetsCompatControllerPostDelay.hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }

    }

    /**
     * Turns the call switch on and makes it unclickable so a granted permission cannot be toggled
     * off here, then recomputes the go button.
     */
    private fun handleUICallWhenPermissionGranted() {
        permissionBinding.switchCall.isChecked = true
        permissionBinding.switchCall.isClickable = false
        permissionBinding.switchCall.isFocusable = false
        permissionBinding.switchCall.isFocusableInTouchMode = false
        verifyPermission()
    }

    /**
     * Does the same as the call version for the notification switch, and is called from onCreate
     * and onResume.
     */
    private fun handleUINotificationWhenPermissionGranted() {
        permissionBinding.switchNotification.isChecked = true
        permissionBinding.switchNotification.isClickable = false
        permissionBinding.switchNotification.isFocusable = false
        permissionBinding.switchNotification.isFocusableInTouchMode = false
        verifyPermission()
    }

    /**
     * Loads the native ad using the id in native_permission. On success it inflates the ad layout,
     * replaces whatever frAds held and binds the ad to it. On failure it clears frAds so no empty
     * ad frame stays behind.
     */
    private fun loadNativePermission() {
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_permission), object :
            NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                val adView =
                    LayoutInflater.from(applicationContext)
                        .inflate(R.layout.ads_native_language, null) as NativeAdView
                permissionBinding.frAds.removeAllViews()
                permissionBinding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            override fun onAdFailedToLoad() {
                permissionBinding.frAds.removeAllViews()
            }
        })
    }

}
