package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdScreenDataManager {
    interface Dependencies

    companion object
}

fun AdScreenDataManager(dependencies: AdScreenDataManager.Dependencies): AdScreenDataManager = object : AdScreenDataManager {}
