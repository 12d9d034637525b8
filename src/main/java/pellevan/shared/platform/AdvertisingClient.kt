package pellevan.shared.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdvertisingClient {
    interface Dependencies

    companion object
}

fun AdvertisingClient(dependencies: AdvertisingClient.Dependencies): AdvertisingClient = object : AdvertisingClient {}
