package pellevan.saykit.feature.consent.unity

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface UnityConsentPopup {
    interface Dependencies

    companion object
}

fun UnityConsentPopup(dependencies: UnityConsentPopup.Dependencies): UnityConsentPopup = object : UnityConsentPopup {}
