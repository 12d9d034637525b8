package pellevan.saykit.feature.remote_config

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RemoteConfigUrlFactory {
    interface Dependencies

    companion object
}

fun RemoteConfigUrlFactory(dependencies: RemoteConfigUrlFactory.Dependencies): RemoteConfigUrlFactory = object : RemoteConfigUrlFactory {}
