package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface FreeSpaceChecker {
    interface Dependencies

    companion object
}

fun FreeSpaceChecker(dependencies: FreeSpaceChecker.Dependencies): FreeSpaceChecker = object : FreeSpaceChecker {}
