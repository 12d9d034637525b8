package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RemoteConfigsCleaner {
    interface Dependencies

    companion object
}

fun RemoteConfigsCleaner(dependencies: RemoteConfigsCleaner.Dependencies): RemoteConfigsCleaner = object : RemoteConfigsCleaner {}
