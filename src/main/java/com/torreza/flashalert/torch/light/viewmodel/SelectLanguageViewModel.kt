/*
 * Keeps the language list and the saved language choice for a picker screen. getDataLanguage
 * rebuilds a fixed list of five localized entries and posts it to listLanguageLiveData.
 * getSelectLanguage reads the code and position from the "select_language" preferences, publishes
 * both through LiveData and returns the code. pushDataSelectLanguage writes a chosen entry back
 * under the same keys. Both preference methods set sharedPreferences themselves, so they may run
 * in either order.
 */
package com.torreza.flashalert.torch.light.viewmodel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torreza.flashalert.torch.light.R
import com.torreza.flashalert.torch.light.model.Language

class SelectLanguageViewModel : ViewModel() {
    private lateinit var sharedPreferences: SharedPreferences
    var listLanguageLiveData = MutableLiveData<ArrayList<Language>>()
    var listLanguage = ArrayList<Language>()
    /**
     * Fallback when nothing is stored; after one read it holds the loaded value, which then serves
     * as the next fallback.
     */
    private var codeCountry = "enm"
    private var posCountry = 0

    var codeCountryLiveData = MutableLiveData<String>()
    var posCountryLiveData = MutableLiveData<Int>()


    /**
     * The trailing numbers 0 to 4 follow the order entries are added, so each matches its index in
     * listLanguage. The list is filled anew on each call.
     */
    fun getDataLanguage(context: Context) {
        listLanguage.clear()
        listLanguage.add(Language(R.mipmap.icon_english, context.getString(R.string.english),"enm", 0))
        listLanguage.add(Language(R.mipmap.icon_spanish, context.getString(R.string.spain),"es", 1))
        listLanguage.add(Language(R.mipmap.icon_french, context.getString(R.string.french),"fr", 2))
        listLanguage.add(Language(R.mipmap.icon_hindi, context.getString(R.string.hindi),"hi", 3))
        listLanguage.add(Language(R.mipmap.icon_portugeese, context.getString(R.string.portugeese),"pt", 4))
        listLanguageLiveData.value = listLanguage
    }

    fun getSelectLanguage(context: Context):String {
        sharedPreferences = context.getSharedPreferences("select_language", Context.MODE_PRIVATE)
        codeCountry = sharedPreferences.getString("code_country", codeCountry).toString()
        posCountry = sharedPreferences.getInt("pos_country", posCountry)
        codeCountryLiveData.value = codeCountry
        posCountryLiveData.value = posCountry
        return codeCountry
    }

    /**
     * Only persists the choice; observers of codeCountryLiveData see it only after
     * getSelectLanguage runs again.
     */
    fun pushDataSelectLanguage(language: Language, context: Context) {
        sharedPreferences = context.getSharedPreferences("select_language", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("code_country", language.codeCountry)
        editor.putInt("pos_country", language.pos)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read already sees the new values.
        editor.apply()
    }
}
