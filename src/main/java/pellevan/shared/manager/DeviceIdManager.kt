package pellevan.shared.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DeviceIdManager {
    interface Dependencies

    companion object
}

fun DeviceIdManager(dependencies: DeviceIdManager.Dependencies): DeviceIdManager = object : DeviceIdManager {}
