package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppEventsLoggerWrapper {
    interface Dependencies

    companion object
}

fun AppEventsLoggerWrapper(dependencies: AppEventsLoggerWrapper.Dependencies): AppEventsLoggerWrapper = object : AppEventsLoggerWrapper {}
