/*
 * Shows the flash-alert settings screen and keeps its switches, speed slider and flash-type choice
 * in step with FlashLightViewModel. The view model's stored data is read first
 * (getDataSharePrefer), then LiveData observers and the bindView pass copy that state into the
 * views, and the click and check listeners write user changes back while starting or stopping
 * CallService and SmsService. The test button blinks the camera torch on a background coroutine,
 * coordinated through the shared FlashLightAlertActivity.isSosRunning flag, which also stops a run
 * early. The screen also loads a native ad, shows a rating prompt on some test taps, and hides the
 * navigation bar on each resume.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityFlasjLightBinding
import com.torreza.flashalert.torch.light.extention.onClick
import com.torreza.flashalert.torch.light.service.CallReceiver
import com.torreza.flashalert.torch.light.service.CallService
import com.torreza.flashalert.torch.light.service.SmsService
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.view.dialog.RatingDialog
import com.torreza.flashalert.torch.light.viewmodel.FlashLightViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.review.ReviewManagerFactory
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlasjLightActivity : AppCompatActivity() {
    lateinit var flashLightBinding: ActivityFlasjLightBinding
    private var callReceiver: CallReceiver? = null
    var filter: IntentFilter? = null
    private var requestCodeCallPhone = 1
    /**
     * Scoped to this activity, so the same view model instance lives across configuration changes.
     */
    private val flashLightViewModel by viewModels<FlashLightViewModel>()

    /**
     * True marks the rhythm row as selected and false the continuous row; the test button picks
     * the blink pattern from this value.
     */
    private var checkContinue = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flashLightBinding = ActivityFlasjLightBinding.inflate(layoutInflater)
        setContentView(flashLightBinding.root)
        // Runs before bindView so that the speed and flash type read there come from the view
        // model after this call.
        flashLightViewModel.getDataSharePrefer(this)
        loadNativeFlashLight()
        observeCheckOnOff()
        bindView()
        onClickView()
    }

    private fun bindView() {
        flashLightBinding.txtNumberSpeed.text = flashLightViewModel.getFlashSpeed().toString() + " ms"
        flashLightBinding.slider.value = flashLightViewModel.getFlashSpeed().toFloat()
        // Copies the stored flash type into checkContinue as well as the UI, because the test
        // button reads the field rather than the images.
        checkContinue = flashLightViewModel.getDataFlashingType()
        changeUiFlashType(checkContinue)
    }

    private fun observeCheckOnOff() {
        // LiveData delivers values only once the activity is started, so the check-change
        // listeners from onClickView are already attached; a stored value that differs from the
        // switch's current state therefore also runs those listeners, which push the value back
        // and start or stop the services.
        flashLightViewModel.checkTotalLiveData.observe(this) {
            flashLightBinding.checkOnOff.isChecked = it != false
            if (it) {
                // While the master switch is on, frVisible is hidden and made non-clickable; when
                // off it is shown and clickable again.
                flashLightBinding.frVisible.isClickable = false
                flashLightBinding.frVisible.visibility = View.GONE
                flashLightBinding.txtMode.text = getText(R.string.tab_to_inactive)
            } else {
                flashLightBinding.frVisible.isClickable = true
                flashLightBinding.frVisible.visibility = View.VISIBLE
                flashLightBinding.txtMode.text = getText(R.string.tab_to_active)
            }
        }
        flashLightViewModel.checkCallLiveData.observe(this) {
            flashLightBinding.switchCall.isChecked = it != false
        }
        flashLightViewModel.checkSmsLiveData.observe(this) {
            flashLightBinding.switchSms.isChecked = it != false
        }
    }


    /**
     * Starts true, so the first tap on the header flips it to false and calls expand(); later taps
     * alternate between collapse and expand.
     */
    var isExpanded = true
    /**
     * Updates the field, the stored value and the check images together, so all three always agree
     * after a tap.
     */
    private fun bindViewFlashType(isOnContinue: Boolean) {
        checkContinue = isOnContinue
        flashLightViewModel.pushDataFlashingType(isOnContinue)
        changeUiFlashType(isOnContinue)
    }

    private fun changeUiFlashType(checkContinue: Boolean) {
        // With true, img_rhythm shows the checked icon and img_continue the unchecked one; with
        // false it is the other way round.
        if (checkContinue) {
            flashLightBinding.expandable.secondLayout.findViewById<AppCompatImageView>(R.id.img_continue)
                .setImageResource(R.drawable.icon_uncheck)
            flashLightBinding.expandable.secondLayout.findViewById<AppCompatImageView>(R.id.img_rhythm)
                .setImageResource(R.drawable.icon_checked)
        } else {
            flashLightBinding.expandable.secondLayout.findViewById<AppCompatImageView>(R.id.img_continue)
                .setImageResource(R.drawable.icon_checked)
            flashLightBinding.expandable.secondLayout.findViewById<AppCompatImageView>(R.id.img_rhythm)
                .setImageResource(R.drawable.icon_uncheck)
        }
    }

    private fun onClickView() {
        flashLightBinding.expandable.parentLayout.onClick {
            isExpanded = !isExpanded
            if (isExpanded) {
                flashLightBinding.expandable.collapse()
            } else {
                flashLightBinding.expandable.expand()
            }
        }
        flashLightBinding.imgBack.onClick {
            startActivity(Intent(this, FlashLightAlertActivity::class.java))
        }


        flashLightBinding.expandable.secondLayout.findViewById<View>(R.id.groupContinuous)
            .onClick {
                // Tapping the continuous row stores false and tapping the rhythm row stores true,
                // matching the image logic in changeUiFlashType.
                bindViewFlashType(false)
            }
        flashLightBinding.expandable.secondLayout.findViewById<View>(R.id.groupRhyThm).onClick {
            bindViewFlashType(true)
        }

        flashLightBinding.rlAdvanceSettings.onClick(1000) {
            startActivity(Intent(this, AdvanceSettingActivity::class.java))
        }

        // The master switch sets the stored total flag and starts or stops both alert services at
        // once, without changing the stored call and SMS flags.
        flashLightBinding.checkOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Log.d("TEST_TOTAL", "on")
                flashLightViewModel.pushCheckOnOffTotal(true)
                flashLightBinding.frVisible.isClickable = false
                flashLightBinding.frVisible.visibility = View.GONE
                flashLightBinding.txtMode.text = getText(R.string.tab_to_inactive)
                enableCallAndSms()
            } else {
                Log.d("TEST_TOTAL", "off")
                flashLightViewModel.pushCheckOnOffTotal(false)
                flashLightBinding.frVisible.isClickable = true
                flashLightBinding.frVisible.visibility = View.VISIBLE
                disableCallAndSMS()
                flashLightBinding.txtMode.text = getText(R.string.tab_to_active)
            }
        }
        flashLightBinding.switchSms.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                flashLightViewModel.pushCheckOnOffSms(true)
                startService(
                    Intent(
                        this,
                        SmsService::class.java
                    )
                )
            } else {
                flashLightViewModel.pushCheckOnOffSms(false)
                stopService(
                    Intent(
                        this, SmsService::class.java
                    )
                )
            }
        }
        flashLightBinding.switchCall.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The permission request is asynchronous; the next lines store true and start
                // CallService without waiting for the user's answer.
                permissionsCallPhone()
                flashLightViewModel.pushCheckOnOffCall(true)
                startService(
                    Intent(
                        this,
                        CallService::class.java
                    )
                )
            } else {
                flashLightViewModel.pushCheckOnOffCall(false)
                stopService(
                    Intent(
                        this,
                        CallService::class.java
                    )
                )
            }
        }

        flashLightBinding.rlSelectApp.setOnClickListener {
            // Disables the row for 1000 ms so a quick second tap cannot open SelectAppActivity
            // twice.
            flashLightBinding.rlSelectApp.setEnabled(false)
            Handler().postDelayed(Runnable { flashLightBinding.rlSelectApp.setEnabled(true) }, 1000)
            startActivity(Intent(this, SelectAppActivity::class.java))
        }

        // Both branches do nothing while isSosRunning is true, so a tap during a running pattern
        // starts no second loop; the rating check still runs on every tap.
        flashLightBinding.btnTest.onClick {
            if (!checkContinue) {
                Log.e("xxxxxx", "check 1" + FlashLightAlertActivity.isSosRunning)
                if (!FlashLightAlertActivity.isSosRunning) {
                    handleSOSFlashLight(this, flashLightViewModel.getFlashSpeed().toLong())
                }
            } else {
                Log.e("xxxxxx", "check 2")
                if (!FlashLightAlertActivity.isSosRunning) {
                    handleTorchFlashLight(
                        this,
                        flashLightViewModel.getFlashSpeed().toLong()
                    )
                }
            }
            showDialogRate()
        }
        // The slider value is stored as whole milliseconds, and each character of a blink pattern
        // lasts that long.
        flashLightBinding.slider.addOnChangeListener { _, value, _ ->
            flashLightBinding.txtNumberSpeed.text = value.toInt().toString() + " ms"
            flashLightViewModel.setFlashSpeed(value.toInt())
        }

    }


    /**
     * Runs the 39-character pattern in which each character lasts torchDelay ms, so at 100 ms a
     * full run takes about 3.9 s.
     */
    fun handleTorchFlashLight(context: Context, torchDelay: Long) {
        val cameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Set on the calling thread before launch, so a second tap right away already sees the
        // flag and is ignored.
        FlashLightAlertActivity.isSosRunning = true

        // GlobalScope keeps the loop running after this activity is gone; clearing isSosRunning is
        // the only way shown here to end it early.
        GlobalScope.launch(Dispatchers.Default) {
            val morseCode = "010100001010000101000010100001010000101"
            try {
                // '0' turns the torch on, '1' turns it off
                for (i in morseCode.indices) {
                    // The flag is checked before every step; once cleared, the torch is turned off
                    // and the loop ends without sleeping again.
                    if (!FlashLightAlertActivity.isSosRunning) {
                        // Always drives the first camera id, so the loop needs at least one
                        // camera.
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                        break
                    } else if (morseCode[i] == '0') {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                    } else {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                    }
                    try {
                        Thread.sleep(torchDelay)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                // Clearing the flag at the end lets the next test tap start a new run.
                FlashLightAlertActivity.isSosRunning = false
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                // Only CameraAccessException is caught; the flag is cleared here too so the button
                // is usable again after a camera error.
                FlashLightAlertActivity.isSosRunning = false
            }
        }
    }

    /**
     * Does not call super, so the activity is not finished here; it opens FlashLightAlertActivity
     * and clears the flag, which stops a running pattern at its next step.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, FlashLightAlertActivity::class.java))
        FlashLightAlertActivity.isSosRunning = false
    }

    /**
     * Same loop as handleTorchFlashLight with the 12-character alternating pattern, giving six on
     * phases; at 200 ms per character a run lasts 2.4 s.
     */
    fun handleSOSFlashLight(context: Context, sosDelay: Long) {
        Log.e("xxxxxx", "handleSOSFlashLight")
        val cameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        FlashLightAlertActivity.isSosRunning = true

        GlobalScope.launch(Dispatchers.Default) {
            val morseCode = "010101010101"
            try {
                // '0' turns the torch on, '1' turns it off
                for (i in morseCode.indices) {
                    if (!FlashLightAlertActivity.isSosRunning) {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                        break
                    } else if (morseCode[i] == '0') {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                    } else {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                    }
                    try {
                        Thread.sleep(sosDelay)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
                FlashLightAlertActivity.isSosRunning = false
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                FlashLightAlertActivity.isSosRunning = false
            }
        }
    }


    private fun permissionsCallPhone() {
        val permission = android.Manifest.permission.READ_PHONE_STATE
        val grant = checkSelfPermission(permission)
        // Asks for READ_PHONE_STATE only when it is not yet granted; the result arrives later
        // under requestCodeCallPhone.
        if (grant != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(permission)
            requestPermissions(permissions, requestCodeCallPhone)
            Log.d("TEST_PERMISSION", "NO");
        } else {
            Log.d("TEST_PERMISSION", "YES");
        }
    }

    /**
     * Used when the master switch turns off; the call and SMS switches keep their own stored
     * state.
     */
    private fun disableCallAndSMS() {
        stopService(Intent(this, CallService::class.java))
        stopService(Intent(this, SmsService::class.java))

    }

    private fun enableCallAndSms() {
        startService(Intent(this, CallService::class.java))
        startService(Intent(this, SmsService::class.java))
    }

    override fun onResume() {
        super.onResume()
        // On API 30 and above the controller comes from the decor view and may be null, in which
        // case the method returns and nothing is hidden; below that a compat controller is built
        // from the window and root view.
        val windowInsetsController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                WindowInsetsControllerCompat(window, flashLightBinding.root)
            } ?: return
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide the navigation bar and the system gestures
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.systemGestures())

        // A visibility of View.SYSTEM_UI_FLAG_VISIBLE means the bars have come back, for example
        // after a swipe; they are hidden again 3000 ms later.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // The controller is looked up again inside the delayed task rather than reused,
                // and the let block skips hiding when it is null.
                Handler().postDelayed({
                    val delayedController =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            WindowInsetsControllerCompat(
                                window,
                                flashLightBinding.root
                            )
                        }
                    delayedController?.let {
                        it.hide(WindowInsetsCompat.Type.navigationBars())
                        it.hide(
                            WindowInsetsCompat.Type.systemGestures()
                        )
                    }
                }, 3000)
            }
        }
    }

    /**
     * The native ad goes into frAds; removeAllViews before addView keeps at most one ad view
     * there, and a failed load leaves the container empty.
     */
    private fun loadNativeFlashLight() {
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_alert),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    // The inflated layout is expected to have NativeAdView as its root, otherwise
                    // the cast throws.
                    var adView = LayoutInflater.from(this@FlasjLightActivity)
                        .inflate(R.layout.ads_native_no_media, null) as NativeAdView
                    flashLightBinding.frAds.removeAllViews()
                    flashLightBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    flashLightBinding.frAds.removeAllViews()
                }
            })
    }


    private fun showDialogRate() {
        // The count is read before setClickTest is called, so the check sees the value stored by
        // earlier taps.
        val clickTest = SharePrefUtils.getClickTest(this)
        if (!SharePrefUtils.isRated(this)) {
            // The prompt appears only while the app is not rated and the stored count is 2, 4, 6
            // or 8.
            if (clickTest == 2 || clickTest == 4 || clickTest == 6 || clickTest == 8) {
                showDialogRatedApp(false)
            }
        }
        // Runs on every test tap, whether or not the prompt was shown.
        SharePrefUtils.setClickTest(this)
    }


    /**
     * When checkBack is true every button path that dismisses the dialog also calls
     * finishAffinity, closing this task's activities.
     */
    fun showDialogRatedApp(checkBack: Boolean) {
        val ratingDialog = RatingDialog(this)
        ratingDialog.init(this@FlasjLightActivity, object : RatingDialog.OnPress {
            override fun sendThank() {
                // Marking the app rated stops showDialogRate from prompting again.
                SharePrefUtils.forceRated(this@FlasjLightActivity)
                ratingDialog.dismiss()
                if (checkBack) {
                    finishAffinity()
                }
                Toast.makeText(
                    this@FlasjLightActivity, getString(R.string.Thank_you), Toast.LENGTH_SHORT
                ).show()
            }

            override fun rating() {
                // Uses the Play In-App Review API: requestReviewFlow gets a ReviewInfo, and
                // launchReviewFlow shows the review sheet.
                val manager = ReviewManagerFactory.create(this@FlasjLightActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@FlasjLightActivity, reviewInfo)
                        // Only a successful launch marks the app rated and dismisses the dialog;
                        // if the launch fails, neither happens.
                        flow.addOnSuccessListener {
                            SharePrefUtils.forceRated(this@FlasjLightActivity)
                            ratingDialog.dismiss()
                            if (checkBack) {
                                finishAffinity()
                            }
                        }
                    } else {
                        // If no ReviewInfo could be obtained, the dialog closes without marking
                        // the app rated.
                        ratingDialog.dismiss()
                        if (checkBack) {
                            finishAffinity()
                        }
                    }
                }
            }

            override fun later() {
                ratingDialog.dismiss()
                if (checkBack) {
                    finishAffinity()
                }
            }
        })
        // show() throws BadTokenException if the activity window is no longer valid; it is caught
        // so the app keeps running without the dialog.
        try {
            ratingDialog.show()
            // If a layout_ads view exists, it is hidden while the dialog is up, and the dismiss
            // listener shows it again.
            val layoutAds = findViewById<ConstraintLayout>(R.id.layout_ads)
            if (layoutAds != null) {
                layoutAds.visibility = View.GONE
                ratingDialog.setOnDismissListener { layoutAds.visibility = View.VISIBLE }
            }
        } catch (exception: WindowManager.BadTokenException) {
            exception.printStackTrace()


        }
    }


}
