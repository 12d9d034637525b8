package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AmazonStorage {
    interface Dependencies

    companion object
}

fun AmazonStorage(dependencies: AmazonStorage.Dependencies): AmazonStorage = object : AmazonStorage {}
