package pellevan.saykit.util.gson.type

import kotlin.time.Duration

/**
 * A duration that JSON carries as a number of seconds.
 */
data class SecondsDuration(val value: Duration)
