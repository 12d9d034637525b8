package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.flow.FlowCollector

internal class LowMemoryFilterCollector(private val downstream: FlowCollector<Unit>, private val tracker: ApplicationMemoryTrackerImpl) : FlowCollector<Unit> {

    // Drops low memory events while the application is paused
    override suspend fun emit(value: Unit) {
        // Pause state is read for each event, so resuming takes effect without resubscribing.
        if (!tracker.dependencies.applicationStatus.isPaused()) {
            downstream.emit(value)
        }
    }
}
