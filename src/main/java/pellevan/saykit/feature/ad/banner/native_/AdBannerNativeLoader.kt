package pellevan.saykit.feature.ad.banner.native_

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface AdBannerNativeLoader {
    interface Dependencies

    companion object
}

fun AdBannerNativeLoader(dependencies: AdBannerNativeLoader.Dependencies): AdBannerNativeLoader = object : AdBannerNativeLoader {}
