package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface InstallerInfo {
    interface Dependencies

    companion object
}

fun InstallerInfo(dependencies: InstallerInfo.Dependencies): InstallerInfo = object : InstallerInfo {}
