package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface WebViewVersionTracker {
    interface Dependencies

    companion object
}

fun WebViewVersionTracker(dependencies: WebViewVersionTracker.Dependencies): WebViewVersionTracker = object : WebViewVersionTracker {}
