package pellevan.saykit.feature.ad.banner

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdBannerNoFillTracker {
    interface Dependencies

    companion object
}

fun AdBannerNoFillTracker(dependencies: AdBannerNoFillTracker.Dependencies): AdBannerNoFillTracker = object : AdBannerNoFillTracker {}
