/*
 * Shows installed apps as RecyclerView rows. Each row is inflated through data binding and filled
 * with the app name and an icon loaded by Glide.
 */
package com.torreza.flashalert.torch.light.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.databinding.ItemAppInstallBinding
import com.torreza.flashalert.torch.light.model.PInfo
import com.torreza.flashalert.torch.light.viewmodel.SelectAppViewModel

/**
 * Lists installed apps by name and icon, in pInfoList order.
 */
class AppInstallAdapter(
    private val pInfoList: ArrayList<PInfo>,
    private val context: Context,
    private val selectAppViewModel: SelectAppViewModel,
) : RecyclerView.Adapter<AppInstallAdapter.MyViewHolder>() {
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    private var layoutInflater: LayoutInflater? = null

    inner class MyViewHolder(itemBinding: ItemAppInstallBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemAppInstallBinding = itemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing the
        // parent still gives the layout params their correct type.
        val binding: ItemAppInstallBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.item_app_install,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtNameApp.text = pInfoList[position].appname
        // Glide loads the icon asynchronously and cancels any earlier load into the same recycled
        // ImageView. The launcher foreground drawable shows while loading, and centerCrop fills
        // the view by cropping the longer side.
        Glide.with(context)
            .load(pInfoList[position].icon)
            .centerCrop().placeholder(R.drawable.ic_launcher_foreground)
            .into(holder.binding.imgApp)
    }

    /**
     * Tracks pInfoList directly, so whoever changes the list must notify the adapter.
     */
    override fun getItemCount(): Int {
        return pInfoList.size
    }
}
