package pellevan.saykit.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CurrentViewManager {
    interface Dependencies

    companion object
}

fun CurrentViewManager(dependencies: CurrentViewManager.Dependencies): CurrentViewManager = object : CurrentViewManager {}
