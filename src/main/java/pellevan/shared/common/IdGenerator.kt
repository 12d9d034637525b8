package pellevan.shared.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface IdGenerator {
    companion object
}

fun IdGenerator(): IdGenerator = object : IdGenerator {}
