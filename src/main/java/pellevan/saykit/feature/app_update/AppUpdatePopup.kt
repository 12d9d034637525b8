package pellevan.saykit.feature.app_update

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppUpdatePopup {
    interface Dependencies

    companion object
}

fun AppUpdatePopup(dependencies: AppUpdatePopup.Dependencies): AppUpdatePopup = object : AppUpdatePopup {}
