package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface StoreDeepLinkLauncher {
    interface Dependencies

    companion object
}

fun StoreDeepLinkLauncher(dependencies: StoreDeepLinkLauncher.Dependencies): StoreDeepLinkLauncher = object : StoreDeepLinkLauncher {}
