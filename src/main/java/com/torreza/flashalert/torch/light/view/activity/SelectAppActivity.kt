/*
 * Lets the user pick which installed apps are stored in AddedAppDatabase, then moves on to
 * FlasjLightActivity, showing ads on the way. onCreate sets up the ads and the database before
 * initViewInstance, which first reads the stored apps. Those stored apps seed addedAppCurrent, the
 * pending selection, and are passed to the view model, whose posted list fills the adapter. Taps
 * and the check-all button edit both the adapter's isSelected flags and addedAppCurrent. Done
 * writes addedAppCurrent to the database, and Done and back both lead to FlasjLightActivity,
 * through an interstitial when one may be shown.
 */
package com.torreza.flashalert.torch.light.view.activity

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.adapter.SelectAppAdapter
import com.torreza.flashalert.torch.light.database.AddedAppDatabase
import com.torreza.flashalert.torch.light.databinding.ActivitySelectAppBinding
import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.utils.AdsConfig
import com.torreza.flashalert.torch.light.utils.hasNetworkConnection
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.viewmodel.SelectAppViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.InterCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectAppActivity : AppCompatActivity() {
    private var mInterCallback: InterCallback? = null
    private lateinit var mBinding: ActivitySelectAppBinding
    private val mViewModel: SelectAppViewModel by viewModels()
    lateinit var mAdapter: SelectAppAdapter
    lateinit var addedAppDatabase: AddedAppDatabase

    var allListApp = mutableListOf<AppData>()
    /**
     * Pending selection that Done writes to the database. It starts as the stored rows and is then
     * changed by taps and by the check-all button.
     */
    var addedAppCurrent = mutableListOf<AppData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectAppBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // A new interstitial is requested only when none is cached, because the Done and back
        // callbacks reload it after each show.
        if(AdsConfig.mInterstitialAdSelectApp == null){
            AdsConfig.loadAdsInterSelectApp(this@SelectAppActivity)
        }

        loadNativeSelectApp()

        // This must be assigned before initViewInstance, which reads the stored apps from it
        // first.
        addedAppDatabase = AddedAppDatabase(this)

        initViewInstance()
    }

    /**
     * Returns false at the first unselected item: for three apps where only the second is
     * unselected, the loop stops there. An empty list skips the loop and returns true.
     */
    fun checkSelectAllApp(appData: List<AppData>): Boolean {
        for (data in appData) {
            if (!data.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * super is never called, so back always goes through initAdsSelectAppBack, and each branch
     * there starts FlasjLightActivity.
     */
    override fun onBackPressed() {
        initAdsSelectAppBack()
    }

    private fun initViewInstance() {
        val allApp = addedAppDatabase.getAllApp()
        addedAppCurrent.addAll(allApp)

        mBinding.imgBack.setOnClickListener { onBackPressed() }

        // Each list posted by the view model hides the spinner, becomes the adapter's list and
        // resets check-all. The cast needs the posted value to be an ArrayList at runtime.
        mViewModel.listApp.observe(this) { app ->
            mBinding.progressBar.visibility = View.GONE
            allListApp.clear()
            allListApp.addAll(app)
            mAdapter.listApp = app as ArrayList<AppData>
            mBinding.btnCheckAll.isChecked = checkSelectAllApp(app)
            mAdapter.notifyItemRangeChanged(0, app.size)
        }

        mAdapter = SelectAppAdapter(this@SelectAppActivity)
        // The branch follows the callback's data.isSelected, but the flag is flipped on the
        // adapter's item at that position.
        mAdapter.onSelectedApp = { data, position ->
            Log.e("xxxxxxx app select", data.packageName.toString())
            val tappedApp = mAdapter.listApp[position]
            // toggle the tapped app in the pending selection
            if (data.isSelected) {
                // Every entry with this package name is removed, not only the object that was
                // tapped.
                addedAppCurrent.removeIf { it.packageName == data.packageName }
                mAdapter.listApp[position].isSelected = false
            } else {
                // The adapter's object is appended without checking whether an entry with the same
                // package name is already there.
                addedAppCurrent.add(tappedApp)
                mAdapter.listApp[position].isSelected = true
            }
            mAdapter.notifyItemChanged(position)

            mBinding.btnCheckAll.isChecked = checkSelectAllApp(mAdapter.listApp)

        }


        // A vertical list in normal order.
        val linearLayoutManager = LinearLayoutManager(this@SelectAppActivity, LinearLayoutManager.VERTICAL,false)
        mBinding.recyclerViewAllApp.adapter = mAdapter
        mBinding.recyclerViewAllApp.layoutManager = linearLayoutManager
        Log.e("xxxx all app select", allApp.toString())
        // The list observer above uses mAdapter, which is assigned before the list is requested
        // here.
        mViewModel.getInstalledApps(this@SelectAppActivity, allApp)



        // By the time the listener runs, isChecked already holds the new state. When it is
        // checked, the pending selection is rebuilt from the flagged items. When it is unchecked,
        // the selection stays empty, so Done would store no apps.
        mBinding.btnCheckAll.setOnClickListener {
            mViewModel.handleBtnCheckAll(mBinding.btnCheckAll.isChecked)
            addedAppCurrent.clear()
            if (mBinding.btnCheckAll.isChecked) {
                addedAppCurrent.addAll(mAdapter.listApp.filter { it.isSelected })
            }
        }

        mBinding.btnDone.setOnClickListener {
            // This stops a second tap from starting another database write and another navigation.
            mBinding.btnDone.isEnabled = false
            // replace the stored selection with the current one
            GlobalScope.launch {
                // The delete and the add run in order inside one background coroutine. The
                // navigation started right after this does not wait for them.
                addedAppDatabase.deleteAllData()
                addedAppDatabase.addMorApp(addedAppCurrent)
            }

            initAdsSettingAppDone()

        }
    }

    override fun onResume() {
        super.onResume()
        // Done is disabled while a tap is handled, so coming back here enables it again.
        mBinding.btnDone.isEnabled = true
        // On API 30 and above the controller comes from the decor view. Below that, one is built
        // around the window. If neither gives a controller, the return below skips all bar hiding.
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.getWindowInsetsController(window.decorView)
        } else {
            window?.let {
                WindowInsetsControllerCompat(it, mBinding.root)
            }
        }

        controller ?: return

        // With this behaviour, a swipe brings the hidden bars back only for a short time.
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.hide(WindowInsetsCompat.Type.systemGestures())

        // hide the bars again a few seconds after they become visible
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // The no-argument Handler posts to the current thread's looper. After 3000 ms it
                // fetches a controller again in the same way and hides the same two kinds of bars.
                Handler().postDelayed({
                    val controllerDelay =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewCompat.getWindowInsetsController(window.decorView)
                        } else {
                            window?.let {
                                WindowInsetsControllerCompat(it, mBinding.root)
                            }
                        }
                    controllerDelay?.apply {
                        hide(WindowInsetsCompat.Type.navigationBars())
                        hide(WindowInsetsCompat.Type.systemGestures())
                    }
                }, 3000)
            }
        }
    }

    private fun loadNativeSelectApp(){
        // The ad unit id comes from R.string.native_select. When an ad loads, it is bound to a
        // freshly inflated NativeAdView that replaces whatever is in frAds. When loading fails,
        // frAds is simply left empty.
        Admob.getInstance().loadNativeAd(this@SelectAppActivity, getString(R.string.native_select), object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                val adView = LayoutInflater.from(this@SelectAppActivity)
                    .inflate(R.layout.ads_native_no_media_bottom, null) as NativeAdView
                mBinding.frAds.removeAllViews()
                mBinding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            override fun onAdFailedToLoad() {
                mBinding.frAds.removeAllViews()
            }
        })
    }

    /**
     * The Done path has no time gate. With a network connection it shows the cached interstitial,
     * and onNextAction reloads it and opens FlasjLightActivity. Without a connection it opens
     * FlasjLightActivity at once.
     */
    private fun initAdsSettingAppDone() {
            mInterCallback = object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    AdsConfig.loadAdsInterSelectApp(this@SelectAppActivity)
                    startActivity(
                        Intent(this@SelectAppActivity, FlasjLightActivity::class.java)
                    )
                }
            }
            if (hasNetworkConnection()) {
                Admob.getInstance().showInterAds(
                    this@SelectAppActivity,
                    AdsConfig.mInterstitialAdSelectApp,
                    mInterCallback
                )

            } else {
                startActivity(Intent(this@SelectAppActivity, FlasjLightActivity::class.java))
            }

    }

    private fun initAdsSelectAppBack() {
        // Time elapsed since the last interstitial was closed. For example, with a current time of
        // 100000 and a stored 40000, this gives 60000, and the ad is shown only if that exceeds
        // PAUSE_INTER_TIME.
        val intervalHistoryShowed =   SharePrefUtils.getCurrentTime() - SharePrefUtils.historyInterCaculate
        mInterCallback = object : InterCallback() {
            override fun onNextAction() {
                super.onNextAction()
                AdsConfig.loadAdsInterSelectApp(this@SelectAppActivity)
                startActivity(Intent(this@SelectAppActivity, FlasjLightActivity::class.java))
            }

            override fun onAdClosedByUser() {
                super.onAdClosedByUser()
                // The stored time is updated only when the user closes the ad, so the gap is
                // measured from that moment.
                SharePrefUtils.historyInterCaculate = SharePrefUtils.getCurrentTime()
            }

        }
        Log.e("initView", "intervalHistoryShowed: $intervalHistoryShowed")
        // show the interstitial only if enough time has passed since the last one was closed
        if (hasNetworkConnection() && (intervalHistoryShowed > SharePrefUtils.PAUSE_INTER_TIME)) {
            // This flag is set on the back path only and not on the Done path.
            Admob.getInstance().setOpenActivityAfterShowInterAds(true)
            Admob.getInstance().showInterAds(
                this@SelectAppActivity, AdsConfig.mInterstitialAdSelectApp, mInterCallback
            )
        } else {
            startActivity(Intent(this@SelectAppActivity, FlasjLightActivity::class.java))
        }
    }
}
