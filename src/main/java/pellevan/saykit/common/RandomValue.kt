package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface RandomValue {
    companion object
}

fun RandomValue(): RandomValue = object : RandomValue {}
