/*
 * Launches SplashActivity with the package's launcher intent under Robolectric and checks where it
 * goes next. On a first start, it opens SelectLanguageActivity, finishes the splash, starts
 * MyForegroundService, counts the start and copies the remote flags into "config_app". Once
 * "first_open" is false and a language is stored, it opens FlashLightAlertActivity in that
 * language. FirebaseRemoteConfig defaults are set asynchronously, so the tests poll through
 * waitFor rather than reading them once.
 */
package com.torreza.flashalert.torch.light

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.service.MyForegroundService
import com.torreza.flashalert.torch.light.view.activity.FlashLightAlertActivity
import com.torreza.flashalert.torch.light.view.activity.SelectLanguageActivity
import com.torreza.flashalert.torch.light.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The launcher start through App and SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val shadowApp get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Checks every 10 ms, idling the main looper each time so posted work runs, for up to 5000 ms.
     * The final assert makes a timeout fail the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertTrue(what())
    }

    /** Waits until App's defaults from remote_config_defaults (both flags false) are active. */
    private fun remoteConfig() = FirebaseRemoteConfig.getInstance().also { rc ->
        waitFor { rc.getValue("force_update").source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT && !rc.getBoolean("banner_collapse") }
    }

    /**
     * The launch takes the package's real launcher intent. It then moves the main looper 1500 ms
     * forward so the splash's timed steps run.
     */
    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(1500)
        return splash
    }

    @Test
    fun firstStartGoesToLanguageAndCopiesFlags() {
        remoteConfig()
        // Starts from an empty list, so the wait at the end can pass only once the start has
        // filled it again, with this app among the installed ones.
        FlasjAlertObj.listAppInstall = arrayListOf()
        val splash = launch()
        assertEquals(SelectLanguageActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(MyForegroundService::class.java.name, shadowApp.nextStartedService.component!!.className)
        // The first start leaves a count of 1 in "start_welcome".
        assertEquals(1, app.getSharedPreferences("start_welcome", Context.MODE_PRIVATE).getInt("counts", 0))
        // The flags as the defaults file gives them, and first_open left for the permission screen.
        assertEquals(mapOf("ads_banner_collapse" to false, "force_update_firebase" to false), config().all)
        waitFor { FlasjAlertObj.listAppInstall.any { it.packageName == app.packageName } }
    }

    @Test
    fun laterStartGoesToMainScreenWithStoredLanguageAndRemoteFlags() {
        val rc = remoteConfig()
        // Set again until it holds, in case App's own setDefaultsAsync lands after it.
        waitFor { rc.getBoolean("banner_collapse") || rc.setDefaultsAsync(mapOf("banner_collapse" to true)).let { false } }
        // With "first_open" false the start counts as a later one. The stored language is "es" at
        // list position 1.
        config().edit().putBoolean("first_open", false).commit()
        app.getSharedPreferences("select_language", Context.MODE_PRIVATE).edit()
            .putString("code_country", "es").putInt("pos_country", 1).commit()
        launch()
        assertEquals(FlashLightAlertActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)
        assertEquals("es", Locale.getDefault().language)
        // Each flag is read with the opposite of its expected value as the fallback. So
        // "ads_banner_collapse" true and "force_update_firebase" false must both have been written
        // by the start.
        assertTrue(config().getBoolean("ads_banner_collapse", false))
        assertFalse(config().getBoolean("force_update_firebase", true))
    }
}
