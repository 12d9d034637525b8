package pellevan.shared.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface Md5Generator {
    companion object
}

fun Md5Generator(): Md5Generator = object : Md5Generator {}
