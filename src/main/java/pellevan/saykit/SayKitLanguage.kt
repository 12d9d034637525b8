package pellevan.saykit

/**
 * A language code, such as "en"; in JSON it is that code as a string.
 */
data class SayKitLanguage(val code: String)
