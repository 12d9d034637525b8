package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ApplicationDirectories {
    interface Dependencies

    companion object
}

fun ApplicationDirectories(dependencies: ApplicationDirectories.Dependencies): ApplicationDirectories = object : ApplicationDirectories {}
