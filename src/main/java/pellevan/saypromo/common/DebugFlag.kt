package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DebugFlag {
    companion object
}

fun DebugFlag(): DebugFlag = object : DebugFlag {}
