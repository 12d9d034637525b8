package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface UrlManager {
    interface Dependencies

    companion object
}

fun UrlManager(dependencies: UrlManager.Dependencies): UrlManager = object : UrlManager {}
