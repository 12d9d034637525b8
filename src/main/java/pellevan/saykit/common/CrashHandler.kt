package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface CrashHandler {
    companion object
}

fun CrashHandler(): CrashHandler = object : CrashHandler {}
