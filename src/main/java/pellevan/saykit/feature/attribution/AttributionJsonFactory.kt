package pellevan.saykit.feature.attribution

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AttributionJsonFactory {
    interface Dependencies

    companion object
}

fun AttributionJsonFactory(dependencies: AttributionJsonFactory.Dependencies): AttributionJsonFactory = object : AttributionJsonFactory {}
