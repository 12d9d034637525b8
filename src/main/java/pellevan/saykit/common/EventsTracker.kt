/*
 * Records events by passing them, with their four int and two string arguments and a tag, to an
 * EventsQueue. When the caller leaves session or time null, they are filled from CurrentSession
 * and CurrentDateTime. The factory builds an anonymous object that delegates every Dependencies
 * property to the given instance, so the queue, clock, session and scope are read through it.
 * trackDelayed runs the same track path inside a coroutine launched on coroutineScopeLogic and
 * returns without waiting for it.
 */
package pellevan.saykit.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pellevan.shared.common.CurrentDateTime

interface EventsTracker {
    fun track(
        event: String,
        isImmediately: Boolean,
        isPriority: Boolean,
        session: String? = null,
        time: String? = null,
        intArg1: Int = 0,
        intArg2: Int = 0,
        intArg3: Int = 0,
        intArg4: Int = 0,
        stringArg1: String = "",
        stringArg2: String = "",
        tag: String = "",
    )

    fun trackDelayed(event: String, stringArg1: String, stringArg2: String)

    interface Dependencies {
        val coroutineScopeLogic: CoroutineScope

        val currentDateTime: CurrentDateTime

        val currentSession: CurrentSession

        val eventsQueue: EventsQueue
    }

    companion object
}

/**
 * Delegating Dependencies lets the object body use eventsQueue, currentSession and the other
 * properties directly; each call returns a separate tracker.
 */
fun EventsTracker(dependencies: EventsTracker.Dependencies): EventsTracker =
    object : EventsTracker, EventsTracker.Dependencies by dependencies {
        override fun track(
            event: String,
            isImmediately: Boolean,
            isPriority: Boolean,
            session: String?,
            time: String?,
            intArg1: Int,
            intArg2: Int,
            intArg3: Int,
            intArg4: Int,
            stringArg1: String,
            stringArg2: String,
            tag: String,
        ) {
            // Missing session and time fall back to the current ones
            eventsQueue.track(
                event,
                intArg1,
                intArg2,
                intArg3,
                intArg4,
                stringArg1,
                stringArg2,
                tag,
                isImmediately,
                isPriority,
                session ?: currentSession.value,
                time ?: currentDateTime.value,
            )
        }

        override fun trackDelayed(event: String, stringArg1: String, stringArg2: String) {
            // Session and time are passed as null, so they are read when the coroutine runs rather
            // than when trackDelayed was called. Both flags are false, and the int arguments and
            // tag keep their defaults.
            coroutineScopeLogic.launch {
                track(
                    event = event,
                    isImmediately = false,
                    isPriority = false,
                    stringArg1 = stringArg1,
                    stringArg2 = stringArg2,
                )
            }
        }
    }
