package pellevan.saykit.feature.say_catalogue

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SayCatalogue {
    interface Dependencies

    companion object
}

fun SayCatalogue(dependencies: SayCatalogue.Dependencies): SayCatalogue = object : SayCatalogue {}
