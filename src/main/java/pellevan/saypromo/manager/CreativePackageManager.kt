package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CreativePackageManager {
    interface Dependencies

    companion object
}

fun CreativePackageManager(dependencies: CreativePackageManager.Dependencies): CreativePackageManager = object : CreativePackageManager {}
