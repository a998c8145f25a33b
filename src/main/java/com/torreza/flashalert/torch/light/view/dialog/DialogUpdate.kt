/*
 * Builds and shows a title-less dialog with a transparent window background around the update
 * layout; tapping txtUpdate closes it and opens this app's own Play Store listing through an
 * ACTION_VIEW link built from the package name.
 */
package com.torreza.flashalert.torch.light.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window

import com.torreza.flashalert.torch.light.databinding.DialogUpdateBinding

/**
 * Offers the new version; txtUpdate opens the app's Play Store page.
 */
fun showDialogUpdate(activity: Activity) {
    val dialog = Dialog(activity)
    val binding = DialogUpdateBinding.inflate(activity.layoutInflater)
    // The title feature has to be requested before setContentView, which comes next; requested
    // after it, the call throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.txtUpdate.setOnClickListener {
        dialog.dismiss()
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            )
        )
    }
    dialog.show()
}
