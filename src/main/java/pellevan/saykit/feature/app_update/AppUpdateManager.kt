package pellevan.saykit.feature.app_update

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppUpdateManager {
    interface Dependencies

    companion object
}

fun AppUpdateManager(dependencies: AppUpdateManager.Dependencies): AppUpdateManager = object : AppUpdateManager {}
