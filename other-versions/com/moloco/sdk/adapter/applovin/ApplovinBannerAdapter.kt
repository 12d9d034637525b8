/*
 * Loads a Moloco banner-type ad for an AppLovin MAX mediation request and keeps it so it can be
 * destroyed later. load first applies privacy settings from the MAX parameters. It then picks a
 * Moloco factory by MAX format and either reports a configuration failure or attaches a show
 * listener and starts the load. Both listeners come from ApplovinCallbacks, so Moloco events reach
 * the MAX listener. The created ad, or null, is kept in bannerAd, which destroy reads.
 */
package com.moloco.sdk.adapter.applovin

import android.app.Activity
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapters.moloco.MOLOCO_MAX_VERSION
import com.applovin.mediation.adapters.moloco.setPrivacy
import com.applovin.sdk.AppLovinSdk
import com.moloco.sdk.adapter.AdapterLogger
import com.moloco.sdk.adapter.loadAd
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.Banner
import com.moloco.sdk.publisher.Moloco

/** AppLovin Banner(Mrect/Leader) Ad Adapter. */
internal class ApplovinBannerAdapter(
    private val logger: AdapterLogger,
    private val applovinSdk: AppLovinSdk,
) {
    /** Banner ad instance. */
    private var bannerAd: Banner? = null

    /** AppLovin ad format specific destroy(). */
    fun destroy() {
        // Does nothing when load was never called or the factory returned null; the field keeps
        // its reference after the call.
        bannerAd?.destroy()
    }

    /** AppLovin ad format specific load(). */
    fun load(
        parameters: MaxAdapterResponseParameters,
        adFormat: MaxAdFormat,
        activity: Activity,
        listener: MaxAdapterListener,
        adFormatType: AdFormatType,
    ) {
        // 3p params load
        val placementId = parameters.thirdPartyAdPlacementId
        // Logs the format's title-case name with the placement id, which is also used below as the
        // Moloco ad unit id.
        MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} $placementId")

        // Apply privacy settings from the MAX parameters
        setPrivacy(parameters)

        // create Banner Ad
        // - if Mrec then Mrec
        // - if maxAdFormat equal MaxAdFormat.LEADER then Leader
        // - else Banner
        val bannerAd = when (adFormat) {
            // MREC gets the MREC factory, LEADER gets the tablet banner factory, and any other
            // format falls through to the standard banner factory.
            MaxAdFormat.MREC -> {
                Moloco.createMREC(activity = activity, adUnitId = placementId)
            }
            MaxAdFormat.LEADER -> {
                Moloco.createBannerTablet(activity = activity, adUnitId = placementId)
            }
            else -> {
                Moloco.createBanner(activity = activity, adUnitId = placementId)
            }
        }

        // A null from the factory is reported to MAX at once as INVALID_CONFIGURATION, and no load
        // is started.
        if (bannerAd == null) {
            // with brings the Extensions receivers into scope, so onAdLoadFailed dispatches on
            // whichever MAX listener subtype was passed in.
            with(ApplovinCallbacks.Extensions) {
                listener.onAdLoadFailed(error = MaxAdapterError.INVALID_CONFIGURATION)
            }
        } else {
            // IMPORTANT: set userIdentifier on MAX Side as moloco UserId
            val molocoUserId = applovinSdk.userIdentifier

            // set Ad Show Listener
            bannerAd.setAdShowListener(
                listener = ApplovinCallbacks.createBannerShowListener(
                    logger = logger,
                    maxAdListener = listener,
                    adFormatType = adFormatType,
                )
            )

            // load Ad
            bannerAd.loadAd(
                activity = activity,
                adFormatType = adFormatType,
                placement = placementId,
                userId = molocoUserId,
                sdkName = "MOLOCO_SDK_MAX",
                sdkVersion = MOLOCO_MAX_VERSION,
                listener = ApplovinCallbacks.createLoadListener(
                    logger = logger,
                    maxAdListener = listener,
                    adFormatType = adFormatType,
                    bannerAd = bannerAd,
                ),
            )
        }

        // Stored even when null, so destroy acts on the result of the latest load call.
        this.bannerAd = bannerAd
    }
}
