/*
 * Drives a flash alert screen: a tap on the light toggles one of three stored modes (torch, SOS,
 * music strobe), a bottom-sheet dialog picks the mode, rotation-vector readings turn a compass
 * background, and a native ad fills a bottom slot. onCreate builds the binding, loads the ad and
 * the saved mode, then creates the dialog before wiring clicks, because the click handlers read
 * the dialog's lateinit views. The isOn flag is the shared toggle state; offFlash clears it before
 * the screen is left. The sensor listener lives between onResume and onPause, and the ad layout is
 * hidden while the dialog or camera permission prompt is up.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityFlashAlertBinding
import com.torreza.flashalert.torch.light.extention.onClick
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertHandle
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertViewModel
import com.torreza.flashalert.torch.light.viewmodel.FlashLightViewModel
import com.torreza.flashalert.torch.light.viewmodel.MainViewModel
import com.torreza.flashalert.torch.light.widget.widget.compass.CompassMath
import com.torreza.flashalert.torch.light.widget.widget.compass.Rotate
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob

class FlashAlertActivity : AppCompatActivity() {
    private lateinit var flashAlertBinding: ActivityFlashAlertBinding
    /**
     * True after a tap switched the alert on; flipped by the light's click handler and reset to
     * false by offFlash.
     */
    private var isOn = false
    private lateinit var flashAlertHandle: FlashAlertHandle
    private lateinit var mainViewModel: MainViewModel
    private val flashAlertViewModel: FlashAlertViewModel by viewModels()
    private val flashLightViewModel: FlashLightViewModel by viewModels()
    private var requestCodeCamera = 123
    /**
     * Assigned in onCreate; the safe calls mean that if the service is absent, no listener is ever
     * registered.
     */
    private var sensorManager: SensorManager? = null
    override fun onResume() {
        super.onResume()
        // On a device without a rotation vector sensor nothing is registered and the compass
        // simply stays still.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (sensor != null) {
            sensorManager?.registerListener(
                sensorEventListener,
                sensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
        // On API 30 and above the controller comes from the decor view and may be null; below that
        // a compat wrapper is built around the window and root view.
        val mWindowInsetsController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                WindowInsetsControllerCompat(window, flashAlertBinding.root)
            }
        // Returning here also skips installing the visibility listener below.
        if (mWindowInsetsController == null) return
        // Navigation bars and gesture areas are hidden; with this behavior a swipe shows them only
        // briefly.
        mWindowInsetsController.let { controller ->
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.hide(WindowInsetsCompat.Type.systemGestures())
        }
        // Hide the navigation bar again a few seconds after it becomes visible
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // Waits 3000 ms, then fetches a fresh controller and hides the bars again; the
                // earlier controller is not reused.
                Handler().postDelayed({
                    val mWindowInsetsController =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            WindowInsetsControllerCompat(window, flashAlertBinding.root)
                        }
                    mWindowInsetsController?.let { controller ->
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                        controller.hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // onResume registers the listener again.
        sensorManager?.unregisterListener(sensorEventListener)
    }

    /**
     * Inner so it can reach the binding and the activity's windowManager and display.
     */
    inner class SensorListener : SensorEventListener {

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // Events of any other sensor type are ignored.
            when (sensorEvent.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> updateCompass(sensorEvent)
            }
        }

        private fun updateCompass(sensorEvent: SensorEvent) {
            // The first three rotation vector components are handed to Rotate, and the result goes
            // to CompassMath together with the current display.
            val rotateMatrix = Rotate(
                sensorEvent.values[0],
                sensorEvent.values[1],
                sensorEvent.values[2]
            )
            val compass = CompassMath.calculate(rotateMatrix, getDisplay())
            // Negated so the dial turns against the heading: a result of 90 degrees sets the
            // rotation to -90.
            flashAlertBinding.bgCompass.rotation = -compass.degrees
        }

        @Suppress("DEPRECATION")
        private fun getDisplay(): Display? {
            // Activity.display exists from API 30; older versions fall back to the deprecated
            // defaultDisplay, hence the suppression.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this@FlashAlertActivity.display
            } else {
                windowManager.defaultDisplay
            }
        }
    }

    /**
     * One instance is kept so that onPause unregisters exactly the listener onResume registered.
     */
    private var sensorEventListener = SensorListener()
    /**
     * Registered as a property initializer, so it is set up during construction, before the
     * activity starts, as the result API requires. Either outcome brings the ad layout back, since
     * the camera tap hid it.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGrant ->
        if (!isGrant) {
            Toast.makeText(
                this@FlashAlertActivity,
                "Permission request denied",
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            startActivity(Intent(this, CameraActivity::class.java))
        }
        flashAlertBinding.layoutAds.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flashAlertBinding = ActivityFlashAlertBinding.inflate(layoutInflater)
        setContentView(flashAlertBinding.root)
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        loadNativeFlashAlert()
        mainViewModel.initSharedPreferences(this)
        flashAlertViewModel.getTypeMode(this)
        sensorManager = ActivityCompat.getSystemService(this, SensorManager::class.java)
        flashAlertHandle = FlashAlertHandle(this)
        // Must run before onClickView and onClickBottomSheet; both touch dialog, checkbox and row
        // fields that are lateinit and set only here. getTypeMode above loads the stored mode
        // before any tap reads it.
        initBottomSheet()
        onClickView()
        onClickBottomSheet()

    }

    /**
     * All assigned once by initBottomSheet and reused for every showing of the dialog.
     */
    private lateinit var dialog: Dialog
    private lateinit var checkBoxTorch: CheckBox
    private lateinit var checkBoxSOS: CheckBox
    private lateinit var checkBoxMusic: CheckBox
    private lateinit var viewTorch: ConstraintLayout
    private lateinit var viewSOS: ConstraintLayout
    private lateinit var viewMusicStrobe: ConstraintLayout

    /**
     * Each row stores a one-hot mode, one flag true and two false, then dismisses; the dismiss
     * listener restores the ad layout.
     */
    private fun onClickBottomSheet() {
        viewTorch.onClick {
            flashAlertViewModel.pushTypeMode(checkTorch = true, checkSos =  false, checkMusic =  false)
            dialog.dismiss()
        }
        viewSOS.onClick {
            flashAlertViewModel.pushTypeMode(checkTorch = false, checkSos =  true, checkMusic =  false)
            dialog.dismiss()
        }
        viewMusicStrobe.onClick {
            flashAlertViewModel.pushTypeMode(checkTorch = false, checkSos =  false, checkMusic =  true)
            dialog.dismiss()
        }
    }

    private fun initBottomSheet() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet)
        checkBoxTorch = dialog.findViewById(R.id.checkBox_torch)
        checkBoxSOS = dialog.findViewById(R.id.checkBox_sos)
        checkBoxMusic = dialog.findViewById(R.id.checkBox_music)
        viewTorch = dialog.findViewById(R.id.layoutTorch)
        viewSOS = dialog.findViewById(R.id.layoutSOS)
        viewMusicStrobe = dialog.findViewById(R.id.layoutMusicStrobe)
        // Full width, transparent background, bottom gravity and a custom animation style give the
        // dialog a bottom-sheet look.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // Fires on any dismissal, including back or an outside tap, so the ad layout hidden by the
        // Mode tap always returns.
        dialog.setOnDismissListener { flashAlertBinding.layoutAds.visibility = View.VISIBLE }
    }

    private fun onClickView() {
        flashAlertBinding.imgBack.onClick {
            offFlash()
            finish()
        }
        flashAlertBinding.txtScreenLight.onClick {
            offFlash()
            startActivity(Intent(this, ScreenLightActivity::class.java))
        }
        // Checkboxes are refreshed from the view model on every opening, so they show the last
        // pushed mode.
        flashAlertBinding.txtMode.onClick {
            flashAlertBinding.layoutAds.visibility = View.GONE
            checkBoxTorch.isChecked = flashAlertViewModel.getTorch()
            checkBoxSOS.isChecked = flashAlertViewModel.getSOS()
            checkBoxMusic.isChecked = flashAlertViewModel.getMusic()
            dialog.show()

        }
        // The flash is stopped before leaving, and the ads stay hidden until the permission flow
        // finishes.
        flashAlertBinding.txtCamera.onClick {
            offFlash()
            flashAlertBinding.layoutAds.visibility = View.GONE
            requestPermissionsCamera()
        }
        flashAlertBinding.imgFlashLight.onClick {
            // Called on every tap, whether switching on or off.
            mainViewModel.setModeFlash(this)
            if (!isOn) {
                flashAlertBinding.txtStatus.text = getText(R.string.tab_to_inactive)
                flashAlertBinding.imgFlashLight.setImageResource(R.drawable.bg_on)
                isOn = true
                // Each flag is checked on its own, so every mode whose flag is true starts. With
                // SOS stored true and the others false, the first tap runs only
                // handleSOSFlashAlert, and the next tap takes the else branch and stops
                // everything.
                if (flashAlertViewModel.getSOS()) {
                    flashAlertHandle.handleSOSFlashAlert()
                }
                if (flashAlertViewModel.getTorch()) {
                    flashAlertHandle.turnOn()
                }
                if (flashAlertViewModel.getMusic()) {
                    // A 100 ms vibration marks the start of the music strobe.
                    val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(100)
                    flashAlertHandle.handleMusicStrobe()
                }
            } else {
                flashAlertBinding.txtStatus.text = getText(R.string.tab_to_active)
                flashAlertBinding.imgFlashLight.setImageResource(R.drawable.bg_off)
                isOn = false
                // The off path stops both the alert pattern and the torch, whichever mode started
                // them.
                flashAlertHandle.turnOffFlashAlert()
                flashAlertHandle.turnOff()
            }
        }
    }

    /**
     * This resets isOn, the icon and the status text so that the next tap on the light turns it on
     * again.
     */
    private fun offFlash() {
        isOn = false
        flashAlertHandle.turnOffFlashAlert()
        flashAlertHandle.turnOff()
        flashAlertBinding.txtStatus.text = getText(R.string.tab_to_active)
        flashAlertBinding.imgFlashLight.setImageResource(R.drawable.bg_off)
    }

    private fun requestPermissionsCamera() {
        // If the permission is already granted the camera opens at once and ads return here.
        // Otherwise the launcher's callback handles the answer.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, CameraActivity::class.java))
            flashAlertBinding.layoutAds.visibility = View.VISIBLE
        } else {
            activityResultLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any alert pattern still running when the activity is destroyed.
        flashAlertHandle.turnOffFlashAlert()
    }

    private fun loadNativeFlashAlert() {
        // Requests a native ad for the unit id held in the native_light string resource.
        Admob.getInstance().loadNativeAd(
            this@FlashAlertActivity,
            getString(R.string.native_light),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    val adView = LayoutInflater.from(this@FlashAlertActivity)
                        .inflate(R.layout.ads_native_no_media, null) as NativeAdView
                    // Clearing first keeps a later load from stacking a second ad view in the
                    // container.
                    flashAlertBinding.frAds.removeAllViews()
                    flashAlertBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    // On failure the slot is emptied, so no stale ad view remains.
                    flashAlertBinding.frAds.removeAllViews()
                }
            }
        )
    }
}
