package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface ZipExtractor {
    companion object
}

fun ZipExtractor(): ZipExtractor = object : ZipExtractor {}
