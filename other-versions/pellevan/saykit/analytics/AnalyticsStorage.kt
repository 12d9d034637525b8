/*
 * Stores analytics events as encoded rows in a database. Events added before init are held in a
 * queue and replayed once init has awaited the ready gate. Removal and fallback fetching catch
 * failures, log and report them, and return false or an empty or partial list instead of throwing.
 * A row whose body is too big to read in one go is rebuilt from chunks by readBigEvent.
 */
package pellevan.saykit.analytics

import android.database.sqlite.SQLiteBlobTooBigException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext
import okio.Buffer
import pellevan.saykit.feature.analytics.database.AnalyticsDatabase
import pellevan.saykit.feature.analytics.database.EventEntity
import pellevan.saykit.feature.analytics.database.EventsDao
import pellevan.saykit.platform.PlatformErrorLogger
import pellevan.shared.util.throwIfCancel

class AnalyticsStorage(
    host: AppContainer,
) : EventStorage, StorageAccess by host {

    /**
     * The host's database value must be an AnalyticsDatabase when this object is built, because
     * the DAO is taken from it once, in the constructor.
     */
    private val eventsDao: EventsDao = (host.database.value as AnalyticsDatabase).eventsDao()
    /**
     * Stays false until init gets past readyGate; while it is false, addEvent queues events
     * instead of writing them.
     */
    private val ready = AtomicBoolean(false)
    /**
     * A concurrent queue, because addEvent can add to it while init is draining it.
     */
    private val pendingEvents = ConcurrentLinkedQueue<String>()

    /**
     * A second call after success returns at once. Otherwise it suspends on readyGate, marks the
     * storage ready and replays the queued events through addEvent, which now writes them.
     */
    suspend fun init() {
        logger.log("[AnalyticsStorage][init]")
        if (ready.get()) return

        readyGate.await()
        withContext(dispatchers.io) {
        }
        ready.set(true)
        // Each event is taken off the queue as it is replayed, so one queued meanwhile is not
        // cleared unwritten.
        while (true) addEvent(pendingEvents.poll() ?: break)
    }

    /**
     * Before init has finished, the raw string is only queued. After that it is encoded and stored
     * with the current time in milliseconds.
     */
    suspend fun addEvent(event: String) {
        logger.log("[AnalyticsStorage][addEvent] payload=$event]")
        if (!ready.get()) {
            pendingEvents.add(event)
            return
        }

        val eventEntity = encoder.encode(event)?.let {
            EventEntity(
                body = it,
                timestamp = currentDuration.value.inWholeMilliseconds,
            )
        }
        // A null encoding drops the event with a warning, so nothing is written for it.
        if (eventEntity == null) {
            logger.warn("[AnalyticsStorage][addEvent] Can't create entity for event=$event")
            return
        }

        withContext(dispatchers.io) {
            // Each event is written on the IO dispatcher as a one-element list.
            eventsDao.addEvents(listOf(eventEntity))
        }
    }

    suspend fun removeEvents(eventIds: List<Int>): Boolean {
        // An empty id list returns false without touching the database, so callers cannot tell it
        // apart from a failed delete by the result alone.
        if (eventIds.isEmpty()) {
            logger.log("[AnalyticsStorage][removeEvents] No events to remove")
            return false
        }
        return try {
            withContext(dispatchers.io) {
                eventsDao.deleteEventsById(eventIds)
                return@withContext true
            }
        } catch (e: Throwable) {
            e.throwIfCancel()
            logger.log("[AnalyticsStorage][removeEvents] Can't remove events", e)
            (errorReporter as PlatformErrorLogger).run {
                logger.log("[AnalyticsStorage][removeEvents] Can't remove events")
                report(e)
            }
            false
        }
    }

    /**
     * Logs the failure locally, records it as an "sk_exception" passive event holding the message
     * and the exception's message, and reports it to the error reporter.
     */
    fun logException(message: String, exception: Throwable) {
        logger.log(message, exception)
        eventTracker.passiveEvent(
            type = "sk_exception",
            string = message,
            error = exception.message,
        )
        (errorReporter as PlatformErrorLogger).run {
            logger.log(message)
            report(exception)
        }
    }

    /**
     * A fallback that loads rows one at a time, so a single unreadable row is skipped instead of
     * failing the whole batch. The exclusion query is used only when excludedIds is non-empty. If
     * the id lookup fails, the result is an empty list.
     */
    suspend fun fetchEventsIndividually(count: Int, excludedIds: List<Int>): List<EventEntity> {
        val eventIds = try {
            logger.log("[AnalyticsStorage] Fallback: Fetching event IDs. Count=$count, ExcludedIds=${excludedIds.joinToString(",")}")
            if (excludedIds.isEmpty()) {
                eventsDao.getLatestEventIds(count)
            } else {
                eventsDao.getLatestEventIdsWithExclusions(count, excludedIds)
            }
        } catch (e: Throwable) {
            e.throwIfCancel()
            logException("[AnalyticsStorage][fetchEventsIndividually] Fallback: Error fetching event IDs. Count=$count, ExcludedIdsCount=${excludedIds.size}", e)
            return emptyList()
        }

        if (eventIds.isEmpty()) {
            logger.log("[AnalyticsStorage][fetchEventsIndividually] Fallback: No event IDs found or fetched to process individually.")
            return emptyList()
        }

        val events = mutableListOf<EventEntity>()
        logger.log("[AnalyticsStorage] Fallback: Fetching ${eventIds.size} events individually.")
        eventIds.forEach { eventId ->
            // Cancellation is rethrown, any other failure is kept as the result
            var result: Result<EventEntity?> = try {
                Result.success(eventsDao.getEventById(eventId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val error = result.exceptionOrNull()
            // A body that is too big for a normal read is retried in chunks. If that retry also
            // fails, its error replaces the first one.
            if (error is SQLiteBlobTooBigException) {
                logException("[AnalyticsStorage][fetchEventsIndividually] Fallback: Event has a too big body ID=$eventId. Switching to read it in chunks.", error)
                result = try {
                    Result.success(readBigEvent(eventId))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            result.onFailure {
                logException("[AnalyticsStorage][fetchEventsIndividually] Fallback: Error while fetch event with ID=$eventId. Skipping for now", it)
                // Skips only this event; the events already collected and the rest are kept.
                return@forEach
            }.onSuccess { specificEvent ->
                if (specificEvent != null) {
                    events.add(specificEvent)
                } else {
                    // A null result means the row was not found; it is logged and left out of the
                    // result.
                    logger.warn("[AnalyticsStorage][fetchEventsIndividually] Fallback: Event with ID $eventId not found.")
                }
            }
        }
        return events
    }

    /**
     * Returns null if the row is missing. Offsets start at 1. Example: a 2,500,000-byte body is
     * read as 1,048,576 bytes from 1, then 1,048,576 from 1,048,577, then 402,848 from 2,097,153,
     * and then start passes the size.
     */
    suspend fun readBigEvent(eventId: Int): EventEntity? {
        logger.log("[AnalyticsStorage] Fallback: Reading too big event. ID=$eventId")
        val noBodyEvent = eventsDao.getNoBodyEvent(eventId) ?: return null

        val buffer = Buffer()
        val eventSize = eventsDao.getEventBodySize(eventId)
        // Read the body in chunks of at most 1 MiB, starting at offset 1
        val chunkSize = 1_048_576L
        var start = 1L
        while (start <= eventSize) {
            val count = minOf(chunkSize, eventSize - start + 1)
            val body = eventsDao.getEventBodyChunk(eventId, start, count)
            buffer.write(body)
            // The offset advances by the bytes actually returned, not by the requested count.
            start += body.size
        }
        return EventEntity(
            id = noBodyEvent.id,
            body = buffer.readByteArray(),
            timestamp = noBodyEvent.timestamp,
        )
    }
}
