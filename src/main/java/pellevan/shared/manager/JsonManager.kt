package pellevan.shared.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface JsonManager {
    interface Dependencies

    companion object
}

fun JsonManager(dependencies: JsonManager.Dependencies): JsonManager = object : JsonManager {}
