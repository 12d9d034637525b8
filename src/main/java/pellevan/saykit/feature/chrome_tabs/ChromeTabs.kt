package pellevan.saykit.feature.chrome_tabs

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ChromeTabs {
    interface Dependencies

    companion object
}

fun ChromeTabs(dependencies: ChromeTabs.Dependencies): ChromeTabs = object : ChromeTabs {}
