/*
 * Events the live-updates interactor publishes on its shared flow. LiveUpdatesManager acts only on
 * Timer, which it uses to restart the timer with the given duration.
 */
package pellevan.saykit.feature.live_updates

import kotlin.time.Duration

sealed interface LiveUpdatesEvent {
    /** The time to the next regular request; zero stops them. */
    data class Timer(val duration: Duration) : LiveUpdatesEvent

    data class InterstitialSkipParams(val minPlayingTime: Duration, val timeout: Duration) : LiveUpdatesEvent

    data class AdsSettings(
        val interstitialFloors: List<Double>?,
        val interstitialFloorExtra: Double?,
        val rewardedFloors: List<Double>?,
        val rewardedFloorExtra: Double?,
    ) : LiveUpdatesEvent
}
