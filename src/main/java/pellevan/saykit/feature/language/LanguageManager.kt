package pellevan.saykit.feature.language

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface LanguageManager {
    interface Dependencies

    companion object
}

fun LanguageManager(dependencies: LanguageManager.Dependencies): LanguageManager = object : LanguageManager {}
