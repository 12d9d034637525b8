package pellevan.shared.util

import kotlin.time.Duration
import kotlin.time.toJavaDuration
import okhttp3.OkHttpClient

/**
 * Sets the connect, read and write timeouts to [timeout].
 */
fun OkHttpClient.Builder.timeouts(timeout: Duration): OkHttpClient.Builder =
    timeout.toJavaDuration().let {
        connectTimeout(it).readTimeout(it).writeTimeout(it)
    }
