package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdLoader {
    interface Dependencies

    companion object
}

fun AdLoader(dependencies: AdLoader.Dependencies): AdLoader = object : AdLoader {}
