package pellevan.saykit.common

import android.content.Context

/**
 * File names of the three preference stores.
 */
interface SharedPreferencesNames {
    /** Android's default store, the one PreferenceManager.getDefaultSharedPreferences opens. */
    val default: String
    val sayKit: String
    /** The store Unity's PlayerPrefs keep. */
    val unity: String

    interface Dependencies {
        val context: Context
    }

    companion object
}

fun SharedPreferencesNames(dependencies: SharedPreferencesNames.Dependencies): SharedPreferencesNames =
    object : SharedPreferencesNames {
        private val packageName = dependencies.context.packageName

        override val default = "${packageName}_preferences"
        override val sayKit = "pellevan.saykit"
        override val unity = "$packageName.v2.playerprefs"
    }
