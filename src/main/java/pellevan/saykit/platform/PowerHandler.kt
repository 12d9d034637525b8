package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface PowerHandler {
    interface Dependencies

    companion object
}

fun PowerHandler(dependencies: PowerHandler.Dependencies): PowerHandler = object : PowerHandler {}
