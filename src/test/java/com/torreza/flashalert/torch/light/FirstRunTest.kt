/*
 * Robolectric tests of the first-run screens in order. SelectLanguageActivity stores the chosen
 * language in the "select_language" preferences and opens IntroduceActivity, or the main screen
 * when reached from settings. IntroduceActivity pages through three titles and then opens
 * PermissionActivity, which enables its Go button only once both the phone-state permission and
 * notification-listener access are granted. Each test builds its screen with open and reads what
 * it started with next, which consumes started intents one by one.
 */
package com.torreza.flashalert.torch.light

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.torreza.flashalert.torch.light.view.activity.FlashLightAlertActivity
import com.torreza.flashalert.torch.light.view.activity.IntroduceActivity
import com.torreza.flashalert.torch.light.view.activity.PermissionActivity
import com.torreza.flashalert.torch.light.view.activity.SelectLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Language, introduction and permissions, the first run after the splash. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The current test's application, read fresh on each use.
     */
    private val application get() = RuntimeEnvironment.getApplication()
    /**
     * The language choice lives in its own preferences file, apart from the settings read through
     * config().
     */
    private val language get() = app.getSharedPreferences("select_language", Context.MODE_PRIVATE)

    /**
     * Takes the activity through setup() to a resumed, visible state, then calls idle() before the
     * test reads any view.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /**
     * Removes and returns the oldest started activity's intent, or null when none is left.
     */
    private fun next(): Intent = shadowOf(application).nextStartedActivity

    /**
     * A row counts as selected when its mark was inflated from img_checked; the !! throws for rows
     * that are not laid out.
     */
    private fun checkedRows(list: RecyclerView) = (0 until list.adapter!!.itemCount).filter {
        val mark = list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.img_select)
        shadowOf(mark.drawable).createdFromResId == R.drawable.img_checked
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Finds a page's fragment by the tag FragmentPagerAdapter gives it: "android:switcher:", then
     * the pager's id and the position.
     */
    private fun pageTitle(screen: FragmentActivity, page: Int) =
        screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:$page")!!
            .requireView().findViewById<TextView>(R.id.txt_title_one).text.toString()

    @Test
    fun languageFirstRunStoresChoiceAndIntroShowsIt() {
        val screen = open(SelectLanguageActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_language)
        // Five languages, the first one selected by default, and no back arrow on the first run.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf(0), checkedRows(list))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.img_back).visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(listOf(1), checkedRows(list))
        // Done stores both the code and the list position of the choice, then finishes the screen.
        screen.findViewById<View>(R.id.img_done).performClick()
        idle()
        assertEquals("es", language.getString("code_country", null))
        assertEquals(1, language.getInt("pos_country", -1))
        assertTrue(screen.isFinishing)
        val intro = next()
        assertEquals(IntroduceActivity::class.java.name, intro.component!!.className)
        val introScreen = open(IntroduceActivity::class.java, intro).get()
        // The introduction already uses the stored choice, so its texts come out in Spanish.
        assertEquals("Siguiente", text(introScreen, R.id.txt_next))
        assertEquals("Alerta de Flash", pageTitle(introScreen, 0))
    }

    @Test
    fun languageFromSettingsShowsStoredOneAndBackArrowThenMainScreen() {
        // A choice stored at position 2 has to be the row shown checked.
        language.edit().putString("code_country", "fr").putInt("pos_country", 2).commit()
        val intent = Intent(app, SelectLanguageActivity::class.java).putExtra("from_screen", "setting_screen")
        // Turned, the screen keeps its view model and still lists each language once.
        val screen = open(SelectLanguageActivity::class.java, intent).recreate().get()
        idle()
        assertEquals(5, screen.findViewById<RecyclerView>(R.id.recyclerview_language).adapter!!.itemCount)
        assertEquals(listOf(2), checkedRows(screen.findViewById(R.id.recyclerview_language)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_back).visibility)
        screen.findViewById<View>(R.id.img_done).performClick()
        idle()
        val main = next()
        assertEquals(FlashLightAlertActivity::class.java.name, main.component!!.className)
        // Opened from settings, Done returns to the main screen with CLEAR_TOP and leaves the
        // stored choice as it is.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertEquals("fr", language.getString("code_country", null))
    }

    @Test
    fun introductionThreePagesThenPermissions() {
        val screen = open(IntroduceActivity::class.java).get()
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)
        // The dots indicator is bound to the pager and counts three pages.
        assertEquals(3, screen.findViewById<BaseDotsIndicator>(R.id.worm_dots_indicator).pager!!.count)
        val titles = listOf(R.string.flash_alert, R.string.flashlight, R.string.flashing_to_music)
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            assertEquals(app.getString(titles[page]), pageTitle(screen, page))
            // The button reads Next on the first two pages and Start on the last, whose tap opens
            // the permissions screen.
            assertEquals(if (page < 2) "Next" else "Start", text(screen, R.id.txt_next))
            screen.findViewById<View>(R.id.txt_next).performClick()
            idle(1000)
            // Robolectric draws no frames; one draw runs the pager's finished smooth scroll.
            screen.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        }
        assertEquals(PermissionActivity::class.java.name, next().component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun callSwitchAsksTwiceThenOpensAppSettings() {
        val screen = open(PermissionActivity::class.java).get()
        val call = screen.findViewById<Switch>(R.id.switch_call)
        // The last request seen, so each tap can be shown to make a new request.
        var asked: Any? = null
        repeat(2) {
            call.performClick()
            val request = shadowOf(screen).lastRequestedPermission
            assertNotSame(asked, request)
            asked = request
            assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions.single())
            // A denial reported back leaves the switch off.
            screen.onRequestPermissionsResult(PermissionActivity.CALL_PERMISSION_REQUEST_CODE,
                arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_DENIED))
            assertFalse(call.isChecked)
        }
        // A third tap, after two denials, asks for nothing and opens this app's details page in
        // the system settings.
        call.performClick()
        val settings = next()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:${app.packageName}"), settings.data)
        // Still the second request, so the third tap made no new one.
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
    }

    @Test
    fun callPermissionGrantedOutsideTheAppLocksTheSwitchOnReturn() {
        // Notification access is already on, so only the phone permission is missing when the
        // screen opens.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${app.packageName}.service.MyNotificationListenerService")
        val controller = open(PermissionActivity::class.java)
        val screen = controller.get()
        val call = screen.findViewById<Switch>(R.id.switch_call)
        assertFalse(call.isChecked)
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The permission was granted while the screen was paused; on resume the switch turns on
        // and locks.
        controller.pause().resume()
        idle()
        assertTrue(call.isChecked)
        assertFalse(call.isClickable)
        // With both grants in place, Go is enabled, layout_ads shows, and nothing is started.
        assertTrue(screen.findViewById<View>(R.id.txt_go).isEnabled)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_ads).visibility)
        assertEquals(null, shadowOf(application).nextStartedActivity)
    }

    @Test
    fun goEnabledOnlyWithBothGrantsAndEndsFirstRun() {
        val controller = open(PermissionActivity::class.java)
        val screen = controller.get()
        val call = screen.findViewById<Switch>(R.id.switch_call)
        val notification = screen.findViewById<Switch>(R.id.switch_notification)
        val go = screen.findViewById<View>(R.id.txt_go)
        notification.performClick()
        // The notification switch opens the system's notification-listener settings for a result.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).nextStartedActivityForResult.intent.action)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${app.packageName}.service.MyNotificationListenerService")
        // Back from the settings with access on: that switch locks, but Go stays off while the
        // phone permission is missing.
        controller.pause().resume()
        idle()
        assertTrue(notification.isChecked)
        assertFalse(notification.isClickable)
        assertFalse(go.isEnabled)
        call.performClick()
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The permission is granted on the application before the result arrives, as it would be
        // after a real grant.
        screen.onRequestPermissionsResult(PermissionActivity.CALL_PERMISSION_REQUEST_CODE,
            arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(call.isChecked)
        assertFalse(call.isClickable)
        assertTrue(go.isEnabled)
        go.performClick()
        // Go stores first_open as false, opens the main screen and finishes.
        assertFalse(config().getBoolean("first_open", true))
        assertEquals(FlashLightAlertActivity::class.java.name, next().component!!.className)
        assertTrue(screen.isFinishing)
    }
}
