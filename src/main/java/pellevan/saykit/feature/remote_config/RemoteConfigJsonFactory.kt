package pellevan.saykit.feature.remote_config

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RemoteConfigJsonFactory {
    interface Dependencies

    companion object
}

fun RemoteConfigJsonFactory(dependencies: RemoteConfigJsonFactory.Dependencies): RemoteConfigJsonFactory = object : RemoteConfigJsonFactory {}
