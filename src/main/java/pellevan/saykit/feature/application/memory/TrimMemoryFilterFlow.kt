/*
 * Wraps a trim-level flow so each collection passes values through a TrimMemoryFilterCollector,
 * which checks the tracker's pause state at every emission.
 */
package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrimMemoryFilterFlow(private val upstream: Flow<Int>, private val tracker: ApplicationMemoryTrackerImpl) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(TrimMemoryFilterCollector(collector, tracker))
    }
}
