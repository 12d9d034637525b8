package pellevan.shared.platform

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Time since boot, a clock that only goes forward.
 */
interface CurrentDuration {
    val value: Duration

    companion object
}

fun CurrentDuration(): CurrentDuration = object : CurrentDuration {
    override val value: Duration
        get() = SystemClock.elapsedRealtime().milliseconds
}
