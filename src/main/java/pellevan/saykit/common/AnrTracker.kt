package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AnrTracker {
    interface Dependencies

    companion object
}

fun AnrTracker(dependencies: AnrTracker.Dependencies): AnrTracker = object : AnrTracker {}
