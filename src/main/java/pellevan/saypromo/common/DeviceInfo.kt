package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DeviceInfo {
    interface Dependencies

    companion object
}

fun DeviceInfo(dependencies: DeviceInfo.Dependencies): DeviceInfo = object : DeviceInfo {}
