package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AppVersionWithSegment {
    interface Dependencies

    companion object
}

fun AppVersionWithSegment(dependencies: AppVersionWithSegment.Dependencies): AppVersionWithSegment = object : AppVersionWithSegment {}
