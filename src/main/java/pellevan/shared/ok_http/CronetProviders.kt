package pellevan.shared.ok_http

import android.content.Context
import org.chromium.net.CronetProvider

class CronetProviders(private val context: Context) {
    /** The first enabled provider, or null when there is none. */
    fun get(): CronetProvider? =
        CronetProvider.getAllProviders(context).firstOrNull { it.isEnabled }
}
