package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface StoreDeepLinkFactory {
    interface Dependencies

    companion object
}

fun StoreDeepLinkFactory(dependencies: StoreDeepLinkFactory.Dependencies): StoreDeepLinkFactory = object : StoreDeepLinkFactory {}
