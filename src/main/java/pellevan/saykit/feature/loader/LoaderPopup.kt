package pellevan.saykit.feature.loader

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface LoaderPopup {
    interface Dependencies

    companion object
}

fun LoaderPopup(dependencies: LoaderPopup.Dependencies): LoaderPopup = object : LoaderPopup {}
