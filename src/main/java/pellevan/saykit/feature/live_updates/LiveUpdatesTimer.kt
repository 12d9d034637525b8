/*
 * Sends regular live-updates requests on a fixed period in coroutineScopeLogic, and keeps at most
 * one request loop running at a time.
 */
package pellevan.saykit.feature.live_updates

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface LiveUpdatesTimer {
    /** Runs a regular request every [duration], in place of the timer set before; zero stops it. */
    fun start(duration: Duration)

    interface Dependencies {
        val coroutineScopeLogic: CoroutineScope
        val liveUpdatesInteractor: LiveUpdatesInteractor
    }
}

fun LiveUpdatesTimer(dependencies: LiveUpdatesTimer.Dependencies): LiveUpdatesTimer =
    object : LiveUpdatesTimer, LiveUpdatesTimer.Dependencies by dependencies {
        private var job: Job? = null

        // Synchronized so that two concurrent starts cannot both launch a loop and leave one of
        // them uncancelled.
        @Synchronized
        override fun start(duration: Duration) {
            job?.cancel()
            job = if (duration > Duration.ZERO) {
                coroutineScopeLogic.launch {
                    while (true) {
                        // The first request goes out one full period after start. With 30 seconds,
                        // the requests come about 30, 60 and 90 seconds in, plus request time,
                        // because each delay begins after the previous request returns.
                        delay(duration)
                        liveUpdatesInteractor.makeRequest(LiveUpdatesKind.REGULAR)
                    }
                }
            } else {
                null
            }
        }
    }
