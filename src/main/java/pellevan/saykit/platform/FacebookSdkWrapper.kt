package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FacebookSdkWrapper {
    interface Dependencies

    companion object
}

fun FacebookSdkWrapper(dependencies: FacebookSdkWrapper.Dependencies): FacebookSdkWrapper = object : FacebookSdkWrapper {}
