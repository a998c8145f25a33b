/*
 * Shows a full-screen light whose background color is picked on an HSL seek bar, with a button
 * that toggles FlashAlertHandle on and off. onCreate inflates the binding, loads or hides the
 * banner, creates the handle and then wires the listeners. isOn is the only toggle state: it picks
 * both the icon tint and which handle call the next tap makes. The back button and onDestroy call
 * turnOff. onResume hides the navigation bars and gesture areas, and hides them again after they
 * reappear.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import codes.side.andcolorpicker.converter.toColorInt
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.group.registerPickers
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityScreenLightBinding
import com.torreza.flashalert.torch.light.utils.hasNetworkConnection
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertHandle
import com.nlbn.ads.util.Admob

class ScreenLightActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use; as a lateinit, reading it earlier throws.
     */
    private lateinit var screenLightBinding: ActivityScreenLightBinding

    /**
     * Built after loadBanner, and onDestroy reads it, so it must be set in onCreate.
     */
    private lateinit var flashAlertHandle: FlashAlertHandle
    /**
     * Starts false, so the first tap on imgFlash tints the icon with color_view and calls turnOn;
     * the next tap restores white and calls turnOff.
     */
    private var isOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenLightBinding = ActivityScreenLightBinding.inflate(layoutInflater)
        setContentView(screenLightBinding.root)
        // Must follow setContentView, because loadBanner hides screenLightBinding.banner when
        // offline.
        loadBanner()
        flashAlertHandle = FlashAlertHandle(this@ScreenLightActivity)
        onClickView()
    }

    private fun onClickView() {
        screenLightBinding.imgBack.setOnClickListener {
            flashAlertHandle.turnOff()
            finish()
        }
        // The group links the pickColor seek bar to the listener below, so each move of the bar
        // reports an IntegerHSLColor.
        val pickerGroup: PickerGroup<IntegerHSLColor> = PickerGroup()
        pickerGroup.registerPickers(screenLightBinding.pickColor)
        pickerGroup.addListener(object :
            ColorSeekBar.DefaultOnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor>() {
            override fun onColorChanged(
                picker: ColorSeekBar<IntegerHSLColor>,
                color: IntegerHSLColor,
                value: Int
            ) {
                super.onColorChanged(picker, color, value)
                // toColorInt turns the HSL model into an ARGB int that setBackgroundColor accepts.
                screenLightBinding.bgMain.setBackgroundColor(color.toColorInt())
            }
        })
        screenLightBinding.imgFlash.setOnClickListener {
            if (!isOn) {
                screenLightBinding.imgFlash.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.color_view
                    ), PorterDuff.Mode.SRC_IN
                )
                isOn = true
                flashAlertHandle.turnOn()
            } else {
                screenLightBinding.imgFlash.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                isOn = false
                flashAlertHandle.turnOff()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // However the screen closes, the flash it switched on goes off with it.
        flashAlertHandle.turnOff()
    }

    override fun onResume() {
        super.onResume()
        // On API 30 and up the controller comes from the decor view and may be null; below that a
        // compat controller is built from the window and the root view.
        val windowInsetsController: WindowInsetsControllerCompat? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                WindowInsetsControllerCompat(
                    window,
                    screenLightBinding.root
                )
            }
        windowInsetsController?.apply {
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
            hide(WindowInsetsCompat.Type.systemGestures())
        } ?: return
        // Hide the navigation bar again a few seconds after the system bars reappear
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // View.SYSTEM_UI_FLAG_VISIBLE means no system UI flags are set, so the bars are
            // visible again and get hidden 3000 ms later.
            if (it == View.SYSTEM_UI_FLAG_VISIBLE)
                // Handler() with no Looper binds to the calling thread's looper, which here is the
                // UI thread that delivers the visibility callback.
                Handler().postDelayed({
                    val windowInsetsController: WindowInsetsControllerCompat? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            WindowInsetsControllerCompat(
                                window,
                                screenLightBinding.root
                            )
                        }
                    windowInsetsController?.apply {
                        hide(WindowInsetsCompat.Type.navigationBars())
                        hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
        }
    }
    private fun loadBanner() {
        // With a network, the Admob library loads a collapsible banner using the banner_screen
        // unit id and "bottom" as its placement. Without one, the banner view is set to GONE so it
        // takes no layout space.
        if (this.hasNetworkConnection()) {
           Admob.getInstance().loadCollapsibleBanner(this,getString(R.string.banner_screen),"bottom")
        } else {
            screenLightBinding.banner.visibility = View.GONE
        }
    }
}
