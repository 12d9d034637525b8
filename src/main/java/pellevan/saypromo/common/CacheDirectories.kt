package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CacheDirectories {
    interface Dependencies

    companion object
}

fun CacheDirectories(dependencies: CacheDirectories.Dependencies): CacheDirectories = object : CacheDirectories {}
