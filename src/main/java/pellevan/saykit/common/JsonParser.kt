package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface JsonParser {
    interface Dependencies

    companion object
}

fun JsonParser(dependencies: JsonParser.Dependencies): JsonParser = object : JsonParser {}
