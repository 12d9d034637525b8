package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FirstLaunchTime {
    companion object
}

fun FirstLaunchTime(): FirstLaunchTime = object : FirstLaunchTime {}
