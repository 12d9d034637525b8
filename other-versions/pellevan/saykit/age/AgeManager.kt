/*
 * Works out whether the user is a minor, an adult, unknown or still needs verification, by asking
 * an age signals service and keeping the last answer in preferences. initBeforeConfig either
 * starts verification at once or waits for the remote age guard flag to turn on.
 * launchVerification runs requestAgeStatus, which asks for access and then for signals through
 * retryOnError under an optional time cap. It merges the fresh result with the stored one and
 * repeats after the verification dialog while verification is still required. currentStatus keeps
 * the merged result, which showBlockPopup reports before it shows the block dialog.
 */
package pellevan.saykit.age

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import pellevan.saykit.R
import pellevan.shared.util.trimOrNullIfBlank
import kotlin.time.Duration.Companion.seconds

/**
 * Members such as scope, analytics, dialogs and remoteConfig are reached through delegation to the
 * dependencies object.
 */
class AgeManager(
    val dependencies: AgeManagerDependencies,
) : AgeChecker, AgeDependencies by dependencies {
    private val mutex = Mutex()
    /**
     * Stays null until a pass of launchVerification gets a response, and is left unset when a
     * blocking wait times out.
     */
    internal var currentStatus: AgeResult? = null
    internal var verifyInProgress = false
    internal var popupShown = false

    suspend fun initBeforeConfig(blocking: Boolean) {
        // Both branches start from the main dispatcher, so the verification launch and the flow
        // collection begin there.
        withContext(dispatchers.main) {
            if (isGuardEnabled) {
                launchVerification(blocking)
            } else {
                observeAgeStatus()
            }
        }
    }

    suspend fun showBlockPopup() {
        try {
            val current = currentStatus
            // The value is 1 only for a Minor status with no install id, and 0 otherwise; the same
            // test picks the crash log message below.
            analytics.track(
                "sk_age_popup_shown",
                value = if (current?.status == AgeStatus.Minor && current.installId == null) 1L else 0L,
            )
            val error = IllegalAccessException("sk_age_popup_shown")
            val message = if (current?.status == AgeStatus.Minor && current.installId == null) {
                "installId is null"
            } else {
                "installId is not null"
            }
            crashReporter.log(message)
            crashReporter.recordException(error)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        }
        dialogs.showBlockDialog(
            R.string.sk_age_block_title,
            R.string.sk_age_block_message,
        )
    }

    suspend fun launchVerification(blocking: Boolean) {
        // A zero or negative value removes the wait limit in awaitWithTimeout and the fixed cap in
        // requestAgeStatus.
        val timeout = remoteConfig.runtime.age_guard_timeout
        while (true) {
            val stored = loadStoredStatus()
            val deferred = scope.async { requestAgeStatus(timeout) }
            // A blocking wait that times out yields null, which ends the loop, while the async
            // request keeps running in scope.
            val response = if (blocking) awaitWithTimeout(deferred, timeout) else deferred.await()
            val result = response?.result ?: return
            // A failed check falls back to the stored status.
            val stateOnError = stored ?: result
            // Example: stored Adult and fresh Error give Adult; with nothing stored, Error itself
            // is kept.
            val resolved = if (result.status == AgeStatus.Error) stateOnError else result
            currentStatus = resolved
            // The raw result is passed on, so updateStatus decides on its own whether an Error
            // gets saved.
            updateStatus(result, stored)
            // Only VerificationRequired loops: once the dialog call returns, the check runs again
            // with the stored status freshly reloaded.
            if (result.status != AgeStatus.VerificationRequired) return
            val activity = activities.awaitActivity()
            dialogs.showVerification(
                activity,
                R.string.sk_age_verify_title,
                R.string.sk_age_verify_message,
                R.string.sk_age_verify_done,
            )
        }
    }

    fun awaitInBackground(
        deferred: Deferred<AgeResponse>,
        seconds: Int,
        onResult: (AgeResponse) -> Unit = {},
    ) {
        scope.launch {
            awaitWithTimeout(deferred, seconds)?.let(onResult)
        }
    }

    suspend fun awaitWithTimeout(
        deferred: Deferred<AgeResponse>,
        seconds: Int,
    ): AgeResponse? {
        // Without a positive limit it waits for the deferred as long as needed and does not wait
        // for an activity.
        if (seconds <= 0) return deferred.await()
        activities.awaitActivity()
        // A timeout gives null and leaves the deferred running.
        return withTimeoutOrNull(seconds.seconds) {
            deferred.await()
        }
    }

    suspend fun requestAgeStatus(timeout: Int): AgeResponse {
        activities.awaitActivity()
        // The elapsed time is measured on every path, the timeout path included.
        val start = currentDuration.elapsedRealtime
        // A positive timeout turns on the fixed age check timeout.
        val response = if (timeout <= 0) {
            requestAgeSignals()
        } else {
            // The cap is fixed at AGE_CHECK_TIMEOUT, whatever positive value timeout has.
            val timeoutResponse = withTimeoutOrNull(AGE_CHECK_TIMEOUT) {
                requestAgeSignals()
            }
            if (timeoutResponse != null) {
                timeoutResponse
            } else {
                logger.debug("AgeManager", "timeoutOutcome", "Age check timed out")
                analytics.track("sk_age_signal_error", value = 0L, details = "TIMEOUT")
                AgeResponse(AgeResult(AgeStatus.Error, null), "TIMEOUT")
            }
        }
        val elapsed = currentDuration.elapsedRealtime - start
        return AgeResponse(response.result, response.errorCode, elapsed)
    }

    suspend fun requestAgeSignals(): AgeResponse {
        val method = "requestOutcome"
        // An access failure returns Error with its code at once, and no signals request is made.
        val accessResult = retryOnError { ageSignals.requestAccess() }
        val accessFailure = accessResult.value as? SignalFailure
        if (accessFailure != null) {
            logger.debug("AgeManager", method, "Age signals access request failed: $accessFailure", accessFailure.cause)
            return AgeResponse(AgeResult(AgeStatus.Error, null), accessFailure.code)
        }
        val access = accessResult.value as AccessState?
        when (access) {
            // Only Granted goes on. Any state other than Granted or VerificationNeeded, null
            // included, maps to Unknown.
            AccessState.Granted -> Unit
            AccessState.VerificationNeeded -> {
                logger.debug("AgeManager", method, "Age verification is not completed")
                return AgeResponse(AgeResult(AgeStatus.VerificationRequired, null))
            }
            else -> {
                logger.debug("AgeManager", method, "No access to age signals: $access")
                return AgeResponse(AgeResult(AgeStatus.Unknown, null))
            }
        }

        val signalsResult = retryOnError { ageSignals.requestSignals() }
        val signalsFailure = signalsResult.value as? SignalFailure
        if (signalsFailure != null) {
            logger.debug("AgeManager", method, "Age signals request failed: $signalsFailure", signalsFailure.cause)
            return AgeResponse(AgeResult(AgeStatus.Error, null), signalsFailure.code)
        }

        val data = signalsResult.value as AgeSignals?
        logger.debug("AgeManager", method, "Age signals request succeeded: $data")
        // Example: age 17 gives Minor and age 18 gives Adult; missing data or a missing age gives
        // Unknown.
        val status = when {
            data?.age == null -> AgeStatus.Unknown
            data.age < 18 -> AgeStatus.Minor
            else -> AgeStatus.Adult
        }
        return AgeResponse(AgeResult(status, data?.installId))
    }

    suspend fun retryOnError(
        block: suspend () -> SignalResult,
    ): SignalResult {
        // The block makes one call plus up to age_guard_retry more, and a negative count acts as
        // 0. With 2 retries and three failures there are three calls and three error events; any
        // success returns at once without an event.
        var response = block()
        val retries = remoteConfig.runtime.age_guard_retry.coerceAtLeast(0)
        repeat(retries) {
            val failure = response.value as? SignalFailure ?: return response
            analytics.track(
                "sk_age_signal_error",
                value = if (failure.recoverable) 1L else 0L,
                details = failure.code,
            )
            response = block()
        }
        val failure = response.value as? SignalFailure
        if (failure != null) {
            analytics.track(
                "sk_age_signal_error",
                value = if (failure.recoverable) 1L else 0L,
                details = failure.code,
            )
        }
        return response
    }

    fun loadStoredStatus(): AgeResult? {
        val preferences = (prefsStore as PrefsStoreImpl).storage.preferences
        // A missing key gives null, so no entry matches and the result is null; a stored code that
        // matches no AgeStatus also gives null.
        val statusCode = if (preferences.contains("age_status")) preferences.getInt("age_status", 0) else null
        val status = AgeStatus.entries.firstOrNull { it.code == statusCode } ?: return null
        // A blank stored install id is read as null.
        val installId = preferences.getString("age_install_id", null)?.trimOrNullIfBlank()
        return AgeResult(status, installId)
    }

    fun updateStatus(result: AgeResult, previous: AgeResult?) {
        // An Error is saved only when nothing was stored before, so it never replaces a known
        // status.
        if (result.status != AgeStatus.Error || previous == null) {
            prefsStore.saveAgeStatus(result.status.code, result.installId)
            // The change event needs a stored previous status that differs, with details like
            // "Minor->Adult" built from the labels.
            if (previous != null && previous.status != result.status) {
                analytics.track(
                    "sk_guard_status_changed",
                    details = "${previous.status.label}->${result.status.label}",
                )
            }
        }
    }

    fun observeAgeStatus() {
        // Each emission is mapped to the current flag rather than the emitted value. The first
        // true starts a single non-blocking verification, and later emissions are ignored.
        remoteConfig.ageGuardFlow
            .map { isGuardEnabled }
            .filter { it }
            .take(1)
            .onEach { launchVerification(blocking = false) }
            .launchIn(scope)
    }

    val isGuardEnabled: Boolean
        get() = remoteConfig.runtime.age_guard_load.toBooleanFlag()

    private companion object {
        const val DEFAULT_RETRY_COUNT = 0
        // Used by requestAgeStatus only when the configured timeout is positive.
        val AGE_CHECK_TIMEOUT = 60.seconds
    }
}
