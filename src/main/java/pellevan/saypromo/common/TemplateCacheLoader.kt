package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface TemplateCacheLoader {
    interface Dependencies

    companion object
}

fun TemplateCacheLoader(dependencies: TemplateCacheLoader.Dependencies): TemplateCacheLoader = object : TemplateCacheLoader {}
