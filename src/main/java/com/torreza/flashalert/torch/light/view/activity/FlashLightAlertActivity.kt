/*
 * The activity is the app's home screen. On create it binds the layout, loads a native ad into
 * frAds, wires three navigation buttons and, while the view model's auto-start flag is unset, may
 * ask the user to open an auto-start settings screen. It then registers battery, screen on/off and
 * phone-state receivers, keeping each in a field so onDestroy can unregister the same instances,
 * and starts CallService. The lifecycle callbacks toggle the shared FlasjAlertObj.onMyApp flag,
 * and onResume hides the navigation bar. Back press either exits with finishAffinity or first
 * offers a rating dialog, based on stored rating state and a stored count.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityFlashLightAlertBinding
import com.torreza.flashalert.torch.light.extention.onClick
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.service.CallReceiver
import com.torreza.flashalert.torch.light.service.CallService
import com.torreza.flashalert.torch.light.service.ScreenOnOffReceiver
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.utils.startOpenAutoStartPerMistion
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.view.dialog.showDialogUpdate
import com.torreza.flashalert.torch.light.view.dialog.RatingDialog
import com.torreza.flashalert.torch.light.viewmodel.MainViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager

class FlashLightAlertActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * These three fields stay null until registerReceiver() or startReceiver() assigns them, and
     * onDestroy unregisters whichever are set.
     */
    private var batteryReceiver: BroadcastReceiver? = null
    private var screenReceiver: BroadcastReceiver? = null
    private var callReceiver: BroadcastReceiver? = null
    lateinit var viewModel: MainViewModel
    private lateinit var flashLightAlertBinding: ActivityFlashLightAlertBinding
    /**
     * Created on the main thread, so the delayed button re-enables in onClickView run on the UI
     * thread.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flashLightAlertBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_flash_light_alert)

        // The ad callbacks only touch the binding, so loading can start before viewModel is
        // assigned.
        loadNativeMain()
        onClickView()
        // viewModel must exist before registerReceiver() runs, because the battery receiver writes
        // batteryPct and ACTION_BATTERY_CHANGED is sticky, so a delivery follows registration at
        // once.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        viewModel.initSharedPreferences(this)
        if (!viewModel.getAutoStart()) {
            startOpenAutoStartPerMistion(this) {
                // A null Intent means there is no settings screen to open, so the ad area is
                // simply shown.
                if (it != null) {
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity(FlashLightAlertActivity::class.java)
                    flashLightAlertBinding.layoutAds.visibility = View.GONE
                    val builder = AlertDialog.Builder(this).setTitle("Allow AutoStart")
                        .setMessage("Please enable auto start in settings.")
                    builder.setPositiveButton("Allow") { dialog, which ->
                        try {
                            // Any launch failure is swallowed, and the flag on the next line is
                            // still set afterwards.
                            startActivity(it)
                        } catch (e: java.lang.Exception) {

                        }
                        viewModel.setAutoStart()
                    }
                    // Runs whether the user pressed Allow or cancelled, so the ad container comes
                    // back in both cases.
                    builder.setOnDismissListener {
                        flashLightAlertBinding.layoutAds.visibility = View.VISIBLE
                    }
                    builder.setCancelable(true)
                    builder.show()
                } else {
                    flashLightAlertBinding.layoutAds.visibility = View.VISIBLE
                }
            }
        }
        registerReceiver()
        startReceiver()
        startService(Intent(this, CallService::class.java))
        // The update check runs only when the FlasjAlertObj.update flag is true.
        if (FlasjAlertObj.update) {
            checkUpdate()
        }
    }

    private fun checkUpdate() {
        //Check update
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // This is an asynchronous Task, and the success listener below runs later on its own
        // schedule.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Only an available update that allows the FLEXIBLE type reaches here. The ad area
                // is hidden before the dialog, and no code in this class shows it again.
                flashLightAlertBinding.layoutAds.visibility = View.GONE
                showDialogUpdate(this)

            } else if (appUpdateInfo.installStatus() != InstallStatus.DOWNLOADED) {
                // Every other state except DOWNLOADED is only logged, and a DOWNLOADED status does
                // nothing at all.
                Log.e("TAG", "checkForAppUpdateAvailability: something else");
            }
        }
    }

    fun startReceiver() {
        val receiver = ScreenOnOffReceiver()
        screenReceiver = receiver
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // Screen on/off broadcasts must be received by a receiver registered at runtime like this
        // one.
        registerReceiver(receiver, screenFilter)

        // This local shadows the field of the same name, which is why the assignment uses this.
        val callReceiver = CallReceiver()
        this.callReceiver = callReceiver
        val callFilter = IntentFilter("android.intent.action.PHONE_STATE")
        callFilter.addAction("android.intent.action.NEW_OUTGOING_CALL")
        registerReceiver(callReceiver, callFilter)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause; both onPause and onStop clear it.
        FlasjAlertObj.onMyApp = true
        Log.e("xxxx", "onResume")
        // On API 30 and up the controller comes from the decor view; older versions wrap the
        // window with the binding root.
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            WindowInsetsControllerCompat(window, flashLightAlertBinding.root)
        }
        // If no controller is available, nothing is hidden and the visibility listener below is
        // never installed.
        controller ?: return
        controller.apply {
            // With this behavior, a swipe shows the bars briefly instead of keeping them visible.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
            hide(WindowInsetsCompat.Type.systemGestures())
        }

        // Each resume replaces the previous listener. It reacts only when the reported visibility
        // equals SYSTEM_UI_FLAG_VISIBLE.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {// hiện UI
                // After 3000 ms the navigation bar and gesture areas are hidden again. The
                // transient-swipe behavior set above is left as it was.
                Handler().postDelayed(Runnable {
                    val delayedController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ViewCompat.getWindowInsetsController(window.decorView)
                    } else {
                        WindowInsetsControllerCompat(window, flashLightAlertBinding.root)
                    }
                    delayedController?.apply {
                        hide(WindowInsetsCompat.Type.navigationBars())
                        hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("xxxx", "onPause")
        FlasjAlertObj.onMyApp = false
    }

    override fun onStop() {
        super.onStop()
        Log.e("xxxx", "onStop")
        FlasjAlertObj.onMyApp = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receivers registered in onCreate go with this activity.
        listOfNotNull(batteryReceiver, screenReceiver, callReceiver)
            .forEach { unregisterReceiver(it) }
    }


    /**
     * This no-argument private method is separate from Context.registerReceiver, which it calls
     * below.
     */
    private fun registerReceiver() {
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // For example, level 45 and scale 50 give 4500 / 50.0 = 90.0, stored as 90. The -1
                // defaults apply when an extra is missing.
                val pct = level * 100 / scale.toFloat()
                viewModel.batteryPct = pct.toInt()
            }
        }

        registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    override fun onBackPressed() {
        // Back press clears the shared SOS flag before either branch runs.
        isSosRunning = false
        if (SharePrefUtils.isRated(this)) {
            finishAffinity()
        } else {
            val countStart = SharePrefUtils.getStartWelCome(this)
            // An unrated user sees the rating dialog only when the stored count is 1, 3, 5 or 7.
            // Any other count exits directly.
            if (countStart == 1 || countStart == 3 || countStart == 5 || countStart == 7) {
                // Passing true makes every outcome of the dialog end with finishAffinity.
                showDialogRatedApp(true)
            } else {
                finishAffinity()
            }
        }
    }


    /**
     * Each button disables itself for 1000 ms after a tap, so a quick double tap cannot start its
     * activity twice.
     */
    private fun onClickView() {
        flashLightAlertBinding.rlFlashAlert.onClick {
            flashLightAlertBinding.rlFlashAlert.isEnabled = false
            handler.postDelayed({
                flashLightAlertBinding.rlFlashAlert.isEnabled = true
            }, 1000)
            startActivity(Intent(this, FlasjLightActivity::class.java))
        }
        flashLightAlertBinding.rlFlashLight.onClick {
            flashLightAlertBinding.rlFlashLight.isEnabled = false
            handler.postDelayed({
                flashLightAlertBinding.rlFlashLight.isEnabled = true
            }, 1000)
            startActivity(Intent(this, FlashAlertActivity::class.java))
        }

        flashLightAlertBinding.imgSetting.onClick {
            flashLightAlertBinding.imgSetting.isEnabled = false
            handler.postDelayed({
                flashLightAlertBinding.imgSetting.isEnabled = true
            }, 1000)
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    /**
     * The fragment is added over R.id.cs_main and pushed on the back stack under its tag.
     * commitAllowingStateLoss lets the commit run even after the state has been saved.
     */
    fun addFragment(fragment: Fragment, fragmentTag: String) {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter_right_to_leftf,
            R.anim.exit_right_to_left,
            R.anim.enter_left_to_right,
            R.anim.exit_left_to_right
        ).addToBackStack(fragmentTag).add(R.id.cs_main, fragment, fragmentTag).commitAllowingStateLoss()
    }

    /**
     * Implements View.OnClickListener, and its only effect is to hide the navigation bar.
     */
    override fun onClick(v: View?) {
        hideNavigationBar()
    }

    /**
     * A loaded ad replaces whatever frAds holds with a freshly inflated NativeAdView. A failed
     * load just empties frAds.
     */
    private fun loadNativeMain() {
        Admob.getInstance().loadNativeAd(this,
            this.getString(R.string.native_home),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // Get Ad View
                    val inflater = LayoutInflater.from(this@FlashLightAlertActivity.applicationContext)
                    val adView =
                        inflater.inflate(R.layout.ads_native_language, null) as NativeAdView
                    flashLightAlertBinding.frAds.removeAllViews()
                    flashLightAlertBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    flashLightAlertBinding.frAds.removeAllViews()
                }
            })
    }

    companion object {
        /**
         * This flag lives in the companion object, so it is shared across instances. In this class
         * it is only cleared by onBackPressed.
         */
        var isSosRunning: Boolean = false
    }
    /**
     * Each of the three outcomes dismisses the dialog and, when checkBack is true, calls
     * finishAffinity. sendThank and a successful review flow also call forceRated, which feeds the
     * SharePrefUtils.isRated check that onBackPressed reads.
     */
    fun showDialogRatedApp(checkBack: Boolean) {
        val ratingDialog = RatingDialog(this)
        ratingDialog.init(this, object : RatingDialog.OnPress {
            override fun sendThank() {
                SharePrefUtils.forceRated(this@FlashLightAlertActivity)
                ratingDialog.dismiss()
                if (checkBack) finishAffinity()
                Toast.makeText(
                    this@FlashLightAlertActivity,
                    getString(R.string.Thank_you),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun rating() {
                val manager = ReviewManagerFactory.create(this@FlashLightAlertActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = task.result
                        // The success listener fires whenever the flow completes, without telling
                        // whether a review was given.
                        val flow = manager.launchReviewFlow(this@FlashLightAlertActivity, reviewInfo)
                        flow.addOnSuccessListener {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown.
                            SharePrefUtils.forceRated(this@FlashLightAlertActivity)
                            ratingDialog.dismiss()
                            if (checkBack) finishAffinity()
                        }
                    } else {
                        // There was some problem.
                        ratingDialog.dismiss()
                        // If the review request fails, the dialog is still dismissed and the
                        // back-press exit still happens.
                        if (checkBack) finishAffinity()
                    }
                }
            }

            override fun later() {
                ratingDialog.dismiss()
                if (checkBack) finishAffinity()
            }
        })
        // show() can throw BadTokenException when the activity window is no longer valid. It is
        // caught and printed, and the ad area is then left unchanged.
        try {
            ratingDialog.show()
            // The container is looked up by id rather than through the binding, and it is hidden
            // only if found. The dismiss listener, set after show(), makes it visible again.
            val layoutAds = findViewById<ConstraintLayout>(R.id.layout_ads)
            if (layoutAds != null) {
                layoutAds.visibility = View.GONE
                ratingDialog.setOnDismissListener { layoutAds.visibility = View.VISIBLE }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
