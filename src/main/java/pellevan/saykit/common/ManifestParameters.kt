/*
 * Reads the SDK server's base URL from the app's manifest meta-data through the Context that
 * Dependencies supplies, and only on first access.
 */
package pellevan.saykit.common

import android.content.Context
import android.content.pm.PackageManager

/**
 * Settings the app gives in its manifest's `<meta-data>`.
 */
interface ManifestParameters {
    /** The SDK server's base URL, ending in a slash. */
    val serverUrl: String

    interface Dependencies {
        val context: Context
    }

    companion object {
        const val SERVER_URL = "pellevan.saykit.server_url"
    }
}

fun ManifestParameters(dependencies: ManifestParameters.Dependencies): ManifestParameters =
    object : ManifestParameters, ManifestParameters.Dependencies by dependencies {
        // Lazy, so the package manager is queried only on first read, and a missing key throws
        // IllegalStateException from that read rather than at construction.
        override val serverUrl: String by lazy {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            checkNotNull(info.metaData?.getString(ManifestParameters.SERVER_URL)) { "No ${ManifestParameters.SERVER_URL} in the app's manifest" }
        }
    }
