package pellevan.shared.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppInfo {
    interface Dependencies

    companion object
}

fun AppInfo(dependencies: AppInfo.Dependencies): AppInfo = object : AppInfo {}
