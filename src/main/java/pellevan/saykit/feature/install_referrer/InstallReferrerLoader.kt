package pellevan.saykit.feature.install_referrer

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface InstallReferrerLoader {
    interface Dependencies

    companion object
}

fun InstallReferrerLoader(dependencies: InstallReferrerLoader.Dependencies): InstallReferrerLoader = object : InstallReferrerLoader {}
