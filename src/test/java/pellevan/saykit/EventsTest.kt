/*
 * Drives the events tracker against a ServerStandIn listening on the manifest's server URL, and
 * reads back what arrived through its recorded batches. An immediate event must arrive with the
 * session, a current time and its arguments. Non-immediate events must wait and then go out in the
 * same batch as the next immediate one, with priority events first. Events of a send that failed
 * must go out with the next send. Each test starts the app and a fresh server, and stops the
 * server afterwards.
 */
package pellevan.saykit

import java.time.Duration
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.TestHost.events
import pellevan.stubs.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private lateinit var server: ServerStandIn
    /**
     * A getter, so the locator entry is read only when a test uses it, which is after setUp has
     * started the app.
     */
    private val tracker get() = ServiceLocator.eventsTracker.value

    @Before
    fun setUp() {
        TestHost.startApp()
        server = TestHost.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun names() = server.events().map { it["event"].asString }

    @Test
    fun immediateEventReachesTheServerWithSessionTimeAndArgs() {
        tracker.track("e1", isImmediately = true, isPriority = false, intArg1 = 1, intArg4 = 4, stringArg1 = "a", stringArg2 = "b", tag = "t")

        TestHost.await("event") { server.events().isNotEmpty() }
        val event = server.events().single()
        assertEquals("e1", event["event"].asString)
        assertEquals(1, event["intArg1"].asInt)
        assertEquals(4, event["intArg4"].asInt)
        assertEquals("a", event["stringArg1"].asString)
        assertEquals("b", event["stringArg2"].asString)
        assertEquals("t", event["tag"].asString)
        assertEquals(ServiceLocator.currentSession.value.value, event["session"].asString)
        // The time is parsed as an offset timestamp and may differ from now by up to a minute in
        // either direction.
        val age = Duration.between(OffsetDateTime.parse(event["time"].asString), OffsetDateTime.now())
        assertTrue(age.abs() < Duration.ofMinutes(1))
    }

    @Test
    fun waitingEventsGoWithTheNextImmediateOnePriorityFirst() {
        tracker.track("later", isImmediately = false, isPriority = false)
        tracker.trackDelayed("delayed", "x", "y")
        tracker.track("priority", isImmediately = false, isPriority = true)
        // Draining the logic scope lets the three track calls finish first, so an empty batch list
        // shows that they were held rather than not yet handled.
        TestHost.drainLogic()
        assertTrue(server.eventBatches.isEmpty())

        tracker.track("now", isImmediately = true, isPriority = false)

        // Expected order: the priority event, then the waiting events in call order, then the
        // immediate one, all in one batch. The last argument given to trackDelayed arrives as
        // stringArg2.
        TestHost.await("batch") { server.events().size == 4 }
        assertEquals(listOf("priority", "later", "delayed", "now"), names())
        assertEquals(1, server.eventBatches.size)
        assertEquals("y", server.events()[2]["stringArg2"].asString)
    }

    @Test
    fun eventsOfAFailedSendGoWithTheNextSend() {
        // With the server stopped, the first send fails. The sleep gives that attempt time to end
        // before a new server starts on the same address.
        server.stop()
        tracker.track("first", isImmediately = true, isPriority = false)
        TestHost.drainLogic()
        Thread.sleep(500)
        server = TestHost.startServer()

        tracker.track("second", isImmediately = true, isPriority = false)

        TestHost.await("both") { server.events().size == 2 }
        assertEquals(listOf("first", "second"), names())
    }
}
