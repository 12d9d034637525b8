package pellevan.saykit.feature.ad.amazon

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdAmazonLoader {
    companion object
}

fun AdAmazonLoader(): AdAmazonLoader = object : AdAmazonLoader {}
