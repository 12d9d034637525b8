package pellevan.saykit.feature.rate_app

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RateAppManager {
    interface Dependencies

    companion object
}

fun RateAppManager(dependencies: RateAppManager.Dependencies): RateAppManager = object : RateAppManager {}
