package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface GameKiller {
    interface Dependencies

    companion object
}

fun GameKiller(dependencies: GameKiller.Dependencies): GameKiller = object : GameKiller {}
