/*
 * Runs OkHttp calls on the work coroutine context and turns every outcome into either the response
 * body string or null, so callers never see a network exception.
 */
package pellevan.saykit.common

import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs HTTP requests on the work context.
 */
interface NetworkClient {
    /** The body of a successful response; null on any failure. */
    suspend fun execute(request: Request): String?

    interface Dependencies {
        val coroutineContexts: CoroutineContexts
    }

    companion object
}

fun NetworkClient(dependencies: NetworkClient.Dependencies): NetworkClient =
    object : NetworkClient, NetworkClient.Dependencies by dependencies {
        private val client = OkHttpClient()

        override suspend fun execute(request: Request): String? = withContext(coroutineContexts.work) {
            try {
                // use closes the response whether or not the body is read, a non-2xx status or a
                // missing body gives null, and an IOException from the call or from reading the
                // body is caught as null.
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) response.body?.string() else null
                }
            } catch (e: java.io.IOException) {
                null
            }
        }
    }
