package pellevan.saykit.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ExitReasonInfo {
    interface Dependencies

    companion object
}

fun ExitReasonInfo(dependencies: ExitReasonInfo.Dependencies): ExitReasonInfo = object : ExitReasonInfo {}
