package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.launch

/**
 * Tracks an immediate event for each memory signal that comes while the app is not paused.
 */
internal class ApplicationMemoryTrackerImpl(
    val dependencies: ApplicationMemoryTracker.Dependencies,
) : ApplicationMemoryTracker {

    override fun init() {
        dependencies.coroutineScopeLogic.launch {
            LowMemoryFilterFlow(dependencies.applicationMemoryHandler.lowMemoryFlow, this@ApplicationMemoryTrackerImpl)
                .collect { track("sk_low_memory", level = 0) }
        }
        dependencies.coroutineScopeLogic.launch {
            TrimMemoryFilterFlow(dependencies.applicationMemoryHandler.trimMemoryFlow, this@ApplicationMemoryTrackerImpl)
                .collect { level -> track("sk_trim_memory", level) }
        }
    }

    // The figures are read now, when the signal has come.
    private fun track(event: String, level: Int) = with(dependencies) {
        eventsTracker.track(
            event = event,
            isImmediately = true,
            isPriority = false,
            intArg1 = level,
            intArg2 = memoryInfo.availableMb,
            intArg3 = memoryInfo.totalMb,
            intArg4 = memoryInfo.heapUsedMb,
        )
    }
}
