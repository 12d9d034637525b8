package pellevan.saykit.feature.tiktok

/**
 * Built only by the service locator; nothing in this code calls a member of it yet.
 */
interface TikTokSdk {
    interface Dependencies

    companion object
}

fun TikTokSdk(dependencies: TikTokSdk.Dependencies): TikTokSdk = object : TikTokSdk {}
