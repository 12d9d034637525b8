package pellevan.saykit.ui

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ExternalBrowser {
    interface Dependencies

    companion object
}

fun ExternalBrowser(dependencies: ExternalBrowser.Dependencies): ExternalBrowser = object : ExternalBrowser {}
