package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface InstallerInfoTracker {
    interface Dependencies

    companion object
}

fun InstallerInfoTracker(dependencies: InstallerInfoTracker.Dependencies): InstallerInfoTracker = object : InstallerInfoTracker {}
