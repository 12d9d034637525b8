package pellevan.saykit.feature.rate_app

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RateAppPopup {
    interface Dependencies

    companion object
}

fun RateAppPopup(dependencies: RateAppPopup.Dependencies): RateAppPopup = object : RateAppPopup {}
