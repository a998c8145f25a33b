/*
 * Runs SettingActivity under Robolectric. It clicks each settings row and checks the Intent that
 * the row starts. It also checks the RatingDialog opened from the rate row: the texts and label
 * colours each face sets, and what rating on 1 to 5 does. The helpers click a view, idle the main
 * looper so the click's posted work runs, then read back the started activity or the latest
 * dialog. Whether the app counts as rated is read through SharePrefUtils.isRated.
 */
package com.torreza.flashalert.torch.light

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.torreza.flashalert.torch.light.utils.SharePrefUtils
import com.torreza.flashalert.torch.light.view.activity.SelectLanguageActivity
import com.torreza.flashalert.torch.light.view.activity.SettingActivity
import com.torreza.flashalert.torch.light.view.dialog.RatingDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Settings and the rating dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingsRatingTest {
    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners are in place.
     */
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * nextStartedActivity removes the intent from the queue, so each tap sees only the activity
     * its own click started, or null if the click started none.
     */
    private fun SettingActivity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        idle()
        return shadowOf(this).nextStartedActivity
    }

    /** Opens the rating dialog from the rate row. */
    private fun SettingActivity.rating(): RatingDialog {
        // The cast fails if the rate row showed no RatingDialog.
        tap(R.id.txt_rate)
        return ShadowDialog.getLatestDialog() as RatingDialog
    }

    private fun RatingDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RatingDialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun rowsOpenTheirPages() {
        val activity = settings()
        assertTrue(activity.rating().isShowing)

        val feedback = activity.tap(R.id.txt_feed_back)!!
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        // The feedback row starts a chooser that wraps the mail intent in EXTRA_INTENT. Its
        // recipients and subject are checked on that inner intent.
        val email = feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(arrayOf("support@studio.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Flash Alert Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The inner intent's selector carries "mailto:" data, the usual way to offer only mail
        // apps in the chooser.
        assertEquals("mailto:", email.selector!!.data.toString())

        // The text and the icon of the policy row must open the same page.
        for (policy in listOf(R.id.txt_privacy_policy, R.id.img_privacy_policy)) {
            val page = activity.tap(policy)!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals("https://studio.example/policy", page.dataString)
        }

        val language = activity.tap(R.id.btnLanguage)!!
        assertEquals(SelectLanguageActivity::class.java.name, language.component!!.className)
        // The language screen gets "setting_screen" as its "from_screen" extra.
        assertEquals("setting_screen", language.getStringExtra("from_screen"))

        val share = activity.tap(R.id.tvShareApp)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share text is the store page link built from the app's own package.
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.torreza.flashalert.torch.light",
            share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        )

        activity.tap(R.id.img_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun facesChangeTitleTextAndColours() {
        // Before any face is tapped, the dialog shows the question title and the "let us know"
        // quote.
        val dialog = settings().rating()
        assertEquals(app.getString(R.string.title_do_you_like_app), dialog.text(R.id.tv_title))
        assertEquals(app.getString(R.string.let_us_know_your_experience), dialog.text(R.id.tv_quote))
        val faces = listOf(R.id.imv_1, R.id.imv_2, R.id.imv_3, R.id.imv_4, R.id.imv_5)
        val labels = listOf(R.id.tvVeryPoor, R.id.tvPoor, R.id.tvGood, R.id.tvGreat, R.id.tvVeryLoveIt)
        val colours = listOf(R.color.color_malibu, R.color.color_heliotrope, R.color.color_electric_violet,
            R.color.color_gossip, R.color.color_cornflower_blue)
        val titles = listOf(R.string.title_oh_no, R.string.title_oh_no, R.string.title_oh_no,
            R.string.we_love_you_too, R.string.we_love_you_too)
        val quotes = listOf(R.string.please_give_us_some_feedback, R.string.please_give_us_some_feedback,
            R.string.please_give_us_some_feedback, R.string.please_give_us_some_feedback, R.string.thanks_your_feedback)
        // Faces 1 to 3 set title_oh_no, and faces 4 and 5 set we_love_you_too. Faces 1 to 4 ask
        // for feedback, and only face 5 thanks. For example, tapping imv_4 gives we_love_you_too
        // with the feedback quote and turns tvGreat color_gossip. The faces are tapped one after
        // another, so each tap must also put the previous face's label back to color_hint.
        for (face in 0..4) {
            dialog.tap(faces[face])
            assertEquals(app.getString(titles[face]), dialog.text(R.id.tv_title))
            assertEquals(app.getString(quotes[face]), dialog.text(R.id.tv_quote))
            for (other in 0..4) {
                val colour = if (other == face) colours[face] else R.color.color_hint
                assertEquals("face ${face + 1}", app.getColor(colour),
                    dialog.findViewById<TextView>(labels[other]).currentTextColor)
            }
        }
    }

    @Test
    fun rateOn1To4ThanksStoresRatedAndHidesTheRateRowForGood() {
        var activity = settings()
        val dialog = activity.rating()
        // Face 2 stands for any rating from 1 to 4. Confirming it closes the dialog, stores the
        // rating, shows the thank-you toast and hides the rate row at once.
        dialog.tap(R.id.imv_2)
        dialog.tap(R.id.btn_rating)
        assertFalse(dialog.isShowing)
        assertTrue(SharePrefUtils.isRated(activity))
        assertEquals(activity.getString(R.string.Thank_you), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_rate).visibility)

        // A new SettingActivity reads the stored rating when it starts, so both the rate text and
        // its icon start hidden.
        activity = settings()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_rate).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.img_rate).visibility)
        val shown = ShadowDialog.getShownDialogs().size
        // performClick calls the listener even on a GONE view. An unchanged count of shown dialogs
        // therefore shows that, once rated, the click opens no dialog.
        activity.tap(R.id.txt_rate)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun rateOn5AsksForTheReviewFlowAndLaterCloses() {
        var dialog = settings().rating()
        dialog.tap(R.id.imv_5)
        dialog.tap(R.id.btn_rating)
        assertFalse(dialog.isShowing)
        // Rating 5 sends the dialog to the in-app review flow. The only sign of that here is the
        // PlayCore log entry for requestInAppReview.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        // The flow never completes offline: not rated yet.
        assertFalse(SharePrefUtils.isRated(app))

        // Closing a new dialog with tv_close dismisses it without storing a rating.
        dialog = settings().rating()
        dialog.tap(R.id.tv_close)
        assertFalse(dialog.isShowing)
        assertFalse(SharePrefUtils.isRated(app))
    }
}
