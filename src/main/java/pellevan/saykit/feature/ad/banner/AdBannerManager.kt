package pellevan.saykit.feature.ad.banner

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdBannerManager {
    interface Dependencies

    companion object
}

fun AdBannerManager(dependencies: AdBannerManager.Dependencies): AdBannerManager = object : AdBannerManager {}
