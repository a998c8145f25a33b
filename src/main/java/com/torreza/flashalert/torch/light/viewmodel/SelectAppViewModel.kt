/*
 * Builds the list of apps that can be picked for flash alerts and exposes it through listApp.
 * getInstalledApps marks each app in the shared FlasjAlertObj.listAppInstall as selected when its
 * package is in the already-added list, then posts that list. handleBtnCheckAll replaces the list
 * with copies that all share one selection state. getInstalledAppsLong asks the package manager
 * for launchable apps, sorted by label, and leaves out this app and the home launcher.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torreza.flashalert.torch.light.model.AppData
import com.torreza.flashalert.torch.light.model.FlasjAlertObj

import java.util.Collections

import kotlinx.coroutines.launch

class SelectAppViewModel : ViewModel() {


    private var appsList = ArrayList<AppData>()
    var appListLiveData = MutableLiveData<ArrayList<AppData>>()
    private val _listApp = MutableLiveData<List<AppData>>()
    val listApp: LiveData<List<AppData>> = _listApp

    fun handleBtnCheckAll(isAll: Boolean) {
        viewModelScope.launch {
            // copy builds new items, so the shared install list keeps its own flags. When listApp
            // holds no value yet, the new value is null.
            var listNew = listApp.value?.map {
                it.copy(isSelected = isAll)
            }
            _listApp.value = listNew
        }
    }

    fun getInstalledApps(context: Context, addedApp: List<AppData>) {
        viewModelScope.launch {
            // Sets isSelected on the shared list's own items, so the flags stay changed wherever
            // that list is read later.
            for (app in FlasjAlertObj.listAppInstall) {
                // Matching is by package name only. Repeated entries in addedApp give the same
                // result as one.
                val data = addedApp.firstOrNull { it.packageName == app.packageName }

                app.isSelected = data != null
            }
            // The shared list object itself is posted, and observers receive it on the main
            // thread.
            _listApp.postValue(FlasjAlertObj.listAppInstall)
        }
    }


    fun getInstalledAppsLong(context: Context): ArrayList<AppData> {
        val listApp = ArrayList<AppData>()

        listApp.clear()
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        // Finds the package that handles the home intent so the launcher can be left out. The !!
        // throws if no home activity resolves.
        val launcherPackageName =
            context.packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)!!
                .activityInfo.packageName
        val packageManager = context.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN, null)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val appsList = context.packageManager.queryIntentActivities(launcherIntent, 0)
        // Labels are compared as plain strings, which is case-sensitive, so "Zoom" sorts before
        // "camera".
        Collections.sort(appsList, object : Comparator<ResolveInfo> {
            override fun compare(first: ResolveInfo?, second: ResolveInfo?): Int {
                return first?.loadLabel(packageManager).toString()
                    .compareTo(second?.loadLabel(packageManager).toString())
            }
        })
        for (resolveInfo in appsList) {
            if (resolveInfo.activityInfo.applicationInfo.packageName != context.packageName &&
                resolveInfo.activityInfo.applicationInfo.packageName != launcherPackageName
            ) {
                // An app with several launcher activities is added once for each activity.
                listApp.add(
                    AppData(
                        packageName = resolveInfo.activityInfo.packageName,
                        isSelected = false
                    )
                )
            }
        }
        return listApp
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
