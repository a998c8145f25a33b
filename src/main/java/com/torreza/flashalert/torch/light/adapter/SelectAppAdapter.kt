/*
 * RecyclerView adapter over a mutable list of AppData, delegating row creation and binding to
 * PInfoViewHolder. Callers assign listApp and onSelectedApp directly and must notify the adapter
 * themselves after replacing or changing the list.
 */
package com.torreza.flashalert.torch.light.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torreza.flashalert.torch.light.model.AppData

class SelectAppAdapter(var context: Context) :
     RecyclerView.Adapter<PInfoViewHolder>() {
    /**
     * Read at bind time, so assigning it later affects only rows bound afterwards.
     */
    var onSelectedApp: ((AppData, Int) -> Unit)? = null

    var listApp: ArrayList<AppData> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PInfoViewHolder {
        return PInfoViewHolder.create(
            LayoutInflater.from(parent.context),
            parent
        )
    }

    override fun getItemCount() = listApp.size

    override fun onBindViewHolder(holder: PInfoViewHolder, position: Int) {
        // Passes the adapter's context and the current callback to the holder on each bind.
        holder.bind(context, listApp[position], position, onSelectedApp)
    }
}
