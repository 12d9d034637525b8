package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CrashTracker {
    interface Dependencies

    companion object
}

fun CrashTracker(dependencies: CrashTracker.Dependencies): CrashTracker = object : CrashTracker {}
