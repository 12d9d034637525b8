package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SdkInfo {
    interface Dependencies

    companion object
}

fun SdkInfo(dependencies: SdkInfo.Dependencies): SdkInfo = object : SdkInfo {}
