package pellevan.saykit.feature.playing_time

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PlayingTimeManager {
    interface Dependencies

    companion object
}

fun PlayingTimeManager(dependencies: PlayingTimeManager.Dependencies): PlayingTimeManager = object : PlayingTimeManager {}
