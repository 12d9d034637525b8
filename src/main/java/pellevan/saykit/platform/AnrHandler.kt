package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AnrHandler {
    companion object
}

fun AnrHandler(): AnrHandler = object : AnrHandler {}
