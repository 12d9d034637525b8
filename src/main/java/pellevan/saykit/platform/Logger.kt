/*
 * Writes debug messages to the Android log under the fixed tag SayKit.
 */
package pellevan.saykit.platform

import android.util.Log

interface Logger {
    fun logDebug(message: String)

    companion object
}

fun Logger(): Logger = object : Logger {
    override fun logDebug(message: String) {
        Log.d("SayKit", message)
    }
}
