package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface Assets {
    interface Dependencies

    companion object
}

fun Assets(dependencies: Assets.Dependencies): Assets = object : Assets {}
