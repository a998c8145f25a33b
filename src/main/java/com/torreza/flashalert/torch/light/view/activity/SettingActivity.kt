/*
 * Hosts the settings screen, with entries for back, feedback, privacy policy, rating, language,
 * sharing and a banner ad. onCreate binds the layout, hides the rate entry once the app is stored
 * as rated, wires the handlers and loads the banner. Sharing and the banner cooperate through
 * isShowShare: the share handler hides lnBanner and sets the flag, and the next onResume shows it
 * again and clears it. onResume also hides the navigation bar and system gestures, and hides them
 * again after they reappear. Rating runs through RatingDialog, whose three callbacks all dismiss
 * it and, when asked, close the whole task.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ActivitySettingBinding
import com.torreza.flashalert.torch.light.extention.longClick
import com.torreza.flashalert.torch.light.utils.hasNetworkConnection
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.view.dialog.RatingDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager

class SettingActivity: AppCompatActivity() {
    /**
     * Set in onCreate before any handler or onResume reads it.
     */
    lateinit var settingBinding: ActivitySettingBinding
    private var ratingDialog: RatingDialog? = null
    /**
     * True only between starting the share chooser and the next onResume, which uses it to show
     * lnBanner again.
     */
    private var isShowShare: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingBinding = DataBindingUtil.setContentView(this,R.layout.activity_setting)
        // A stored rating removes both the rate text and its icon, so the dialog cannot be offered
        // again from here.
        if (SharePrefUtils.isRated(this)){
            settingBinding.txtRate.visibility = View.GONE
            settingBinding.imgRate.visibility = View.GONE
        }
        onClickView()
        hideNavigationBar()
        loadBanner()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the hiding done by the share handler, once per share.
        if(isShowShare){
            settingBinding.lnBanner.visibility = View.VISIBLE
            isShowShare = false
        }
        // On API 30 and above the controller comes from the decor view and may be null, which ends
        // onResume early. Below that, a compat controller wraps the window and the root view.
        val windowInsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            // Backwards compatibility
            WindowInsetsControllerCompat(this.window, settingBinding.root)
        }
        if (windowInsetsController == null) {
            return
        }
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.systemGestures())

        // The listener re-hides the bars 3000 ms after the system reports them visible
        // (SYSTEM_UI_FLAG_VISIBLE). Other visibility values are ignored.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // Hide the bars again a few seconds after they become visible
            var controller: WindowInsetsControllerCompat? = null

            when (visibility) {
                View.SYSTEM_UI_FLAG_VISIBLE -> {
                    // Handler() binds to the looper of the thread running the listener. The
                    // controller is looked up again inside the delayed task rather than reused
                    // from the outer scope.
                    Handler().postDelayed({
                        controller =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ViewCompat.getWindowInsetsController(window.decorView)
                            } else {
                                // Backwards compatibility
                                WindowInsetsControllerCompat(window, settingBinding.root)
                            }
                        controller?.hide(WindowInsetsCompat.Type.navigationBars())
                        controller?.hide(WindowInsetsCompat.Type.systemGestures())
                    }, 3000)
                }
            }
        }
    }

    private fun onClickView() {
        settingBinding.imgBack.longClick {
            finish()
        }
        // The handler is given the activity itself as the context for the email chooser and the
        // toast.
        settingBinding.txtFeedBack.longClick {
            sendFeedback(this)
        }
        settingBinding.imgPrivacyPolicy.longClick {
            openWebURL("https://studio.example/policy")
        }
        settingBinding.txtPrivacyPolicy.setOnClickListener {
            openWebURL("https://studio.example/policy")
        }
        settingBinding.txtRate.longClick{
            // This repeats the check from onCreate, so a rating stored while the screen stays open
            // still blocks a second dialog.
            if (!SharePrefUtils.isRated(this)) {
                showDialogRatedAppSetting(false)
            }
        }
        settingBinding.btnLanguage.longClick {
            val intent = Intent(this, SelectLanguageActivity::class.java)
            // Tells SelectLanguageActivity which screen opened it.
            intent.putExtra("from_screen", "setting_screen")
            startActivity(intent)
        }
        settingBinding.tvShareApp.longClick {
            // The banner stays hidden while the chooser is up. onResume restores it through
            // isShowShare, which shareApp sets.
            settingBinding.lnBanner.visibility = View.GONE
            shareApp()
        }
    }
    private fun openWebURL( inURL: String ) {
        // AppOpenManager is told about this activity before the external viewer opens. shareApp
        // makes the same call.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity::class.java)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(inURL)))
    }

    private fun sendFeedback(context: Context) {
        // The mailto: selector limits which apps can resolve the intent to those handling SENDTO
        // mailto. The ACTION_SEND intent still carries the recipient, subject and empty body.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@studio.example"))
        // The subject is the app name and the feedback label joined by a space.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "${context.resources.getString(R.string.app_name)} ${resources.getString(R.string.feed_back)}")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.selector = selectorIntent
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    ""
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no app can handle the selector, so the user gets a toast instead of a
            // crash.
            Toast.makeText(context, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareApp(){
        AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity::class.java)
        val appPackageName = packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The body is the store listing link built from this app's own package name.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=$appPackageName"
        )
        val chooserTitle = resources.getString(R.string.i_would_like_invite_to)

        startActivity(Intent.createChooser(intent, chooserTitle))
        // Set after startActivity returns, so the next onResume, after the chooser, shows the
        // banner again.
        isShowShare = true
    }


    private fun loadBanner(){
        if (hasNetworkConnection()){
            Admob.getInstance().loadBanner(this, getString(R.string.banner_setting))
        }else{
            // With no network, no ad request is made and the banner view is removed from layout.
            settingBinding.banner.visibility = View.GONE
        }
    }

    /**
     * checkBack decides whether each outcome of the dialog ends with finishAffinity. The rate
     * handler passes false, so there the dialog only dismisses.
     */
    fun showDialogRatedAppSetting(checkBack: Boolean) {
        val ratingDialog =  RatingDialog(this)
        ratingDialog.init(this, object : RatingDialog.OnPress {
            override fun sendThank() {
                // The thank path stores the rating, hides the rate entry, dismisses the dialog and
                // shows a toast. It does this without opening the store review.
                SharePrefUtils.forceRated(this@SettingActivity)
                settingBinding.txtRate.visibility = View.GONE
                settingBinding.imgRate.visibility = View.GONE
                ratingDialog.dismiss()
                if (checkBack) {
                    finishAffinity()
                }
                Toast.makeText(
                    this@SettingActivity,
                    this@SettingActivity.getString(R.string.Thank_you),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Requests ReviewInfo and then launches the in-app review flow. The app is stored as
            // rated only when that launch succeeds, and a failed request just dismisses the
            // dialog.
            override fun rating() {
                val manager = ReviewManagerFactory.create(this@SettingActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        val reviewInfo: ReviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@SettingActivity, reviewInfo)
                        flow.addOnSuccessListener {
                            SharePrefUtils.forceRated(this@SettingActivity)
                            settingBinding.txtRate.visibility = View.GONE
                            settingBinding.imgRate.visibility = View.GONE
                            ratingDialog.dismiss()
                            if (checkBack) {
                                finishAffinity()
                            }
                        }
                    } else {
                        ratingDialog.dismiss()
                        if (checkBack) {
                            finishAffinity()
                        }
                    }
                }
            }

            // Stores nothing, so the rate entry stays and the dialog can be opened again.
            override fun later() {
                ratingDialog.dismiss()
                if (checkBack) {
                    finishAffinity()
                }
            }
        })
        // show() can throw BadTokenException when the window can no longer host a dialog. The
        // exception is printed and the banner is left untouched.
        try {
            ratingDialog.show()
            // When the layout has ln_banner_2, it is hidden while the dialog is up and shown again
            // by the dismiss listener. Without that view, no dismiss listener is set.
            val lnBannerOld = findViewById<LinearLayout>(R.id.ln_banner_2)
            if (null != lnBannerOld) {
                lnBannerOld.visibility = View.GONE
                ratingDialog.setOnDismissListener { dialog: DialogInterface? ->
                    lnBannerOld.visibility = View.VISIBLE
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
