package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PlayerId {
    interface Dependencies

    companion object
}

fun PlayerId(dependencies: PlayerId.Dependencies): PlayerId = object : PlayerId {}
