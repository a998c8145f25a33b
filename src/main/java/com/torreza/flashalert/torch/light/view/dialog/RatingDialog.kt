/*
 * Shows a non-cancelable rating dialog with five tappable faces, a submit button and a close link,
 * then reports the user's choice to the host. The host builds it with a type, then passes an
 * OnPress listener through init, and may set the onRating and onDismiss lambdas. Each tap runs
 * selectRating, which repaints all five faces and labels, swaps the title and quote, and stores
 * the value in rating. Submit hands that stored value to onRating and then to handleRating, which
 * picks one OnPress callback before the dialog closes.
 */
package com.torreza.flashalert.torch.light.view.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.LayoutRatingDialogBinding

/**
 * Any type other than TYPE_NORMAL opens with the "oh no" title and feedback quote instead of the
 * "do you like" text.
 */
class RatingDialog(context: Context, private val type: Int = TYPE_NORMAL) : Dialog(context) {
    private lateinit var binding: LayoutRatingDialogBinding

    /**
     * Set only by init; it must be non-null before either button is pressed, or the !! calls
     * throw.
     */
    private var onPress: OnPress? = null
    /**
     * Starts at five although no face is highlighted at first, so pressing submit without tapping
     * reaches OnPress.rating().
     */
    private var rating = RATING_FIVE

    var onRating: (Int) -> Unit = {}
    var onDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is set, so this must
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutRatingDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val density = context.resources.displayMetrics.density
        // Insets the dialog by 16dp through its background, converted to pixels; at density 2.0
        // this is 32px on each side.
        val inset = (16 * density).toInt()
        window?.setBackgroundDrawable(
            InsetDrawable(ContextCompat.getDrawable(context, R.drawable.bg_trans), inset, 0, inset, 0)
        )
        // Back and outside touches cannot close the dialog, so it ends only through the submit
        // button or the close link.
        setCancelable(false)

        initUI()

        binding.imv1.setOnClickListener { selectRating(RATING_ONE) }
        binding.imv2.setOnClickListener { selectRating(RATING_TWO) }
        binding.imv3.setOnClickListener { selectRating(RATING_THREE) }
        binding.imv4.setOnClickListener { selectRating(RATING_FOUR) }
        binding.imv5.setOnClickListener { selectRating(RATING_FIVE) }
        // onRating sees the value first, then handleRating dispatches to the listener, and only
        // then does the dialog close.
        binding.btnRating.setOnClickListener {
            onRating(rating)
            handleRating(rating)
            dismiss()
        }
        binding.tvClose.setOnClickListener {
            onDismiss()
            onPress!!.later()
            dismiss()
        }
    }

    /**
     * Only five calls rating(); any other value except zero calls sendThank(), so a rating of 3
     * goes to sendThank.
     */
    private fun handleRating(rating: Int) {
        when (rating) {
            RATING_FIVE -> onPress!!.rating()
            0 -> Toast.makeText(context, context.resources.getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show()
            else -> onPress!!.sendThank()
        }
    }

    /**
     * The mailto selector limits the chooser to apps that handle email; if no activity can take
     * the intent, a toast is shown instead.
     */
    private fun sendFeedback(context: Context) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
            putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name) + " feedback")
            putExtra(Intent.EXTRA_TEXT, "")
            selector = selectorIntent
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent, ""
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every face and label is reset before one is highlighted, so only one choice looks selected.
     * A value outside 1 to 5 leaves all of them reset and is still stored.
     */
    private fun selectRating(stars: Int) {
        binding.imv1.setBackgroundResource(R.drawable.bg_rating_un_selected)
        binding.imv2.setBackgroundResource(R.drawable.bg_rating_un_selected)
        binding.imv3.setBackgroundResource(R.drawable.bg_rating_un_selected)
        binding.imv4.setBackgroundResource(R.drawable.bg_rating_un_selected)
        binding.imv5.setBackgroundResource(R.drawable.bg_rating_un_selected)
        binding.tvVeryPoor.setTextColor(ContextCompat.getColor(context, R.color.color_hint))
        binding.tvPoor.setTextColor(ContextCompat.getColor(context, R.color.color_hint))
        binding.tvGood.setTextColor(ContextCompat.getColor(context, R.color.color_hint))
        binding.tvGreat.setTextColor(ContextCompat.getColor(context, R.color.color_hint))
        binding.tvVeryLoveIt.setTextColor(ContextCompat.getColor(context, R.color.color_hint))
        // Ratings 1 to 3 share the "oh no" text, 4 pairs "we love you too" with the feedback
        // request, and 5 pairs it with the thanks message.
        when (stars) {
            RATING_ONE -> {
                binding.imv1.setBackgroundResource(R.drawable.bg_rating_selected_very_poor)
                binding.tvVeryPoor.setTextColor(ContextCompat.getColor(context, R.color.color_malibu))
                changeTextWhenRating()
            }
            RATING_TWO -> {
                binding.imv2.setBackgroundResource(R.drawable.bg_rating_selected_poor)
                binding.tvPoor.setTextColor(ContextCompat.getColor(context, R.color.color_heliotrope))
                changeTextWhenRating()
            }
            RATING_THREE -> {
                binding.imv3.setBackgroundResource(R.drawable.bg_rating_selected_good)
                binding.tvGood.setTextColor(ContextCompat.getColor(context, R.color.color_electric_violet))
                changeTextWhenRating()
            }
            RATING_FOUR -> {
                binding.imv4.setBackgroundResource(R.drawable.bg_rating_selected_great)
                binding.tvGreat.setTextColor(ContextCompat.getColor(context, R.color.color_gossip))
                changeTextWhenRatingGreat()
            }
            RATING_FIVE -> {
                binding.imv5.setBackgroundResource(R.drawable.bg_rating_selected)
                binding.tvVeryLoveIt.setTextColor(ContextCompat.getColor(context, R.color.color_cornflower_blue))
                changeTextWhenRatingLoveIt()
            }
        }
        // Stored after repainting, so the submit handler always reads the last face tapped.
        rating = stars
    }
    /**
     * Sets the opening title and quote from type; selectRating replaces them after the first tap.
     */
    private fun initUI() {
        if (type == TYPE_NORMAL) {
            binding.tvTitle.text = context.getString(R.string.title_do_you_like_app)
            binding.tvQuote.text = context.getString(R.string.let_us_know_your_experience)

        } else {
            binding.tvTitle.text = context.getString(R.string.title_oh_no)
            binding.tvQuote.text = context.getString(R.string.please_give_us_some_feedback)

        }
    }

    private fun changeTextWhenRating() {
        binding.tvTitle.text = context.getString(R.string.title_oh_no)
        binding.tvQuote.text = context.getString(R.string.please_give_us_some_feedback)

    }

    private fun changeTextWhenRatingGreat() {
        binding.tvTitle.text = context.getString(R.string.we_love_you_too)
        binding.tvQuote.text = context.getString(R.string.please_give_us_some_feedback)

    }

    private fun changeTextWhenRatingLoveIt() {
        binding.tvTitle.text = context.getString(R.string.we_love_you_too)
        binding.tvQuote.text = context.getString(R.string.thanks_your_feedback)
    }
    /**
     * The RATING values match the star count each face passes to selectRating.
     */
    companion object {
        const val TYPE_NORMAL = 0
        const val RATING_FIVE = 5
        const val RATING_FOUR = 4
        const val RATING_THREE = 3
        const val RATING_TWO = 2
        const val RATING_ONE = 1
    }


    /**
     * Keeps only the listener, which handleRating and the close link call later.
     */
    fun init(context: Context?, onPress: OnPress?) {
        this.onPress = onPress
    }

    /**
     * later comes from the close link, rating from a submitted five, and sendThank from a
     * submitted 1 to 4.
     */
    interface OnPress {
        fun later()
        fun rating()
        fun sendThank()
    }
}
