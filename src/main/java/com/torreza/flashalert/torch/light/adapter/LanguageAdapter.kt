/*
 * Shows a single-choice language list with a flag and name per row and a check image on the chosen
 * row. The constructor position seeds the chosen index. A tap stores the new index, hands the
 * Language to onSelectLang and redraws every row so exactly one check remains.
 */
package com.torreza.flashalert.torch.light.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ItemLanguageBinding
import com.torreza.flashalert.torch.light.model.Language
import com.torreza.flashalert.torch.light.viewmodel.SelectLanguageViewModel
import java.util.Locale

class LanguageAdapter(
    private val languageList: List<Language>,
    position: Int,
    private val selectLanguageViewModel: SelectLanguageViewModel,
    private val context: Context,
    private val onSelectLang: (Language) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Index of the checked row. A value of -1, or any index at or beyond languageList.size, leaves
     * every row unchecked because no position equals it.
     */
    private var selected_position = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemLanguageBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_language,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtCountry.text = languageList[position].nameCountry
        holder.binding.imgCountry.setImageResource(languageList[position].imageCountry)

        // Both branches set the image, because a recycled holder may still show the check from
        // another row.
        if (selected_position == position) {
            holder.binding.imgSelect.setImageResource(R.drawable.img_checked)
        } else {
            holder.binding.imgSelect.setImageResource(R.drawable.img_uncheck)
        }

        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time. This is correct only while languageList
            // stays unchanged, because the list is never modified here.
            selected_position = position
            onSelectLang.invoke(languageList[position])
            // A full refresh is needed so the previously checked row also switches back to the
            // unchecked image. For example, a tap on row 3 after row 1 redraws both.
            this.notifyDataSetChanged()
        }
    }

    private fun setLocale(langCode: String) {
        val myLocale = Locale(langCode)
        Locale.setDefault(myLocale)
        val config: android.content.res.Configuration = context.resources.configuration
        config.locale = myLocale
        config.setLayoutDirection(myLocale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    inner class MyViewHolder(itemBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemLanguageBinding = itemBinding
    }
}
