package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SdkVersions {
    companion object
}

fun SdkVersions(): SdkVersions = object : SdkVersions {}
