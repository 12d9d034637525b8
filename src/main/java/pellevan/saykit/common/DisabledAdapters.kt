package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DisabledAdapters {
    companion object
}

fun DisabledAdapters(): DisabledAdapters = object : DisabledAdapters {}
