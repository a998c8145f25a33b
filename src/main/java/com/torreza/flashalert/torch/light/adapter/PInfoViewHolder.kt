/*
 * Binds one AppData row. It looks up the matching installed-app entry by package name for the name
 * and icon, shows the selection from AppData, and forwards taps to a callback. create inflates the
 * row binding without attaching it to the parent.
 */
package com.torreza.flashalert.torch.light.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torreza.flashalert.torch.light.databinding.ItemAllAppBinding
import com.torreza.flashalert.torch.light.extention.loadBitMap
import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.model.FlasjAlertObj

class PInfoViewHolder(private val binding: ItemAllAppBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        context: Context,
        model: AppData,
        pos: Int,
        onSelectedApp: ((AppData, Int) -> Unit)?
    ) {
        // Every AppData bound here must have an entry in FlasjAlertObj.listAppInstall with the
        // same package name, otherwise the !! throws during binding.
        val pInfo = FlasjAlertObj.listAppInstall.find { it.packageName.equals(model.packageName.toString()) }!!
        binding.txtAppname.text = pInfo.appname
        loadBitMap(binding.imgIconapp, pInfo.icon)
        // Set on every bind because holders are recycled and would otherwise keep the previous
        // row's check state.
        binding.imgUncheck.setChecked(model.isSelected)
        // A null callback makes taps do nothing. The position is the one from bind time, not the
        // adapter's current position.
        itemView.setOnClickListener { onSelectedApp?.invoke(model, pos) }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): PInfoViewHolder {
            return PInfoViewHolder(ItemAllAppBinding.inflate(inflater, parent, false))
        }
    }
}
