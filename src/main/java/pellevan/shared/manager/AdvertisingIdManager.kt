package pellevan.shared.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdvertisingIdManager {
    interface Dependencies

    companion object
}

fun AdvertisingIdManager(dependencies: AdvertisingIdManager.Dependencies): AdvertisingIdManager = object : AdvertisingIdManager {}
