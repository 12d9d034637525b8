package pellevan.saypromo.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface NetworkClient {
    interface Dependencies

    companion object
}

fun NetworkClient(dependencies: NetworkClient.Dependencies): NetworkClient = object : NetworkClient {}
