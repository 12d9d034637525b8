/*
 * Opens the three SharedPreferences stores whose file names SharedPreferencesNames supplies, all
 * through the app Context. Each create call goes through the same open helper, so the three stores
 * differ only in the name read from sharedPreferencesNames.
 */
package pellevan.saykit.common

import android.content.Context
import android.content.SharedPreferences

interface SharedPreferencesFactory {
    fun createDefault(): SharedPreferences
    fun createSayKit(): SharedPreferences
    fun createUnity(): SharedPreferences

    interface Dependencies {
        val context: Context
        val sharedPreferencesNames: SharedPreferencesNames
    }

    companion object
}

fun SharedPreferencesFactory(dependencies: SharedPreferencesFactory.Dependencies): SharedPreferencesFactory =
    object : SharedPreferencesFactory, SharedPreferencesFactory.Dependencies by dependencies {
        override fun createDefault() = open(sharedPreferencesNames.default)

        override fun createSayKit() = open(sharedPreferencesNames.sayKit)

        override fun createUnity() = open(sharedPreferencesNames.unity)

        // MODE_PRIVATE makes the file readable only by this app.
        private fun open(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
