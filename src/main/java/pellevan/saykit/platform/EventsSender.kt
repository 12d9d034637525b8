/*
 * Turns a batch of events into a JSON array with Gson and posts it to the events path under the
 * manifest's server URL, using the shared network client. The result only says whether that client
 * returned something.
 */
package pellevan.saykit.platform

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import pellevan.saykit.common.EventsQueue
import pellevan.saykit.common.ManifestParameters
import pellevan.saykit.common.NetworkClient

/**
 * Posts a batch of events as a JSON array to the server's `events`.
 */
interface EventsSender {
    /** True once the server took the batch. */
    suspend fun send(events: List<EventsQueue.Event>): Boolean

    interface Dependencies {
        val gson: Gson
        val manifestParameters: ManifestParameters
        val networkClient: NetworkClient
    }

    companion object
}

fun EventsSender(dependencies: EventsSender.Dependencies): EventsSender =
    object : EventsSender, EventsSender.Dependencies by dependencies {
        override suspend fun send(events: List<EventsQueue.Event>): Boolean {
            // The URL is plain concatenation, so serverUrl has to end with a slash: a base ending
            // in /v1/ gives /v1/events.
            val request = Request.Builder()
                .url(manifestParameters.serverUrl + "events")
                .post(gson.toJson(events).toRequestBody("application/json".toMediaType()))
                .build()
            // Any non-null result counts as success, and nothing is read from it.
            return networkClient.execute(request) != null
        }
    }
