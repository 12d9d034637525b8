package pellevan.saykit.feature.ad.banner.web

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdBannerWebLoader {
    interface Dependencies

    companion object
}

fun AdBannerWebLoader(dependencies: AdBannerWebLoader.Dependencies): AdBannerWebLoader = object : AdBannerWebLoader {}
