package pellevan.saykit.feature.say_catalogue

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SayCatalogueManager {
    interface Dependencies

    companion object
}

fun SayCatalogueManager(dependencies: SayCatalogueManager.Dependencies): SayCatalogueManager = object : SayCatalogueManager {}
