package pellevan.saykit.feature.ad.intersitial

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdInterstitialLoader {
    interface Dependencies

    companion object
}

fun AdInterstitialLoader(dependencies: AdInterstitialLoader.Dependencies): AdInterstitialLoader = object : AdInterstitialLoader {}
