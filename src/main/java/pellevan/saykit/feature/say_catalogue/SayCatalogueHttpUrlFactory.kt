package pellevan.saykit.feature.say_catalogue

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SayCatalogueHttpUrlFactory {
    interface Dependencies

    companion object
}

fun SayCatalogueHttpUrlFactory(dependencies: SayCatalogueHttpUrlFactory.Dependencies): SayCatalogueHttpUrlFactory = object : SayCatalogueHttpUrlFactory {}
