package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface Storage {
    interface Dependencies

    companion object
}

fun Storage(dependencies: Storage.Dependencies): Storage = object : Storage {}
