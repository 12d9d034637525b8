/*
 * Declares a source of low-memory signals and trim-memory levels as flows, built from the
 * Application; the factory below returns the internal implementation.
 */
package pellevan.saykit.feature.application.memory

import android.app.Application
import kotlinx.coroutines.flow.Flow

interface ApplicationMemoryHandler {
    val lowMemoryFlow: Flow<Unit>
    val trimMemoryFlow: Flow<Int>

    interface Dependencies {
        val application: Application
    }
}

internal fun ApplicationMemoryHandler(dependencies: ApplicationMemoryHandler.Dependencies): ApplicationMemoryHandler {
    return ApplicationMemoryHandlerImpl(dependencies = dependencies)
}
