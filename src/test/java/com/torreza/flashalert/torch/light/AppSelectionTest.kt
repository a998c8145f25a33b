/*
 * Robolectric tests of choosing apps: @Before installs two launcher apps and fills
 * FlasjAlertObj.listAppInstall through installAllApp. The tests then drive SelectAppActivity's
 * list, its check-all box and Done button, and NotifiFlashFragment's two lists, and compare the
 * package names read back from AddedAppDatabase. Done's write is polled for with waitUntil before
 * the stored list is asserted.
 */
package com.torreza.flashalert.torch.light

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torreza.flashalert.torch.light.database.AddedAppDatabase
import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.model.FlasjAlertObj
import com.torreza.flashalert.torch.light.utils.installAllApp
import com.torreza.flashalert.torch.light.view.activity.FlasjLightActivity
import com.torreza.flashalert.torch.light.view.activity.FlashLightAlertActivity
import com.torreza.flashalert.torch.light.view.activity.SelectAppActivity
import com.torreza.flashalert.torch.light.view.fragment.NotifiFlashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App selection (SelectAppActivity) and the added-apps fragment (NotifiFlashFragment). */
@RunWith(RobolectricTestRunner::class)
class AppSelectionTest {
    /** Two launcher apps, "mail" and "chat", listed as the splash lists them. */
    @Before
    fun installApps() {
        val pm = shadowOf(app.packageManager)
        for (label in listOf("mail", "chat")) {
            val info = ApplicationInfo().apply { packageName = "com.example.$label"; nonLocalizedLabel = label }
            pm.installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
            // Registered for the MAIN/LAUNCHER intent, so a query for launcher activities resolves
            // to this package.
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = info.packageName; name = "Main"; applicationInfo = info } })
        }
        // Filled here as the splash fills it, since the select screen's row count is checked
        // against this shared list; the cast throws if installAllApp hands back another list type.
        FlasjAlertObj.listAppInstall = installAllApp(app) as ArrayList<AppData>
    }

    /**
     * Sorted, so comparisons ignore the order the database returns rows in.
     */
    private fun stored() = AddedAppDatabase(app).getAllApp().map { it.packageName }.sortedBy { it }

    /**
     * Checks done every 10 ms for at most 5 s, calling idle() between checks, then calls idle(100)
     * once more whether or not done became true.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        idle(100)
    }

    /**
     * Picks the laid-out row whose label matches; first throws NoSuchElementException when no row
     * matches.
     */
    private fun RecyclerView.row(label: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txt_appname).text.toString() == label }

    /**
     * Maps each laid-out row's label to its checkbox state; if two rows shared a label, only the
     * last would be kept.
     */
    private fun RecyclerView.checked() = (0 until childCount).associate {
        getChildAt(it).findViewById<TextView>(R.id.txt_appname).text.toString() to
            getChildAt(it).findViewById<CheckBox>(R.id.img_uncheck).isChecked
    }

    /**
     * Removes and returns the oldest started activity's class name; the !! throws if no activity
     * was started.
     */
    private fun next() = shadowOf(app as Application).nextStartedActivity.component!!.className

    @Test
    fun storedAppsAreCheckedATapTogglesAndDoneReplacesTheList() {
        // mail is stored before the screen opens, so its row has to start out checked.
        AddedAppDatabase(app).addMorApp(listOf(AppData("com.example.mail")))
        val screen = Robolectric.buildActivity(SelectAppActivity::class.java).setup().get()
        idle(100)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewAllApp)
        assertEquals(FlasjAlertObj.listAppInstall.size, list.childCount)
        assertTrue(list.checked()["mail"]!! && !list.checked()["chat"]!!)
        list.row("mail").performClick()
        list.row("chat").performClick()
        idle(100)
        assertTrue(!list.checked()["mail"]!! && list.checked()["chat"]!!)
        // Back and Done both lead to FlasjLightActivity; each next() consumes one of the two
        // starts.
        screen.onBackPressed()
        assertEquals(FlasjLightActivity::class.java.name, next())
        screen.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(FlasjLightActivity::class.java.name, next())
        // After the two taps only chat may be stored: Done replaces the saved set instead of
        // adding to it.
        waitUntil { stored() == listOf("com.example.chat") }
        assertEquals(listOf("com.example.chat"), stored())
    }

    @Test
    fun checkAllSelectsOrClearsAllAndFollowsTheRows() {
        val screen = Robolectric.buildActivity(SelectAppActivity::class.java).setup().get()
        idle(100)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewAllApp)
        val all = screen.findViewById<CheckBox>(R.id.btnCheckAll)
        // Nothing is stored in this test, so check-all starts off.
        assertFalse(all.isChecked)
        all.performClick()
        idle(100)
        assertTrue(list.checked().values.all { it })
        // Unchecking one row clears check-all, and checking it again, which makes every row
        // checked, sets check-all back on.
        list.row("mail").performClick()
        assertFalse(all.isChecked)
        list.row("mail").performClick()
        assertTrue(all.isChecked)
        all.performClick()
        idle(100)
        assertTrue(list.checked().values.none { it })
        // Check-all is turned on once more, so Done has to store every installed package.
        all.performClick()
        idle(100)
        screen.findViewById<View>(R.id.btnDone).performClick()
        val every = FlasjAlertObj.listAppInstall.map { it.packageName }.sortedBy { it }
        waitUntil { stored() == every }
        assertEquals(every, stored())
    }

    @Test
    fun addedAppsFragmentStoresOnceRemovesAndBackPops() {
        val main = Robolectric.buildActivity(FlashLightAlertActivity::class.java).setup().get()
        // addFragment is the main screen's own method; the tag lets the test find the fragment now
        // and check later that it was popped.
        main.addFragment(NotifiFlashFragment(), "added")
        idle()
        val view = main.supportFragmentManager.findFragmentByTag("added")!!.requireView()
        val all = view.findViewById<RecyclerView>(R.id.recyclerViewAllApp)
        // The all-apps list gets its adapter only after a delay, so rows are read once it is set.
        waitUntil { all.adapter != null }
        all.row("mail").findViewById<View>(R.id.img_uncheck).performClick()
        // Tapped twice, mail is still stored only once.
        all.row("mail").findViewById<View>(R.id.img_uncheck).performClick()
        assertEquals(listOf("com.example.mail"), stored())
        idle(100)
        val added = view.findViewById<RecyclerView>(R.id.recyclerViewAddedApp)
        // Its checkbox in the added-apps list takes mail back out of storage.
        added.row("mail").findViewById<View>(R.id.img_uncheck).performClick()
        assertEquals(emptyList<String>(), stored())
        // Back pops the fragment, so its tag no longer resolves.
        view.findViewById<View>(R.id.imgBack).performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("added"))
    }
}
