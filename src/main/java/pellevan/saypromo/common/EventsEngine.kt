package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface EventsEngine {
    interface Dependencies

    companion object
}

fun EventsEngine(dependencies: EventsEngine.Dependencies): EventsEngine = object : EventsEngine {}
