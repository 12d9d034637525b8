package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface NotificationTracker {
    interface Dependencies

    companion object
}

fun NotificationTracker(dependencies: NotificationTracker.Dependencies): NotificationTracker = object : NotificationTracker {}
