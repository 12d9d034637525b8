package pellevan.saykit.feature.consent

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ConsentStorage {
    interface Dependencies

    companion object
}

fun ConsentStorage(dependencies: ConsentStorage.Dependencies): ConsentStorage = object : ConsentStorage {}
