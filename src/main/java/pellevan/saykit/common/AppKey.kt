package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppKey {
    interface Dependencies

    companion object
}

fun AppKey(dependencies: AppKey.Dependencies): AppKey = object : AppKey {}
