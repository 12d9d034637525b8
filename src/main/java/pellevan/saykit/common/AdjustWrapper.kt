package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdjustWrapper {
    interface Dependencies

    companion object
}

fun AdjustWrapper(dependencies: AdjustWrapper.Dependencies): AdjustWrapper = object : AdjustWrapper {}
