package pellevan.saykit.feature.support_page

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SupportPageJsonFactory {
    interface Dependencies

    companion object
}

fun SupportPageJsonFactory(dependencies: SupportPageJsonFactory.Dependencies): SupportPageJsonFactory = object : SupportPageJsonFactory {}
