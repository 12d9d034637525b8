package pellevan.saypromo.manager

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface DownloadManager {
    interface Dependencies

    companion object
}

fun DownloadManager(dependencies: DownloadManager.Dependencies): DownloadManager = object : DownloadManager {}
