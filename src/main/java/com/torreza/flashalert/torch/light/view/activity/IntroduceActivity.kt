/*
 * Runs an onboarding pager with a dot indicator and a native ad, and applies a saved language code
 * to the activity's resources. onCreate asks the view model to load the saved language. Its
 * observer applies that language with setLocale and stores it in lang, which the pager's scroll
 * listener applies again as the user scrolls. The Next button moves forward a page until index 2,
 * then opens PermissionActivity and finishes this screen. onResume hides the navigation bars and
 * hides them again three seconds after the system reports them visible.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.adapter.MyViewPagerAdapter
import com.torreza.flashalert.torch.light.databinding.ActivityIntroduceBinding
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import java.util.Locale

class IntroduceActivity : AppCompatActivity() {

    private lateinit var introduceBinding: ActivityIntroduceBinding
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()
    /**
     * Empty until the language observer fires; the scroll listener skips setLocale while it is
     * empty, so an empty code never reaches Locale.
     */
    var lang: String = ""


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        introduceBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduce)
        selectLanguageViewModel.getSelectLanguage(this)
        // The observer can fire after the pager is built, and each emission replaces both the
        // resource locale and lang.
        selectLanguageViewModel.codeCountryLiveData.observe(this) {
            setLocale(it)
            lang = it
            Log.e("xxxxx IntroduceActivity", it.toString())

        }
        setUpWithViewpager()

        onClickView()
        hideNavigationBar()

        loadNativeIntro()
    }


    override fun onResume() {
        super.onResume()
        // On API 30 and above the controller comes from the decor view and may be null, which
        // triggers the early return below; older versions wrap the window and binding root in a
        // compat controller.
        val windowInsetsController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else {
                WindowInsetsControllerCompat(window, introduceBinding.root)
            }
        if (windowInsetsController == null) {
            return
        }
        windowInsetsController.apply {
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Hide the navigation bars and system gestures.
            hide(WindowInsetsCompat.Type.navigationBars())
            hide(WindowInsetsCompat.Type.systemGestures())
        }
        // When the system reports the bars visible, this posts a re-hide 3000 ms later, rebuilding
        // the controller the same way as above.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                Handler().postDelayed({
                    val delayedController =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            WindowInsetsControllerCompat(window, introduceBinding.root)
                        }
                    delayedController?.apply {
                        hide(WindowInsetsCompat.Type.navigationBars())
                        hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }
    }

    /**
     * Sets the JVM default locale and the resources' locale and layout direction, so later
     * getString calls resolve in that language; views already shown keep their text.
     */
    fun setLocale(langCode: String) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun onClickView() {
        introduceBinding.apply {
            txtNext.setOnClickListener {
                // Pages 0 and 1 advance by one; from page 1 a tap shows page 2, and the next tap
                // leaves for PermissionActivity.
                if (viewpager.currentItem < 2) {
                    viewpager.currentItem =
                        viewpager.currentItem + 1
                } else {
                    startActivity(
                        Intent(
                            this@IntroduceActivity, PermissionActivity::class.java
                        )
                    )
                    // Removes this activity from the back stack so Back from the permission screen
                    // does not return to the intro.
                    finish()
                }
            }

            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                    // Runs repeatedly while dragging, with position as the leftmost visible page;
                    // the label reads the start string only while that page is index 2.
                    if (position == 2) {
                        txtNext.text = getString(R.string.start)
                    } else {
                        txtNext.text = getString(R.string.next)
                    }
                    // Applies the stored language again so that the getString calls made on later
                    // scroll callbacks resolve in it.
                    if (lang!=""){
                        setLocale(lang)
                    }
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    private fun setUpWithViewpager() {
        val adapter = MyViewPagerAdapter(supportFragmentManager)
        introduceBinding.viewpager.adapter = adapter
        // Bound after the adapter is set, so the indicator can read the page count.
        introduceBinding.wormDotsIndicator.setViewPager(introduceBinding.viewpager)
    }

    @SuppressLint("InflateParams")
    private fun loadNativeIntro() {
        // The ad unit id is read from the native_intro string resource.
        Admob.getInstance().loadNativeAd(
            this@IntroduceActivity,
            getString(R.string.native_intro),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    val inflater = LayoutInflater.from(applicationContext)
                    val adView: NativeAdView =
                        inflater.inflate(R.layout.ads_native_intro, null) as NativeAdView
                    // Clears any earlier ad view so that repeated loads do not stack views in the
                    // container.
                    introduceBinding.frAds.removeAllViews()
                    introduceBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    // On failure the container is emptied and no ad is shown.
                    introduceBinding.frAds.removeAllViews()

                }

            })
    }


}
