/*
 * Starts a fresh age-status request in the background and decides whether startup carries on at
 * once with the stored status or waits for the fresh answer. run loads the stored status and
 * starts requestAgeStatus as a deferred. It then either applies the stored status and hands the
 * deferred to awaitInBackground, or waits for it with a timeout. On an answer it applies it and
 * sends an analytics event; on timeout it falls back and restarts verification. Failures other
 * than cancellation are logged and returned as a failed Result.
 */
package pellevan.saykit.age

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class AgeGuardInitializer(
    private val manager: AgeManager,
    private val force: Boolean,
) {

    suspend fun run(): Result<Unit> {
        val outcome = try {
            val localResult = manager.loadStoredStatus()
            manager.dependencies.getConfigRepository() as ConfigRepositoryImpl
            val ageGuardTimeout = RemoteConfigHolder.config.runtime.age_guard_timeout
            // The request starts before the path is chosen, so both paths share the same deferred
            // answer.
            val deferred: Deferred<AgeResponse> = manager.dependencies.getScope().async {
                manager.requestAgeStatus(ageGuardTimeout)
            }

            val isGuard = localResult != null && manager.isGuardEnabled
            // A stored Minor or VerificationRequired status always waits for the fresh answer
            val skipCheck = localResult != null &&
                (localResult.status == AgeStatus.Minor ||
                    localResult.status == AgeStatus.VerificationRequired)

            // Example: a stored status other than Minor or VerificationRequired with the guard
            // enabled takes this non-blocking path; with nothing stored, only force leads here.
            if (!skipCheck && (isGuard || force)) {
                manager.currentStatus = localResult
                manager.popupShown = true
                val onResult: (AgeResponse) -> Unit = { response ->
                    applyResult(manager, localResult, response)
                }
                manager.dependencies.getScope().launch {
                    manager.awaitInBackground(deferred, ageGuardTimeout, onResult)
                }
            } else {
                // Blocks this call until the answer arrives or ageGuardTimeout runs out.
                val result = manager.awaitWithTimeout(deferred, ageGuardTimeout)
                if (result != null) {
                    applyResult(manager, localResult, result)
                    manager.dependencies.getAnalytics().event(
                        name = "sk_age_guard",
                        durationMs = result.duration.inWholeMilliseconds,
                        attempt = 1L,
                        ageGuardTimeout = ageGuardTimeout,
                        ageStatus = result.status.status.status,
                        message = result.message,
                    )
                } else {
                    // A null result means the wait ran out: fall back to the stored status, or
                    // Error when nothing was stored, and let verification run again in the
                    // background, waiting with no timeout.
                    manager.currentStatus = localResult ?: AgeResult(AgeStatus.Error)
                    manager.verifyInProgress = true
                    manager.dependencies.getScope().launch {
                        manager.launchVerification(blocking = false)
                    }
                }
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of getting
            // a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Logging happens once here for any failure caught above.
        outcome.exceptionOrNull()?.let { e ->
            manager.dependencies.getLogger().exception(
                scope = "AgeManager",
                method = "initBeforeConfig",
                throwable = e,
            )
        }
        return outcome
    }

    companion object {
        private fun applyResult(
            manager: AgeManager,
            localResult: AgeResult?,
            result: AgeResponse,
        ) {
            // Example: stored Minor and a fresh Error answer leave currentStatus at Minor, while
            // updateStatus below still receives the fresh Error.
            manager.currentStatus = if (result.status.status == AgeStatus.Error && localResult != null) {
                localResult
            } else {
                result.status
            }
            manager.updateStatus(result.status, localResult)
        }
    }
}
