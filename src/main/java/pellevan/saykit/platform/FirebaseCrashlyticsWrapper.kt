package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FirebaseCrashlyticsWrapper {
    interface Dependencies

    companion object
}

fun FirebaseCrashlyticsWrapper(dependencies: FirebaseCrashlyticsWrapper.Dependencies): FirebaseCrashlyticsWrapper = object : FirebaseCrashlyticsWrapper {}
