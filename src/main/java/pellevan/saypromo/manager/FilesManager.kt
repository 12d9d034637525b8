package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FilesManager {
    interface Dependencies

    companion object
}

fun FilesManager(dependencies: FilesManager.Dependencies): FilesManager = object : FilesManager {}
