package pellevan.saypromo.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AvailableStorageMemory {
    companion object
}

fun AvailableStorageMemory(): AvailableStorageMemory = object : AvailableStorageMemory {}
