/*
 * Builds the live-updates request URL from the server URL in the manifest.
 */
package pellevan.saykit.feature.live_updates

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import pellevan.saykit.common.ManifestParameters

interface LiveUpdatesHttpUrlFactory {
    /** `<server>live_updates?kind=<kind>`. */
    fun create(kind: LiveUpdatesKind): HttpUrl

    interface Dependencies {
        val manifestParameters: ManifestParameters
    }
}

fun LiveUpdatesHttpUrlFactory(dependencies: LiveUpdatesHttpUrlFactory.Dependencies): LiveUpdatesHttpUrlFactory =
    object : LiveUpdatesHttpUrlFactory, LiveUpdatesHttpUrlFactory.Dependencies by dependencies {
        override fun create(kind: LiveUpdatesKind): HttpUrl =
            manifestParameters.serverUrl.toHttpUrl().newBuilder()
                .addPathSegment("live_updates")
                .addQueryParameter("kind", kind.name.lowercase())
                .build()
    }
