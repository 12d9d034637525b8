package pellevan.saykit.feature.consent.unity

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface UnityConsentController {
    interface Dependencies

    companion object
}

fun UnityConsentController(dependencies: UnityConsentController.Dependencies): UnityConsentController = object : UnityConsentController {}
