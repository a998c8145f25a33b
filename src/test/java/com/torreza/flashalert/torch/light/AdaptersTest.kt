/*
 * Robolectric tests that put the app's two adapters into real views inside a bare
 * FragmentActivity: AppInstallAdapter must show each app's name and the exact icon bitmap it was
 * given, and MainViewPagerAdapter must hold two fragments with fixed page titles.
 */
package com.torreza.flashalert.torch.light

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torreza.flashalert.torch.light.adapter.AppInstallAdapter
import com.torreza.flashalert.torch.light.adapter.MainViewPagerAdapter
import com.torreza.flashalert.torch.light.model.PInfo
import com.torreza.flashalert.torch.light.viewmodel.SelectAppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * Built through create, start and resume before each test; each test then replaces the content
     * view with its own list or pager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun appInstallAdapterShowsEachAppsNameAndIcon() {
        // The row's 40 dp size, so Glide's centre crop hands the icon on as it is.
        val size = (40 * activity.resources.displayMetrics.density).toInt()
        val icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // Two rows share one bitmap, and the names fix the order the list must show them in.
        val apps = arrayListOf(PInfo("Chat", icon, "com.chat"), PInfo("Mail", icon, "com.mail"))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = AppInstallAdapter(apps, activity, SelectAppViewModel())
        idle()
        assertEquals(listOf("Chat", "Mail"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.txt_name_app).text.toString()
        })
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.img_app)
        // Glide loads the icon off the main thread; the placeholder shows until then.
        repeat(100) { if ((image.drawable as? BitmapDrawable)?.bitmap !== icon) { Thread.sleep(20); idle() } }
        // The loop above gives up after about 100 waits of 20 ms each; if the loaded bitmap has
        // still not arrived, this assertion fails.
        assertSame(icon, (image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun mainViewPagerAdapterGivesTwoTitledPages() {
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = MainViewPagerAdapter(activity.supportFragmentManager)
        idle()
        val adapter = pager.adapter!!
        assertEquals(2, adapter.count)
        // Both fragments are attached at once, because the pager's default offscreen limit of one
        // keeps page 1 alive next to page 0.
        assertEquals(2, activity.supportFragmentManager.fragments.size)
        // Position 2 lies past the count of two, yet getPageTitle still answers, with the same
        // title as position 1.
        assertEquals(listOf("Flash Alert", "Flash Light", "Flash Light"), (0..2).map { adapter.getPageTitle(it) })
    }
}
