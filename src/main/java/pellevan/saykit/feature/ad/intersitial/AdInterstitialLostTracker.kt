package pellevan.saykit.feature.ad.intersitial

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdInterstitialLostTracker {
    interface Dependencies

    companion object
}

fun AdInterstitialLostTracker(dependencies: AdInterstitialLostTracker.Dependencies): AdInterstitialLostTracker = object : AdInterstitialLostTracker {}
