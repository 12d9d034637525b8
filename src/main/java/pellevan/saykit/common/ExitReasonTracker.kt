package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ExitReasonTracker {
    interface Dependencies

    companion object
}

fun ExitReasonTracker(dependencies: ExitReasonTracker.Dependencies): ExitReasonTracker = object : ExitReasonTracker {}
