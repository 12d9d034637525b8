package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PowerTracker {
    interface Dependencies

    companion object
}

fun PowerTracker(dependencies: PowerTracker.Dependencies): PowerTracker = object : PowerTracker {}
