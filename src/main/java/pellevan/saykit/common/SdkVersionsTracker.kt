package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SdkVersionsTracker {
    interface Dependencies

    companion object
}

fun SdkVersionsTracker(dependencies: SdkVersionsTracker.Dependencies): SdkVersionsTracker = object : SdkVersionsTracker {}
