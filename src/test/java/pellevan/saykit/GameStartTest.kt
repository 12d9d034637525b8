/*
 * Calls SayKit.init once the initializer has reached APP_STARTED. It checks that the callback sees
 * INITIALIZING and then INITIALIZED, and that a single sk_init event reaches the server. That
 * event must carry the init string in stringArg1 and the call duration in intArg1.
 */
package pellevan.saykit

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.TestHost.events

@RunWith(RobolectricTestRunner::class)
class GameStartTest {
    @Test
    fun gameStartTracksItsEventAndEndsInitialized() {
        TestHost.startApp()
        val server = TestHost.startServer()
        // init is called only after the app start has reached APP_STARTED, so the recorded states
        // begin at INITIALIZING.
        TestHost.await("app start") { ServiceLocator.initializer.value.state == SayKitInitState.APP_STARTED }
        // A copy-on-write list, because the callback may run on a thread other than the one
        // running the polling loop.
        val states = CopyOnWriteArrayList<SayKitInitState>()

        SayKit.init(SayKitConfig(), "unity=6000", callDurationMillis = 42, callback = { states += it })

        TestHost.await("initialized") { states.lastOrNull() == SayKitInitState.INITIALIZED }
        assertEquals(listOf(SayKitInitState.INITIALIZING, SayKitInitState.INITIALIZED), states)
        TestHost.await("init event") { server.events().isNotEmpty() }
        val event = server.events().single()
        assertEquals("sk_init", event["event"].asString)
        assertEquals("unity=6000", event["stringArg1"].asString)
        assertEquals(42, event["intArg1"].asInt)
        server.stop()
    }
}
