/*
 * Turns the Application's low-memory and trim-memory callbacks into cold flows. Each collection of
 * either flow builds its own Callbacks, points one of the two lambdas at the flow's channel,
 * registers it with the Application, and unregisters it when the collector stops.
 */
package pellevan.saykit.feature.application.memory

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each flow registers its own callbacks with the Application while it is collected.
 */
internal class ApplicationMemoryHandlerImpl(
    private val dependencies: ApplicationMemoryHandler.Dependencies,
) : ApplicationMemoryHandler {

    override val lowMemoryFlow: Flow<Unit> = applicationCallbacksFlow { it.onLowMemory = { trySend(Unit) } }

    override val trimMemoryFlow: Flow<Int> = applicationCallbacksFlow { it.onTrimMemory = { level -> trySend(level) } }

    /**
     * Both lambdas start as no-ops, so the callback that a flow leaves unset does nothing.
     */
    private class Callbacks : ComponentCallbacks2 {
        var onLowMemory: () -> Unit = {}
        var onTrimMemory: (Int) -> Unit = {}

        override fun onLowMemory() = onLowMemory.invoke()

        override fun onTrimMemory(level: Int) = onTrimMemory.invoke(level)

        override fun onConfigurationChanged(newConfig: Configuration) = Unit
    }

    private fun <T> applicationCallbacksFlow(setUp: kotlinx.coroutines.channels.ProducerScope<T>.(Callbacks) -> Unit): Flow<T> = callbackFlow {
        val callbacks = Callbacks()
        setUp(callbacks)
        dependencies.application.registerComponentCallbacks(callbacks)
        // awaitClose keeps the producer alive until the collector cancels; without it callbackFlow
        // would throw IllegalStateException once the block returned.
        awaitClose { dependencies.application.unregisterComponentCallbacks(callbacks) }
    }
}
