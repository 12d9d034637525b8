/*
 * Keeps the live-updates state (enabled flag, poll timer, hashes of commands already seen) and
 * turns each server response into work: new commands go to the command sender, config and ad
 * settings become events on the shared flow, and regular responses are saved to storage. init and
 * makeRequest both run under one mutex and inside NonCancellable, so the state changes of one call
 * finish before the next call begins.
 */
package pellevan.saykit.feature.live_updates

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import pellevan.saykit.a.InterstitialCache
import pellevan.saykit.util.gson.type.SecondsDuration

internal class LiveUpdatesInteractorImpl(
    dependencies: LiveUpdatesInteractor.Dependencies,
) : LiveUpdatesInteractor, LiveUpdatesInteractor.Dependencies by dependencies  {

    /**
     * Has no replay or buffer, so each emit suspends until current collectors take the event and
     * is lost if none are collecting; because emits happen under the mutex, a slow collector
     * delays the next call.
     */
    override val events = MutableSharedFlow<LiveUpdatesEvent>()

    private val mutex = Mutex()
    private var enabled = true
    /**
     * Default poll interval, kept when storage holds no data.
     */
    private var timer = 15.toDuration(DurationUnit.SECONDS)
    /**
     * Hashes of commands already sent, used to skip repeats.
     */
    private var hashes: List<String> = listOf()
    private var savedInterstitialCache: InterstitialCache? = null

    init {
        logger.logDebug("[LiveUpdates][Interactor] enabled=$enabled, timer=$timer, hashes=$hashes")
    }

    override suspend fun init() = withContext(NonCancellable) {
        mutex.withLock {
            readFromStorage()
            updateTimer()
        }
    }

    override suspend fun makeRequest(kind: LiveUpdatesKind) {
        withContext(NonCancellable) {
            mutex.withLock {
                val response = liveUpdatesRepository.makeRequest(kind)
                if (response != null) {
                    // This runs before writeToStorage, so a regular response saves the hashes it
                    // adds.
                    response.commands?.let { processCommands(it) }

                    // Only regular responses apply config and ad settings and are written to
                    // storage; other kinds only run commands and refresh the timer.
                    if (kind == LiveUpdatesKind.REGULAR) {
                        processConfig(response.config)
                        processAdConfig(response.adConfig)
                        processAdsSettings(response.adsSettings)

                        writeToStorage()
                    }

                    // Re-emits the timer even when processConfig already did, so every successful
                    // response ends with a Timer event.
                    updateTimer()
                } else {
                    logger.logDebug("[LiveUpdates] startRegularUpdatesWithOkHttp($kind): unknown error")

                    // A failed regular request emits nothing and leaves the previous timer in
                    // place.
                    if (kind == LiveUpdatesKind.OTHER_SESSION) {
                        logger.logDebug("[LiveUpdates] startOtherSessionUpdatesWithOkHttp(): unknown error. Set timer to 0")
                        events.emit(LiveUpdatesEvent.Timer(Duration.ZERO))
                    }
                }
            }
        }
    }

    private suspend fun readFromStorage() {
        // Null data leaves the defaults; enabled is not stored, so it stays true after init.
        val data = liveUpdatesRepository.readData() ?: return

        hashes = data.hashes
        timer = data.config.timer.value
    }

    private suspend fun writeToStorage() {
        val data = LiveUpdatesData(
            config = LiveUpdatesData.Config(SecondsDuration(timer)),
            hashes = hashes
        )
        liveUpdatesRepository.writeData(data)
    }

    private fun processCommands(commands: List<LiveUpdatesResponse.Command>) {
        // A command whose hash is already known is skipped, so the same command arriving in two
        // responses reaches the sender only once.
        commands.forEach { command ->
            if (command.hash !in hashes) {
                liveUpdatesCommandSender.send(command)
                hashes += command.hash
            }
        }
    }

    private suspend fun processConfig(config: LiveUpdatesResponse.Config?) {
        if (config == null) return

        enabled = config.enabled.value
        timer = config.timer.value

        logger.logDebug("[LiveUpdates][Interactor][config] enabled=$enabled, timer=$timer")

        updateTimer()
    }

    private suspend fun processAdConfig(adConfig: LiveUpdatesResponse.AdConfig?) {
        if (adConfig == null) return

        val minPlayingTime = adConfig.interstitialMinPlayingTime.value
        val timeout = adConfig.interstitialTimeout.value

        logger.logDebug("[LiveUpdates][Interactor][adConfig] interstitialMinPlayingTime=$minPlayingTime, interstitialTimeout=$timeout")

        events.emit(LiveUpdatesEvent.InterstitialSkipParams(minPlayingTime = minPlayingTime, timeout = timeout))
    }

    private suspend fun processAdsSettings(adsSettings: LiveUpdatesResponse.AdsSettings?) {
        if (adsSettings == null) return

        events.emit(
            LiveUpdatesEvent.AdsSettings(
                interstitialFloors = adsSettings.interstitialFloors,
                interstitialFloorExtra = adsSettings.interstitialFloorExtra,
                rewardedFloors = adsSettings.rewardedFloors,
                rewardedFloorExtra = adsSettings.rewardedFloorExtra
            )
        )
    }

    private suspend fun updateTimer() {
        // Example: enabled with a 20s timer emits 20s; disabled with 30s, or a zero or negative
        // timer, emits Duration.ZERO.
        events.emit(LiveUpdatesEvent.Timer(if (enabled && timer > Duration.ZERO) timer else Duration.ZERO))
    }
}
