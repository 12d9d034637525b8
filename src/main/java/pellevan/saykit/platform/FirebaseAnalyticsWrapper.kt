package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FirebaseAnalyticsWrapper {
    interface Dependencies

    companion object
}

fun FirebaseAnalyticsWrapper(dependencies: FirebaseAnalyticsWrapper.Dependencies): FirebaseAnalyticsWrapper = object : FirebaseAnalyticsWrapper {}
