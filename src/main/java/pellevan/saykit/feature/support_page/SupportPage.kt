package pellevan.saykit.feature.support_page

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SupportPage {
    interface Dependencies

    companion object
}

fun SupportPage(dependencies: SupportPage.Dependencies): SupportPage = object : SupportPage {}
