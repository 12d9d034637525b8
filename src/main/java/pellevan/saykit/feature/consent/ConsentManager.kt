package pellevan.saykit.feature.consent

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ConsentManager {
    interface Dependencies

    companion object
}

fun ConsentManager(dependencies: ConsentManager.Dependencies): ConsentManager = object : ConsentManager {}
