package pellevan.saykit.feature.consent.google

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface GoogleConsentPopup {
    interface Dependencies

    companion object
}

fun GoogleConsentPopup(dependencies: GoogleConsentPopup.Dependencies): GoogleConsentPopup = object : GoogleConsentPopup {}
