package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FirstStart {
    interface Dependencies

    companion object
}

fun FirstStart(dependencies: FirstStart.Dependencies): FirstStart = object : FirstStart {}
