package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface JwtParser {
    interface Dependencies

    companion object
}

fun JwtParser(dependencies: JwtParser.Dependencies): JwtParser = object : JwtParser {}
