package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ConnectionInfo {
    interface Dependencies

    companion object
}

fun ConnectionInfo(dependencies: ConnectionInfo.Dependencies): ConnectionInfo = object : ConnectionInfo {}
