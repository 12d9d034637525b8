/*
 * Under Robolectric, starts the app through the test host and checks three things: the initializer
 * reaches APP_STARTED, a callback registered before the start sees that single state, and the live
 * updates flow then has exactly one subscriber.
 */
package pellevan.saykit

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun providerStartsTheSdkAndReportsTheAppStart() {
        val states = CopyOnWriteArrayList<SayKitInitState>()
        // Registered before startApp so that no state change can be missed.
        ServiceLocator.initializer.value.setInitStateChangedCallback { states += it }

        TestHost.startApp()

        TestHost.await("app start") { ServiceLocator.initializer.value.state == SayKitInitState.APP_STARTED }
        assertEquals(listOf(SayKitInitState.APP_STARTED), states)
        // Live updates are followed from the app start on.
        val events = ServiceLocator.liveUpdatesInteractor.value.events as MutableSharedFlow
        // A second collection of the flow would also fail this count.
        assertEquals(1, events.subscriptionCount.value)
    }
}
