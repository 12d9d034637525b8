package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DeviceAudioInfo {
    interface Dependencies

    companion object
}

fun DeviceAudioInfo(dependencies: DeviceAudioInfo.Dependencies): DeviceAudioInfo = object : DeviceAudioInfo {}
