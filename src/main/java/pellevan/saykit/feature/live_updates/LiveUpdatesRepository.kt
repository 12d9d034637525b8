/*
 * Fetches the live-updates answer over the network and keeps the interactor's state as JSON in the
 * SayKit preferences. Gson parses both the server answer and the stored data, and a parse failure
 * becomes null instead of an exception.
 */
package pellevan.saykit.feature.live_updates

import android.content.SharedPreferences
import com.google.gson.Gson
import okhttp3.Request
import pellevan.saykit.common.NetworkClient

interface LiveUpdatesRepository {
    /** The server's answer, or null on any failure. */
    suspend fun makeRequest(kind: LiveUpdatesKind): LiveUpdatesResponse?

    fun readData(): LiveUpdatesData?

    fun writeData(data: LiveUpdatesData)

    interface Dependencies {
        val gson: Gson
        val liveUpdatesHttpUrlFactory: LiveUpdatesHttpUrlFactory
        val networkClient: NetworkClient
        val sharedPreferencesSayKit: SharedPreferences
    }
}

/**
 * The one preferences key under which writeData stores the JSON and readData reads it back.
 */
private const val DATA_KEY = "live_updates_data"

fun LiveUpdatesRepository(dependencies: LiveUpdatesRepository.Dependencies): LiveUpdatesRepository =
    object : LiveUpdatesRepository, LiveUpdatesRepository.Dependencies by dependencies {
        override suspend fun makeRequest(kind: LiveUpdatesKind): LiveUpdatesResponse? {
            val request = Request.Builder().url(liveUpdatesHttpUrlFactory.create(kind)).build()
            val body = networkClient.execute(request) ?: return null
            return runCatching { gson.fromJson(body, LiveUpdatesResponse::class.java) }.getOrNull()
        }

        override fun readData(): LiveUpdatesData? =
            sharedPreferencesSayKit.getString(DATA_KEY, null)?.let {
                runCatching { gson.fromJson(it, LiveUpdatesData::class.java) }.getOrNull()
            }

        override fun writeData(data: LiveUpdatesData) {
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // readData right after this sees the new value.
            sharedPreferencesSayKit.edit().putString(DATA_KEY, gson.toJson(data)).apply()
        }
    }
