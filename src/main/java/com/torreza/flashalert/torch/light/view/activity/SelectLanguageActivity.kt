/*
 * Lets the user pick an app language from a list, saves the choice and applies it as the process
 * locale before moving on. onCreate reads the intent's from_screen extra, which decides both which
 * native ad is loaded and where the done button leads. It then asks SelectLanguageViewModel for
 * the language list and the saved selection, and observes the resulting LiveData. The saved
 * position goes to LanguageAdapter when the list arrives, and the adapter reports taps by setting
 * language, which the done handler passes to the view model and to setLocale.
 */
package com.torreza.flashalert.torch.light.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.adapter.LanguageAdapter
import com.torreza.flashalert.torch.light.databinding.ActivitySelectLanguageBinding
import com.torreza.flashalert.torch.light.model.Language
import com.torreza.flashalert.torch.light.utils.hideNavigationBar
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import java.util.Locale

class SelectLanguageActivity : AppCompatActivity() {
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()
    private lateinit var selectLanguageBinding: ActivitySelectLanguageBinding

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Assigned only by the adapter's onSelectLang callback; reading it before any selection
     * throws, and the done handler's try blocks catch that, so navigation still happens.
     */
    private lateinit var language: Language
    /**
     * Read only when addDataLanguageRecyclerview builds the adapter, so a later change takes
     * effect only when the list is emitted again.
     */
    private var posLanguage = 0
    /**
     * Empty when the intent has no from_screen extra, which is handled like any value other than
     * setting_screen.
     */
    private lateinit var fromScreen : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavigationBar()
        // The binding must exist before checkFromScreen, which sets imgBack and starts an ad load
        // that writes into frAds.
        selectLanguageBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_language)
        checkFromScreen()
        // Both loads are requested before the observers attach; LiveData hands its latest value to
        // each observer once the activity is started, so an early result is not lost.
        selectLanguageViewModel.getDataLanguage(applicationContext)
        selectLanguageViewModel.getSelectLanguage(applicationContext)
        observerLiveData()
        onClickView()
    }
    override fun onResume() {
        super.onResume()
        // On every resume the navigation bar and gesture areas are hidden again, and a swipe only
        // shows them transiently.
        val windowInsetsController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getWindowInsetsController(window.decorView)
            } else
            // Call constructor associated with the  WindowInsetsControllerCompat.
                WindowInsetsControllerCompat(window, selectLanguageBinding.root)
        // ViewCompat.getWindowInsetsController can return null, so the bars are hidden only when a
        // controller exists.
        windowInsetsController?.let {
            it.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.navigationBars())
            it.hide(WindowInsetsCompat.Type.systemGestures())
        }
        // A visibility of View.SYSTEM_UI_FLAG_VISIBLE means the system bars are showing again.
        // They are hidden once more 3000 ms later, on the main thread's looper.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                Handler().postDelayed({
                    val windowInsetsController =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else
                        // Call constructor associated with the  WindowInsetsControllerCompat.
                            WindowInsetsControllerCompat(window, selectLanguageBinding.root)
                    windowInsetsController?.let {
                        it.hide(WindowInsetsCompat.Type.navigationBars())
                        it.hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }
    }
    //check fromScreen
    private fun checkFromScreen() {
        this.fromScreen = intent.getStringExtra("from_screen") ?: ""
        // The back button appears only when this screen was opened from settings.
        selectLanguageBinding.imgBack.visibility = if(fromScreen == "setting_screen") View.VISIBLE else View.GONE
        if (fromScreen == "setting_screen") {
            loadNativeLanguage()
        } else {
            loadNativeLanguageFirst()
        }

    }
    //onClick view
    private fun onClickView() {
        selectLanguageBinding.imgBack.setOnClickListener {
            finish()
        }
        selectLanguageBinding.imgDone.setOnClickListener {
            // From settings, the locale is applied and FlashLightAlertActivity is started with
            // CLEAR_TOP, which finishes the activities above an existing instance of it, this one
            // included.
            if (fromScreen == "setting_screen"){
                try {
                    selectLanguageViewModel.pushDataSelectLanguage(language,this)
                    setLocale(language.codeCountry)
                }catch (e : Exception){

                }
                val intent = Intent(this, FlashLightAlertActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }else{
                // On the first-run path the flow goes on to IntroduceActivity, and this screen is
                // finished so that Back does not return to it.
                try {
                    selectLanguageViewModel.pushDataSelectLanguage(language, this)
                    setLocale(language.codeCountry)
                } catch (e : Exception){

                }
                startActivity(Intent(this@SelectLanguageActivity, IntroduceActivity::class.java))
                finish()
            }
        }
    }
    //set locale country
    private fun setLocale(langCode: String) {
        // Built from the language code alone, e.g. "vi" gives a locale with no country part.
        // Setting it as default changes later Locale.getDefault() results across the process.
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.locale = locale
        // Layout direction follows the locale, so a right-to-left language mirrors layouts
        // inflated after this call.
        configuration.setLayoutDirection(locale)
        // This updates the activity's resources; views already on screen keep their text until
        // they are inflated again.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    //observe live data
    private fun observerLiveData() {
        selectLanguageViewModel.posCountryLiveData.observe(this) {
            posLanguage = it
        }

        selectLanguageViewModel.listLanguageLiveData.observe(this) {
            addDataLanguageRecyclerview(it)
        }
    }

    //add data to recyclerview language
    private fun addDataLanguageRecyclerview(listLanguage: ArrayList<Language>) {
        // A new layout manager and adapter are made on each list emission and replace the previous
        // ones.
        selectLanguageBinding.recyclerviewLanguage.layoutManager = LinearLayoutManager(applicationContext)
        languageAdapter = LanguageAdapter(listLanguage,posLanguage,selectLanguageViewModel,
            applicationContext, onSelectLang =  {
                language = it
            })
        selectLanguageBinding.recyclerviewLanguage.adapter = languageAdapter
    }


    @SuppressLint("InflateParams")
    private fun loadNativeLanguageFirst() {
        // Two ad unit ids, in this order, are passed together to loadNativeAdFloor on the
        // first-run path.
        val listID: MutableList<String> = ArrayList()
        listID.add(getString(R.string.native_language))
        listID.add(getString(R.string.native_language1))
        Admob.getInstance().loadNativeAdFloor(
            this,
            listID,
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    val adView = LayoutInflater.from(applicationContext)
                        .inflate(R.layout.ads_native_language, null) as NativeAdView
                    // frAds is emptied before the ad view is added, so it holds at most this one
                    // ad view.
                    selectLanguageBinding.frAds.removeAllViews()
                    selectLanguageBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                // On failure the container is left empty rather than keeping a placeholder.
                override fun onAdFailedToLoad() {
                    selectLanguageBinding.frAds.removeAllViews()
                }
            })
    }
    @SuppressLint("InflateParams")
    private fun loadNativeLanguage() {
        // The settings path loads a single ad unit into the same layout and container.
        Admob.getInstance().loadNativeAd(this,getString(R.string.native_language2),
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    val adView = LayoutInflater.from(applicationContext)
                        .inflate(R.layout.ads_native_language, null) as NativeAdView
                    selectLanguageBinding.frAds.removeAllViews()
                    selectLanguageBinding.frAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                override fun onAdFailedToLoad() {
                    selectLanguageBinding.frAds.removeAllViews()
                }
            })
    }

}
