package pellevan.saykit.feature.player_prefs

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PlayerPrefs {
    interface Dependencies

    companion object
}

fun PlayerPrefs(dependencies: PlayerPrefs.Dependencies): PlayerPrefs = object : PlayerPrefs {}
