package pellevan.saykit.common

import kotlin.time.Duration
import pellevan.shared.platform.CurrentDuration

/**
 * Time since this was built, which `ServiceLocator.init` does first thing at app start.
 */
interface TimeFromAppStart {
    val value: Duration

    interface Dependencies {
        val currentDuration: CurrentDuration
    }

    companion object
}

fun TimeFromAppStart(dependencies: TimeFromAppStart.Dependencies): TimeFromAppStart =
    object : TimeFromAppStart, TimeFromAppStart.Dependencies by dependencies {
        private val start = currentDuration.value

        override val value: Duration
            get() = currentDuration.value - start
    }
