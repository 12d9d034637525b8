package pellevan.shared.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SystemInfo {
    interface Dependencies

    companion object
}

fun SystemInfo(dependencies: SystemInfo.Dependencies): SystemInfo = object : SystemInfo {}
