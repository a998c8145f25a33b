/*
 * Loads the advanced flash-alert settings from AdvanceSettingsViewModel into this screen and
 * writes every user change straight back through the same view model. onCreate inflates the
 * binding and calls initSharedPreferences before bindView and onListener read stored values.
 * bindView copies the stored values into the widgets before onListener attaches the change
 * listeners, so restoring the screen does not echo those values back into storage. Each onResume
 * hides the navigation bar and gestures, and hides them again three seconds after they reappear.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivityAdvanceSettingBinding
import com.torreza.flashalert.torch.light.viewmodel.AdvanceSettingsViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob

class AdvanceSettingActivity : AppCompatActivity() {
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes while the activity is recreated.
     */
    private val viewModel: AdvanceSettingsViewModel by viewModels()
    /**
     * Assigned at the start of onCreate; every other method reads it, so touching it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var advanceSettingsBinding: ActivityAdvanceSettingBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advanceSettingsBinding =
            ActivityAdvanceSettingBinding.inflate(layoutInflater)
        setContentView(advanceSettingsBinding.root)
        onClickView()
        viewModel.initSharedPreferences(this)
        bindView()
        onListener()
        loadNativeAdvanceSetting()
        // Attached after bindBattery has set the stored value, so the restore does not call
        // setBattery. A slider value of 35.7 shows "35%" and stores 35, because toInt truncates.
        advanceSettingsBinding.slider.addOnChangeListener { _, value, _ ->
            "${value.toInt()}%".also { advanceSettingsBinding.txtPercent.text = it }
            viewModel.setBattery(value.toInt())
        }
    }

    private fun onClickView() {
        advanceSettingsBinding.imgBack.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindView() {
        bindDateFrom()
        bindDateTo()
        bindBattery()
        bindViewMode()
    }

    /**
     * Slider enablement and tint follow battery-save, and the time rows follow do-not-disturb. The
     * three mode checkboxes are shown exactly as stored; only the layout click handlers in
     * onListener keep just one of them true.
     */
    private fun bindViewMode() {
        val batterySave = viewModel.getBatterySave()
        advanceSettingsBinding.swBatterySave.isChecked = batterySave
        advanceSettingsBinding.slider.isEnabled = batterySave
        handleEnableSlider(batterySave)
        advanceSettingsBinding.swDisableUsePhone.isChecked = viewModel.getDisableUsePhone()
        advanceSettingsBinding.swNotDisturb.isChecked = viewModel.getNotDisturb()
        handleUIEnableTurnOffInThisTime(viewModel.getNotDisturb())
        advanceSettingsBinding.rlTo.isEnabled = viewModel.getNotDisturb()
        advanceSettingsBinding.rlFrom.isEnabled = viewModel.getNotDisturb()
        advanceSettingsBinding.checkBoxNormal.isChecked = viewModel.getNormal()
        advanceSettingsBinding.checkBoxVibrate.isChecked = viewModel.getVibrate()
        advanceSettingsBinding.checkBoxSilent.isChecked = viewModel.getSilent()
    }

    override fun onResume() {
        super.onResume()
        // On Android R and later, the controller comes from the decor view and may be null, in
        // which case the method returns without hiding anything. On older versions, a compat
        // controller is built directly from the window.
        val windowInsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(this.window.decorView)
        } else {
            WindowInsetsControllerCompat(this.window, advanceSettingsBinding.root)
        } ?: return

        // With this behaviour, a swipe shows the hidden bars only temporarily instead of clearing
        // the hidden state.
        windowInsetsController.systemBarsBehavior = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.systemGestures())

        // Hide the navigation bar again a few seconds after it becomes visible
        this.window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // Handler() binds to the calling thread's looper. This callback runs on the UI
                // thread, so the hide also runs there.
                // A fresh controller is fetched inside the delayed block rather than reusing the
                // one from onResume.
                Handler().postDelayed({
                    val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ViewCompat.getWindowInsetsController(this.window.decorView)
                    } else {
                        WindowInsetsControllerCompat(this.window, advanceSettingsBinding.root)
                    }
                    // The R-path lookup can return null, so the hide is skipped in that case
                    // rather than failing.
                    controller?.let {
                        it.hide(WindowInsetsCompat.Type.navigationBars())
                        it.hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000L)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onListener() {
        // Pads only the minute and overwrites the text that bindDateFrom set. For example, hour 7
        // and minute 5 display as "7:05" here instead of "07:05".
        val minuteFrom = if (viewModel.getMinuteFrom(this) < 10) "0" + viewModel.getMinuteFrom(this) else {
            "${viewModel.getMinuteFrom(this)}"
        }
        advanceSettingsBinding.txtDateForm.text = "${viewModel.getHourFrom(this)}:$minuteFrom"
        advanceSettingsBinding.rlFrom.setOnClickListener {
            // Opens at the stored start time in 24-hour mode. On confirm, it updates the label
            // with a padded minute and saves the hour and minute separately.
            val timePickerDialog = TimePickerDialog(
                this@AdvanceSettingActivity,
                { _, hr, min ->
                    val minuteFrom = if (min < 10) "0$min" else {
                        "$min"
                    }
                    advanceSettingsBinding.txtDateForm.text = "${hr}:$minuteFrom"
                    viewModel.setHourFrom(hr)
                    viewModel.setMinuteFrom(min)
                },
                viewModel.getHourFrom(this),
                viewModel.getMinuteFrom(this),
                true
            )
            timePickerDialog.setTitle("Start Time")
            timePickerDialog.show()
        }
        // Same minute padding as for the start time. It also replaces the zero-padded hour that
        // bindDateTo wrote.
        val minuteTo = if (viewModel.getMinuteTo(this) < 10) "0" + viewModel.getMinuteTo(this) else {
            "${viewModel.getMinuteTo(this)}"
        }

        advanceSettingsBinding.txtDateTo.text = "${viewModel.getHourTo(this)}:$minuteTo"
        advanceSettingsBinding.rlTo.setOnClickListener {
            // Opens at the stored stop time in 24-hour mode. The callback saves the hour and
            // minute that were picked.
            val timePickerDialog = TimePickerDialog(
                this@AdvanceSettingActivity,
                { _, hr, min ->
                    val minuteTo = if (min < 10) "0$min" else {
                        "$min"
                    }
                    advanceSettingsBinding.txtDateTo.text = "${hr}:$minuteTo"
                    viewModel.setHourTo(hr)
                    viewModel.setMinuteTo(min)
                },
                viewModel.getHourTo(this),
                viewModel.getMinuteTo(this),
                true
            )
            timePickerDialog.setTitle("Stop Time")
            timePickerDialog.show()
        }
        // Saves the flag, then enables or disables the slider and swaps its track tint to match.
        advanceSettingsBinding.swBatterySave.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setBatterySave(isChecked)
            advanceSettingsBinding.slider.isEnabled = isChecked
            handleEnableSlider(isChecked)
        }
        // Unlike bindViewMode, this also toggles the two time labels. Background drawables change
        // through handleUIEnableTurnOffInThisTime before the flag is stored.
        advanceSettingsBinding.swNotDisturb.setOnCheckedChangeListener { _, isChecked ->
            advanceSettingsBinding.rlTo.isEnabled = isChecked
            advanceSettingsBinding.rlFrom.isEnabled = isChecked
            advanceSettingsBinding.txtDateForm.isEnabled = isChecked
            advanceSettingsBinding.txtDateTo.isEnabled = isChecked
            handleUIEnableTurnOffInThisTime(isChecked)
            viewModel.setNotDisturb(isChecked)
        }
        advanceSettingsBinding.swDisableUsePhone.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDisableUsePhone(isChecked)
        }
        // The checkboxes are updated first, then all three flags are written, one true and two
        // false, so storage holds a single mode after any tap. The vibrate and silent handlers
        // below follow the same pattern.
        advanceSettingsBinding.layoutNormal.setOnClickListener {
            setNormalMode()
            viewModel.setNormal(true)
            viewModel.setSilent(false)
            viewModel.setVibrate(false)
        }
        advanceSettingsBinding.layoutVibrate.setOnClickListener {
            setVibrateMode()
            viewModel.setVibrate(true)
            viewModel.setNormal(false)
            viewModel.setSilent(false)
        }
        advanceSettingsBinding.layoutSilent.setOnClickListener {
            setSilentMode()
            viewModel.setSilent(true)
            viewModel.setNormal(false)
            viewModel.setVibrate(false)
        }
    }

    /**
     * The track is white when the slider is enabled and color_enable when it is disabled.
     * invalidate forces a redraw with the new tint.
     */
    private fun handleEnableSlider(checked: Boolean) {
        val colorStateList = if (checked) {
            ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.white)
            )
        } else {
            ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.color_enable)
            )
        }

        advanceSettingsBinding.slider.trackTintList = colorStateList
        advanceSettingsBinding.slider.invalidate()
    }

    /**
     * Checks only the normal box and clears the other two. The vibrate and silent helpers do the
     * same for their own box.
     */
    private fun setNormalMode() {
        advanceSettingsBinding.checkBoxNormal.isChecked = true
        advanceSettingsBinding.checkBoxVibrate.isChecked = false
        advanceSettingsBinding.checkBoxSilent.isChecked = false
    }

    private fun setVibrateMode() {
        advanceSettingsBinding.checkBoxNormal.isChecked = false
        advanceSettingsBinding.checkBoxVibrate.isChecked = true
        advanceSettingsBinding.checkBoxSilent.isChecked = false
    }

    private fun setSilentMode() {
        advanceSettingsBinding.checkBoxNormal.isChecked = false
        advanceSettingsBinding.checkBoxVibrate.isChecked = false
        advanceSettingsBinding.checkBoxSilent.isChecked = true
    }

    /**
     * Picks the background for both time rows from the do-not-disturb state, using one drawable
     * for on and another for off.
     */
    private fun handleUIEnableTurnOffInThisTime(checked: Boolean) {
        if (checked) {
            advanceSettingsBinding.rlFrom.setBackgroundResource(R.drawable.background_time_from_to)
            advanceSettingsBinding.rlTo.setBackgroundResource(R.drawable.background_time_from_to)
        } else {
            advanceSettingsBinding.rlFrom.setBackgroundResource(R.drawable.background_enable_time_from_to)
            advanceSettingsBinding.rlTo.setBackgroundResource(R.drawable.background_enable_time_from_to)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDateFrom() {
        // %02d zero-pads to two digits, so 7 becomes "07". No locale is passed, so the device
        // default locale formats the digits.
        val hour = String.format("%02d", viewModel.getHourFrom(this))
        val minute = String.format("%02d", viewModel.getMinuteFrom(this))
        val formattedValue = "$hour:$minute"
        advanceSettingsBinding.txtDateForm.text = formattedValue
    }

    @SuppressLint("SetTextI18n")
    private fun bindDateTo() {
        val hour = String.format("%02d", viewModel.getHourTo(this))
        val minute = String.format("%02d", viewModel.getMinuteTo(this))
        val formattedValue = "$hour:$minute"
        advanceSettingsBinding.txtDateTo.text = formattedValue
    }

    @SuppressLint("SetTextI18n")
    private fun bindBattery() {
        // Sets the slider from the stored battery percentage, then repeats the getter to build the
        // label, for example 20 shows "20%".
        advanceSettingsBinding.slider.value = viewModel.getBattery(this).toFloat()
        "${viewModel.getBattery(this)}%".also { advanceSettingsBinding.txtPercent.text = it }
    }

    private fun loadNativeAdvanceSetting() {
        // Requests a native ad using the unit id string resource. On success, the ad replaces
        // whatever frAds holds. On failure, frAds is emptied.
        Admob.getInstance().loadNativeAd(
            this,
            getString(R.string.native_advanced),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    val inflater = LayoutInflater.from(this@AdvanceSettingActivity)
                    // Inflated with no parent and not attached, then cast to NativeAdView so it
                    // can be added to frAds and filled with the loaded ad.
                    val adView = inflater.inflate(R.layout.ads_native_no_media, null, false)
                            as NativeAdView

                    // Clearing first keeps only one ad view in the container if the callback fires
                    // more than once.
                    advanceSettingsBinding.frAds.removeAllViews()
                    advanceSettingsBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    advanceSettingsBinding.frAds.removeAllViews()
                }
            }
        )
    }
}
