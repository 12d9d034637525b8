package pellevan.saykit.feature.ad.amazon

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdAmazonManager {
    interface Dependencies

    companion object
}

fun AdAmazonManager(dependencies: AdAmazonManager.Dependencies): AdAmazonManager = object : AdAmazonManager {}
