package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.flow.FlowCollector

internal class TrimMemoryFilterCollector(private val downstream: FlowCollector<Int>, private val tracker: ApplicationMemoryTrackerImpl) : FlowCollector<Int> {

    // Drops trim memory levels while the application is paused
    override suspend fun emit(value: Int) {
        // The level is forwarded unchanged, and pause state is checked on every emission.
        if (!tracker.dependencies.applicationStatus.isPaused()) {
            downstream.emit(value)
        }
    }
}
