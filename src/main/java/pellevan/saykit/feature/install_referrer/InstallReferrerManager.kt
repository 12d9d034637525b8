package pellevan.saykit.feature.install_referrer

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface InstallReferrerManager {
    interface Dependencies

    companion object
}

fun InstallReferrerManager(dependencies: InstallReferrerManager.Dependencies): InstallReferrerManager = object : InstallReferrerManager {}
