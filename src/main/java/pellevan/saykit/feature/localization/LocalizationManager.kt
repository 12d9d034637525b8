package pellevan.saykit.feature.localization

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface LocalizationManager {
    interface Dependencies

    companion object
}

fun LocalizationManager(dependencies: LocalizationManager.Dependencies): LocalizationManager = object : LocalizationManager {}
