package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface EventsManager {
    interface Dependencies

    companion object
}

fun EventsManager(dependencies: EventsManager.Dependencies): EventsManager = object : EventsManager {}
