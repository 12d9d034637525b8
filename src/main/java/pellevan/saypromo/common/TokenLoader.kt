package pellevan.saypromo.common

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface TokenLoader {
    interface Dependencies

    companion object
}

fun TokenLoader(dependencies: TokenLoader.Dependencies): TokenLoader = object : TokenLoader {}
