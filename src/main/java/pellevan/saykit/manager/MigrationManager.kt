package pellevan.saykit.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface MigrationManager {
    interface Dependencies

    companion object
}

fun MigrationManager(dependencies: MigrationManager.Dependencies): MigrationManager = object : MigrationManager {}
