package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdvertisingId {
    interface Dependencies

    companion object
}

fun AdvertisingId(dependencies: AdvertisingId.Dependencies): AdvertisingId = object : AdvertisingId {}
