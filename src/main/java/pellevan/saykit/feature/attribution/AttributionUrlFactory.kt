package pellevan.saykit.feature.attribution

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AttributionUrlFactory {
    interface Dependencies

    companion object
}

fun AttributionUrlFactory(dependencies: AttributionUrlFactory.Dependencies): AttributionUrlFactory = object : AttributionUrlFactory {}
