package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FirebaseMessagingWrapper {
    interface Dependencies

    companion object
}

fun FirebaseMessagingWrapper(dependencies: FirebaseMessagingWrapper.Dependencies): FirebaseMessagingWrapper = object : FirebaseMessagingWrapper {}
