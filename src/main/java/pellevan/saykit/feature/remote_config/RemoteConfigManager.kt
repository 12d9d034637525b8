package pellevan.saykit.feature.remote_config

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RemoteConfigManager {
    interface Dependencies

    companion object
}

fun RemoteConfigManager(dependencies: RemoteConfigManager.Dependencies): RemoteConfigManager = object : RemoteConfigManager {}
