package pellevan.shared.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DateTimeFormatter {
    companion object
}

fun DateTimeFormatter(): DateTimeFormatter = object : DateTimeFormatter {}
