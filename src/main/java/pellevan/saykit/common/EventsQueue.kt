package pellevan.saykit.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pellevan.saykit.platform.EventsSender

/**
 * Keeps tracked events until they are sent: priority events first, each kind in the order tracked.
 * An immediate event sends the whole queue; what fails to send stays for the next send.
 */
interface EventsQueue {
    fun track(
        event: String,
        intArg1: Int,
        intArg2: Int,
        intArg3: Int,
        intArg4: Int,
        stringArg1: String,
        stringArg2: String,
        tag: String,
        isImmediately: Boolean,
        isPriority: Boolean,
        session: String,
        time: String,
    )

    /** One queued event. Equality is identity, so two alike events stay two. */
    class Event(
        val event: String,
        val intArg1: Int,
        val intArg2: Int,
        val intArg3: Int,
        val intArg4: Int,
        val stringArg1: String,
        val stringArg2: String,
        val tag: String,
        val isPriority: Boolean,
        val session: String,
        val time: String,
    )

    interface Dependencies {
        val coroutineScopeLogic: CoroutineScope
        val eventsSender: EventsSender
    }

    companion object
}

fun EventsQueue(dependencies: EventsQueue.Dependencies): EventsQueue =
    object : EventsQueue, EventsQueue.Dependencies by dependencies {
        // Guarded by itself; priority events stand before the others.
        private val events = mutableListOf<EventsQueue.Event>()

        // One send at a time, so no event is in two batches.
        private val sendMutex = Mutex()

        override fun track(
            event: String,
            intArg1: Int,
            intArg2: Int,
            intArg3: Int,
            intArg4: Int,
            stringArg1: String,
            stringArg2: String,
            tag: String,
            isImmediately: Boolean,
            isPriority: Boolean,
            session: String,
            time: String,
        ) {
            val value = EventsQueue.Event(event, intArg1, intArg2, intArg3, intArg4, stringArg1, stringArg2, tag, isPriority, session, time)
            synchronized(events) {
                if (isPriority) events.add(events.count { it.isPriority }, value) else events.add(value)
            }
            if (isImmediately) coroutineScopeLogic.launch { send() }
        }

        private suspend fun send() = sendMutex.withLock {
            val batch = synchronized(events) { events.toList() }
            if (batch.isNotEmpty() && eventsSender.send(batch)) {
                synchronized(events) { events.removeAll(batch.toSet()) }
            }
        }
    }
