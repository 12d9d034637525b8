package pellevan.saykit.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface StorageFile {
    interface Dependencies

    companion object
}

fun StorageFile(dependencies: StorageFile.Dependencies): StorageFile = object : StorageFile {}
