/*
 * Exercises LiveUpdatesInteractor against the local server, which answers live_updates with the
 * text of a temp file that each test writes. An interactor's events are collected on a
 * Default-dispatcher scope into a thread-safe list. Commands show up as entries in
 * UnityPlayer.sentMessages. The tests cover: the events a regular response turns into; each
 * command hash being sent only once, even across new interactors that reload stored state through
 * init; failed or disabled responses setting the timer to zero; and the shared timer requesting
 * again after a failure.
 */
package pellevan.saykit

import com.unity3d.player.UnityPlayer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.feature.live_updates.LiveUpdatesEvent
import pellevan.saykit.feature.live_updates.LiveUpdatesInteractor
import pellevan.saykit.feature.live_updates.LiveUpdatesKind
import pellevan.stubs.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {
    /**
     * The server reads this file at each request, so a test can rewrite it between requests.
     */
    private val response = File.createTempFile("live_updates", ".json")
    private lateinit var server: ServerStandIn
    /**
     * Cancelled in tearDown, which ends every collector launched by collected.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun setUp() {
        TestHost.startApp()
        // The message list is static and keeps entries between tests, so it is emptied first.
        UnityPlayer.sentMessages.clear()
        server = TestHost.startServer(response)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * UNDISPATCHED runs the launched block on this thread up to its first suspension, so
     * collection has begun before collected returns and before any request is made.
     */
    private fun LiveUpdatesInteractor.collected() = CopyOnWriteArrayList<LiveUpdatesEvent>().also { list ->
        scope.launch(start = CoroutineStart.UNDISPATCHED) { events.collect { list += it } }
    }

    @Test
    fun regularResponseGivesItsEventsAndEachCommandOnceAlsoAfterARestart() {
        response.writeText(
            """{"config": {"enabled": 1, "timer": 30}, "adConfig": {"interstitialMinPlayingTime": 60, "interstitialTimeout": 5},
            "adsSettings": {"interstitialFloors": [1.5, 2.0], "interstitialFloorExtra": 0.5, "rewardedFloors": [3.0], "rewardedFloorExtra": 1.0},
            "commands": [{"hash": "h1", "command": "c1"}, {"hash": "h2", "command": "c2"}]}"""
        )
        val interactor = ServiceLocator.liveUpdatesInteractor.value
        val events = interactor.collected()

        runBlocking { interactor.makeRequest(LiveUpdatesKind.REGULAR) }
        runBlocking { interactor.makeRequest(LiveUpdatesKind.REGULAR) }

        // Each regular response yields, in order, a timer from the config, the interstitial skip
        // parameters, the ads settings and a second timer. Two requests give this list twice, 8
        // events in all.
        val once = listOf(
            LiveUpdatesEvent.Timer(30.seconds),
            LiveUpdatesEvent.InterstitialSkipParams(minPlayingTime = 60.seconds, timeout = 5.seconds),
            LiveUpdatesEvent.AdsSettings(listOf(1.5, 2.0), 0.5, listOf(3.0), 1.0),
            LiveUpdatesEvent.Timer(30.seconds),
        )
        TestHost.await("events") { events.size == 8 }
        assertEquals(once + once, events)
        // c1 and c2 appear only once although both responses carried them, because their hashes
        // had already been sent.
        assertEquals(listOf("c1", "c2"), UnityPlayer.sentMessages.map { it[2] })
        assertEquals(listOf("kind=regular", "kind=regular"), server.liveUpdatesRequests)

        // A new interactor starts from what the first stored: its timer and the hashes sent.
        val restarted = LiveUpdatesInteractor(ServiceLocator.dependencies)
        val restartedEvents = restarted.collected()
        // init emits the stored 30-second timer before any request is made.
        runBlocking { restarted.init() }
        TestHost.await("timer") { restartedEvents.isNotEmpty() }
        assertEquals(LiveUpdatesEvent.Timer(30.seconds), restartedEvents.first())
        runBlocking { restarted.makeRequest(LiveUpdatesKind.REGULAR) }
        // Still two messages: the stored hashes keep h1 and h2 from being sent again by the new
        // interactor.
        assertEquals(2, UnityPlayer.sentMessages.size)
    }

    @Test
    fun theCommandsOfOneRegularResponseAreNotSentAgainAfterARestart() {
        response.writeText("""{"commands": [{"hash": "r1", "command": "once"}]}""")
        repeat(2) {
            // Each round is a new run: a new interactor starts from what the last one stored.
            val interactor = LiveUpdatesInteractor(ServiceLocator.dependencies)
            runBlocking { interactor.init(); interactor.makeRequest(LiveUpdatesKind.REGULAR) }
        }
        // The second interactor finds r1 among the stored hashes, so "once" is sent a single time.
        assertEquals(listOf("once"), UnityPlayer.sentMessages.map { it[2] })
    }

    @Test
    fun aFailedRequestStopsTheTimerOnlyForAnotherSession() {
        // The body is not valid JSON, so every request in this test fails.
        response.writeText("not json")
        val interactor = LiveUpdatesInteractor(ServiceLocator.dependencies)
        val events = interactor.collected()

        runBlocking { interactor.makeRequest(LiveUpdatesKind.REGULAR) }
        runBlocking { interactor.makeRequest(LiveUpdatesKind.OTHER_SESSION) }

        TestHost.await("timer") { events.isNotEmpty() }
        // Only the OTHER_SESSION failure emits a zero timer; the failed regular request emits
        // nothing.
        assertEquals(listOf(LiveUpdatesEvent.Timer(Duration.ZERO)), events)
        assertEquals(listOf("kind=regular", "kind=other_session"), server.liveUpdatesRequests)
    }

    @Test
    fun theTimerGoesOnAfterAFailedRegularRequest() {
        response.writeText("not json")
        // Starting the shared timer at 200 ms makes it issue regular requests by itself, so the
        // test only waits until one has failed.
        ServiceLocator.liveUpdatesTimer.value.start(200.milliseconds)
        TestHost.await("a failed request") { server.liveUpdatesRequests.isNotEmpty() }

        // The answer's disabled config then stops the timer.
        response.writeText("""{"config": {"enabled": 0, "timer": 30}, "commands": [{"hash": "x", "command": "after-failure"}]}""")

        // The command arriving shows that the timer made another request after the failed one.
        TestHost.await("the command") { UnityPlayer.sentMessages.any { it[2] == "after-failure" } }
    }

    @Test
    fun aDisabledConfigStopsTheTimer() {
        response.writeText("""{"config": {"enabled": 0, "timer": 30}}""")
        val interactor = LiveUpdatesInteractor(ServiceLocator.dependencies)
        val events = interactor.collected()

        runBlocking { interactor.makeRequest(LiveUpdatesKind.REGULAR) }

        TestHost.await("timers") { events.size == 2 }
        // The disabled config yields two zero timers, one at each of the two timer positions a
        // regular response produces.
        assertEquals(List(2) { LiveUpdatesEvent.Timer(Duration.ZERO) }, events)
    }
}
