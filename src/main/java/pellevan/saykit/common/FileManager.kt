package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FileManager {
    companion object
}

fun FileManager(): FileManager = object : FileManager {}
