package pellevan.saykit.feature.ad.rewarded

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdRewardedLoader {
    interface Dependencies

    companion object
}

fun AdRewardedLoader(dependencies: AdRewardedLoader.Dependencies): AdRewardedLoader = object : AdRewardedLoader {}
