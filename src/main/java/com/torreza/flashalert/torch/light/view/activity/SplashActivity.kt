/*
 * Runs the launch screen: it applies the saved language, gathers installed apps in the background,
 * starts a foreground service, copies two remote config flags into preferences, and then hands
 * control to the in-app update helper. When the update step lets the app go on, a splash
 * interstitial is loaded if there is a network connection, and its callback opens the next screen;
 * with no network, the next screen opens after a one-second delay. The `first_open` preference
 * decides whether the next screen is the language picker or the main alert screen. The lifecycle
 * methods pass their events to the ad library and the update helper, and `onDestroy` cancels any
 * pending navigation.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivitySplashBinding
import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.service.MyForegroundService
import com.torreza.flashalert.torch.light.utils.InAppUpdate
import com.torreza.flashalert.torch.light.utils.InstallUpdatedListener
import com.torreza.flashalert.torch.light.utils.PreferenceHelper
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.utils.hasNetworkConnection
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.utils.installAllApp
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.callback.InterCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Its `codeCountryLiveData` feeds `setLocale` through `observeLanguage`.
     */
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()
    private lateinit var splashBinding: ActivitySplashBinding
    /**
     * The same callback serves the ad load in `onCreate` and the retry check in `onResume`, so
     * either path ends in `navigateScreenNow`; it is assigned in `onCreate`, before `onResume` can
     * read it.
     */
    lateinit var interCallback: InterCallback
    private lateinit var inAppUpdate: InAppUpdate
    /**
     * This handler holds only the delayed navigation, so `onDestroy` can clear it without touching
     * other posts; the no-argument constructor binds it to the main looper this activity is
     * created on.
     */
    private val navigateHandler = Handler()

    @Inject
    lateinit var preferenceHelper:PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharePrefUtils.setStartWelCome(this@SplashActivity)
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        hideNavigationBar()
        // The language is requested before the observer is attached; LiveData still hands the
        // latest value to a newly started observer.
        selectLanguageViewModel.getSelectLanguage(applicationContext)
        observeLanguage()
        getData()
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        interCallback = object : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                navigateScreenNow(getFirstOpen())
            }
        }
        val serviceIntent = Intent(this, MyForegroundService::class.java)
        // `startForegroundService` exists only from API 26, so older devices fall back to a plain
        // `startService`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
        // This reads the currently activated remote config values; nothing here fetches new ones
        // first.
        getRemoteConfig()
        inAppUpdate = InAppUpdate(this, getRemoteConfigBoolean("force_update"), object : InstallUpdatedListener() {
            override fun onUpdateNextAction() {
                if (this@SplashActivity.hasNetworkConnection()) {
                    Admob.getInstance().loadSplashInterAds2(
                        this@SplashActivity, getString(R.string.inter_splash),
                        3000, interCallback
                    )
                } else {
                    // Without a connection no ad is attempted, and the screen moves on after one
                    // second.
                    navigateScreenDelayed(getFirstOpen())
                }

            }

            override fun onUpdateCancel() {
                // Cancelling the update closes the splash without opening any other screen.
                finish()
            }
        })

    }

    fun getData() {
        GlobalScope.launch {
            // This runs in `GlobalScope`, so it is not cancelled when the activity ends, and it
            // replaces the shared list whenever it finishes.
            FlasjAlertObj.listAppInstall = installAllApp(this@SplashActivity) as ArrayList<AppData>
            Log.e("xxxxxx check install list app", FlasjAlertObj.listAppInstall.size.toString())
        }
    }

    private fun observeLanguage() {
        selectLanguageViewModel.codeCountryLiveData.observe(this) {
            setLocale(it)
        }

    }

    /**
     * A language code such as "ar" sets a right-to-left layout direction; the new configuration
     * applies to this activity's resources and the process default locale.
     */
    private fun setLocale(langCode: String) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onStop() {
        super.onStop()
        // Closes any ad loading dialog the library may still show once the splash is no longer
        // visible.
        Admob.getInstance().dismissLoadingDialog()
    }

    /**
     * The posted navigation runs after one second unless the activity is destroyed first.
     */
    private fun navigateScreenDelayed(isFirst: Boolean) = splashBinding.run {
        navigateHandler.postDelayed(
            {
                if (isFirst) {
                    startActivity(Intent(this@SplashActivity, SelectLanguageActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, FlashLightAlertActivity::class.java))
                }
                finish()
            }, 1000
        )
    }

    /**
     * Makes the same screen choice as `navigateScreenDelayed`, but at once; it is called from the
     * interstitial callback.
     */
    private fun navigateScreenNow(isFirst: Boolean) = splashBinding.run {
        if (isFirst) {
            startActivity(Intent(this@SplashActivity, SelectLanguageActivity::class.java))
        } else {
            startActivity(Intent(this@SplashActivity, FlashLightAlertActivity::class.java))
        }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the one-second navigation post so it cannot start a screen after this activity is
        // gone.
        navigateHandler.removeCallbacksAndMessages(null)
        // `inAppUpdate` is set in `onCreate`, so it is always initialised by the time this runs.
        inAppUpdate.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Keeps app-open resume ads from showing over this activity.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        // Passes the shared `interCallback` and a delay value of 1000 so that, if the splash ad
        // path failed, the library can still trigger `onNextAction`.
        Admob.getInstance().onCheckShowSplashWhenFail(this, interCallback, 1000)
        inAppUpdate.onResume()
        // On API 30 and above, the controller comes from the decor view and may be null, which is
        // why the null check follows.
        val controller = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            WindowInsetsControllerCompat(window, splashBinding.root)
        }

        if (controller == null) {
            return
        }

        // With the bars hidden, a swipe shows them only for a moment.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.hide(WindowInsetsCompat.Type.systemGestures())
        // Hide the navigation bar again a few seconds after it becomes visible
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // Each time the bars become visible, a fresh handler is created to hide them again
                // after 3000 ms.
                Handler().postDelayed(
                    {
                        val delayedController =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ViewCompat.getWindowInsetsController(window.decorView)
                            } else {
                                WindowInsetsControllerCompat(
                                    window,
                                    splashBinding.root
                                )
                            }
                        if (delayedController == null) {
                            return@postDelayed
                        }
                        delayedController.hide(WindowInsetsCompat.Type.navigationBars())
                        delayedController.hide(WindowInsetsCompat.Type.systemGestures())

                    }, 3000)
            }
        }

    }

    /**
     * When the key is missing, the default is true, so a fresh install goes to
     * `SelectLanguageActivity`; this class only reads the flag and never writes it.
     */
    private fun getFirstOpen() = getSharedPreferences(
        "config_app",
        MODE_PRIVATE
    ).getBoolean("first_open", true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the update helper can handle its own update request.
        inAppUpdate.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Copies the `banner_collapse` and `force_update` remote values into preferences under
     * app-side keys, so other code can read them without going back to remote config.
     */
    private fun getRemoteConfig() {

        val checkBanner = getRemoteConfigBoolean("banner_collapse")
        val checkUpdateApp = getRemoteConfigBoolean("force_update")
        Log.e("initView", "getRemoteConfig: checkBanner: $checkBanner")
        preferenceHelper.setBoolean("ads_banner_collapse", checkBanner)
        preferenceHelper.setBoolean("force_update_firebase", checkUpdateApp)
    }
    /**
     * Firebase returns false for a key that has no value.
     */
    fun getRemoteConfigBoolean(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key)
    }
}
