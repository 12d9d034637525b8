package pellevan.saykit.feature.live_updates

import pellevan.saykit.util.gson.type.IntBoolean
import pellevan.saykit.util.gson.type.SecondsDuration

/**
 * The server's answer; each part may be missing.
 */
data class LiveUpdatesResponse(
    val config: Config?,
    val adConfig: AdConfig?,
    val adsSettings: AdsSettings?,
    val commands: List<Command>?,
) {
    data class Config(val enabled: IntBoolean, val timer: SecondsDuration)

    data class AdConfig(val interstitialMinPlayingTime: SecondsDuration, val interstitialTimeout: SecondsDuration)

    data class AdsSettings(
        val interstitialFloors: List<Double>?,
        val interstitialFloorExtra: Double?,
        val rewardedFloors: List<Double>?,
        val rewardedFloorExtra: Double?,
    )

    /** A command for the game; [hash] tells one command from another. */
    data class Command(val hash: String, val command: String)
}
