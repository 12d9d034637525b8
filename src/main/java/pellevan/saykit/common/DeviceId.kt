package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DeviceId {
    interface Dependencies

    companion object
}

fun DeviceId(dependencies: DeviceId.Dependencies): DeviceId = object : DeviceId {}
