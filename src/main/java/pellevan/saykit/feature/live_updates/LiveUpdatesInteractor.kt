/*
 * Declares the live-updates interactor: a shared flow of events plus init and makeRequest.
 * LiveUpdatesInteractorImpl builds it from a logger, the command sender and the repository.
 */
package pellevan.saykit.feature.live_updates

import kotlinx.coroutines.flow.SharedFlow
import pellevan.saykit.platform.Logger

interface LiveUpdatesInteractor {
    val events: SharedFlow<LiveUpdatesEvent>

    /** Loads the stored state and publishes its timer. */
    suspend fun init()

    suspend fun makeRequest(kind: LiveUpdatesKind)

    interface Dependencies {
        val logger: Logger
        val liveUpdatesCommandSender: LiveUpdatesCommandSender
        val liveUpdatesRepository: LiveUpdatesRepository
    }
}

fun LiveUpdatesInteractor(dependencies: LiveUpdatesInteractor.Dependencies): LiveUpdatesInteractor =
    LiveUpdatesInteractorImpl(dependencies)
