/*
 * Links the live-updates interactor to its timer: every Timer event the interactor emits restarts
 * LiveUpdatesTimer with that event's duration, and other events are ignored here. init is meant to
 * run once, because each call adds another collector and runs the interactor's init again.
 */
package pellevan.saykit.feature.live_updates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

interface LiveUpdatesManager {
    /** Follows the interactor's timer, then starts the interactor. */
    fun init()

    interface Dependencies {
        val coroutineScopeLogic: CoroutineScope
        val liveUpdatesInteractor: LiveUpdatesInteractor
        val liveUpdatesTimer: LiveUpdatesTimer
    }
}

fun LiveUpdatesManager(dependencies: LiveUpdatesManager.Dependencies): LiveUpdatesManager =
    object : LiveUpdatesManager, LiveUpdatesManager.Dependencies by dependencies {
        override fun init() {
            // Undispatched, so the collector is subscribed before the interactor emits anything.
            coroutineScopeLogic.launch(start = CoroutineStart.UNDISPATCHED) {
                // Collecting a SharedFlow never completes, so this coroutine lasts as long as
                // coroutineScopeLogic does.
                liveUpdatesInteractor.events.collect { event ->
                    if (event is LiveUpdatesEvent.Timer) liveUpdatesTimer.start(event.duration)
                }
            }
            coroutineScopeLogic.launch { liveUpdatesInteractor.init() }
        }
    }
