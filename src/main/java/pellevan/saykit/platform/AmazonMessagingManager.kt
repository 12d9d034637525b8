package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AmazonMessagingManager {
    interface Dependencies

    companion object
}

fun AmazonMessagingManager(dependencies: AmazonMessagingManager.Dependencies): AmazonMessagingManager = object : AmazonMessagingManager {}
