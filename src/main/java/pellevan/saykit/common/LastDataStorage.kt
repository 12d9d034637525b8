package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface LastDataStorage {
    interface Dependencies

    companion object
}

fun LastDataStorage(dependencies: LastDataStorage.Dependencies): LastDataStorage = object : LastDataStorage {}
