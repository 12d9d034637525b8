package pellevan.shared.platform

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface SettingsProperty {
    interface Dependencies

    companion object
}

fun SettingsProperty(dependencies: SettingsProperty.Dependencies): SettingsProperty = object : SettingsProperty {}
