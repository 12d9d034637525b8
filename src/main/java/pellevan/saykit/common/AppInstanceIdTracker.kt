package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppInstanceIdTracker {
    interface Dependencies

    companion object
}

fun AppInstanceIdTracker(dependencies: AppInstanceIdTracker.Dependencies): AppInstanceIdTracker = object : AppInstanceIdTracker {}
