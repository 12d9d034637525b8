package pellevan.saykit.feature.google_play_subscriptions

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface GooglePlaySubscriptions {
    interface Dependencies

    companion object
}

fun GooglePlaySubscriptions(dependencies: GooglePlaySubscriptions.Dependencies): GooglePlaySubscriptions = object : GooglePlaySubscriptions {}
