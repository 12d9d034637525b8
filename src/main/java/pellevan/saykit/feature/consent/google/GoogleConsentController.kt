package pellevan.saykit.feature.consent.google

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface GoogleConsentController {
    interface Dependencies

    companion object
}

fun GoogleConsentController(dependencies: GoogleConsentController.Dependencies): GoogleConsentController = object : GoogleConsentController {}
