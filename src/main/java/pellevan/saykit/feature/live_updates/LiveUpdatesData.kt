package pellevan.saykit.feature.live_updates

import pellevan.saykit.util.gson.type.SecondsDuration

/**
 * What the interactor keeps between runs.
 */
data class LiveUpdatesData(
    val config: Config,
    val hashes: List<String>,
) {
    data class Config(val timer: SecondsDuration)
}
