package pellevan.saykit.feature.live_requests

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface LiveRequestsManager {
    interface Dependencies

    companion object
}

fun LiveRequestsManager(dependencies: LiveRequestsManager.Dependencies): LiveRequestsManager = object : LiveRequestsManager {}
