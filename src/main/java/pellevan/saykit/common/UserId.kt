package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface UserId {
    interface Dependencies

    companion object
}

fun UserId(dependencies: UserId.Dependencies): UserId = object : UserId {}
