/*
 * Wraps a low-memory flow so each collection passes values through a LowMemoryFilterCollector,
 * which checks the tracker's pause state at every emission.
 */
package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LowMemoryFilterFlow(private val upstream: Flow<Unit>, private val tracker: ApplicationMemoryTrackerImpl) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LowMemoryFilterCollector(collector, tracker))
    }
}
