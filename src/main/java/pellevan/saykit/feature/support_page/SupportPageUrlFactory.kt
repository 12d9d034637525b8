package pellevan.saykit.feature.support_page

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SupportPageUrlFactory {
    interface Dependencies

    companion object
}

fun SupportPageUrlFactory(dependencies: SupportPageUrlFactory.Dependencies): SupportPageUrlFactory = object : SupportPageUrlFactory {}
