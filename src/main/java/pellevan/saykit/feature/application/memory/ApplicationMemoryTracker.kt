/*
 * Declares a tracker started through init and built from a memory handler, application status, a
 * coroutine scope, an events tracker and memory info. The package's filter flows read its
 * applicationStatus to drop memory signals while the application is paused.
 */
package pellevan.saykit.feature.application.memory

import kotlinx.coroutines.CoroutineScope
import pellevan.saykit.common.EventsTracker
import pellevan.saykit.common.MemoryInfo
import pellevan.saykit.platform.ApplicationStatus

interface ApplicationMemoryTracker {
    fun init()

    interface Dependencies {
        val applicationMemoryHandler: ApplicationMemoryHandler
        val applicationStatus: ApplicationStatus
        val coroutineScopeLogic: CoroutineScope
        val eventsTracker: EventsTracker
        val memoryInfo: MemoryInfo
    }
}

internal fun ApplicationMemoryTracker(dependencies: ApplicationMemoryTracker.Dependencies): ApplicationMemoryTracker {
    return ApplicationMemoryTrackerImpl(dependencies = dependencies)
}
