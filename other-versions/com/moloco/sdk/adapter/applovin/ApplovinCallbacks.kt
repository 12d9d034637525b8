/*
 * Translates Moloco SDK ad events into AppLovin MAX adapter listener calls. Each factory method
 * builds a Moloco listener that logs the event with the format name and then calls a helper in
 * Extensions. The helper picks the MAX callback by testing which listener subtype it was given: ad
 * view, interstitial or rewarded. The fullscreen show listener delegates its four shared events to
 * a banner show listener and forwards rewarded events directly. The load listener carries the
 * banner view so MAX receives it on success. Moloco error details are not passed on, and each
 * failure maps to one fixed MAX error.
 */
package com.moloco.sdk.adapter.applovin

import android.view.View
import com.applovin.mediation.MaxReward
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.listeners.MaxAdapterListener
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener
import com.moloco.sdk.adapter.AdapterLogger
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener

/** Collection of AppLovin specific Callbacks. */
internal object ApplovinCallbacks {
    /**
     * Banner AdShowListener: BannerAdShowListener to catch Ad Lifecycle.
     * */
    fun createBannerShowListener(
        logger: AdapterLogger,
        maxAdListener: MaxAdapterListener,
        adFormatType: AdFormatType
    ): BannerAdShowListener {
        // Each callback logs only the format title and then forwards through Extensions; for an ad
        // view listener, onAdHidden and onAdShowFailed match no branch, so nothing reaches MAX.
        return object : BannerAdShowListener {
            override fun onAdClicked(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                with(Extensions) { maxAdListener.onAdClicked() }
            }

            override fun onAdHidden(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                with(Extensions) { maxAdListener.onAdHidden() }
            }

            override fun onAdShowFailed(molocoAdError: MolocoAdError) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                // Every Moloco show error becomes AD_DISPLAY_FAILED, and the Moloco error itself
                // is not forwarded.
                with(Extensions) { maxAdListener.onAdShowFailed(error = MaxAdapterError.AD_DISPLAY_FAILED) }
            }

            override fun onAdShowSuccess(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                with(Extensions) { maxAdListener.onAdShowSuccess() }
            }
        }
    }

    /** Fullscreen AdShowListener: reuses the banner show callbacks and adds the rewarded callbacks. */
    fun createFullscreenAdShowListener(
        logger: AdapterLogger,
        maxAdListener: MaxAdapterListener,
        adFormatType: AdFormatType,
        reward: MaxReward? = null,
    ): RewardedInterstitialAdShowListener = object : RewardedInterstitialAdShowListener {
        // Created once per listener object, so the shared show events use the same logging and
        // Extensions dispatch as banners.
        private val defaultShowListener = createBannerShowListener(logger, maxAdListener, adFormatType)

        override fun onAdClicked(molocoAd: MolocoAd) { defaultShowListener.onAdClicked(molocoAd) }

        override fun onAdHidden(molocoAd: MolocoAd) { defaultShowListener.onAdHidden(molocoAd) }

        override fun onAdShowFailed(molocoAdError: MolocoAdError) { defaultShowListener.onAdShowFailed(molocoAdError) }

        override fun onAdShowSuccess(molocoAd: MolocoAd) { defaultShowListener.onAdShowSuccess(molocoAd) }

        // Rewarded events use a safe cast, so with an interstitial listener, video start,
        // completion and reward are dropped without error.
        override fun onRewardedVideoCompleted(molocoAd: MolocoAd) {
            MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
            (maxAdListener as? MaxRewardedAdapterListener)?.onRewardedAdVideoCompleted()
        }

        override fun onRewardedVideoStarted(molocoAd: MolocoAd) {
            MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
            (maxAdListener as? MaxRewardedAdapterListener)?.onRewardedAdVideoStarted()
        }

        // Passes the reward given at creation, which is null when the caller supplies none.
        override fun onUserRewarded(molocoAd: MolocoAd) {
            MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
            (maxAdListener as? MaxRewardedAdapterListener)?.onUserRewarded(reward)
        }
    }

    /**
     * LoadListener general: forwards the Moloco load result to the MAX listener.
     */
    fun createLoadListener(
        logger: AdapterLogger,
        maxAdListener: MaxAdapterListener,
        adFormatType: AdFormatType,
        bannerAd: View? = null
    ): AdLoad.Listener {
        // bannerAd defaults to null and is read only by the ad view branch of onAdLoadSuccess, so
        // fullscreen loads do not need it.
        return object : AdLoad.Listener {
            override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                // Any load failure, whatever its Moloco cause, is reported to MAX as NO_FILL.
                with(Extensions) { maxAdListener.onAdLoadFailed(error = MaxAdapterError.NO_FILL) }
            }

            override fun onAdLoadSuccess(molocoAd: MolocoAd) {
                MolocoLogger.adapter(logger.TAG, logger.isDebugBuild, "${adFormatType.toTitlecase()} ")
                with(Extensions) { maxAdListener.onAdLoadSuccess(bannerAd) }
            }
        }
    }

    /** MaxAdapterListener Extensions: Handle All Ad Lifecycles Callbacks. */
    object Extensions {
        /**
         * Each helper is a when without else: a listener matching none of the three interfaces
         * gets no call, and one implementing several gets only the first matching branch in the
         * listed order.
         */
        fun MaxAdapterListener.onAdClicked() {
            when (this) {
                is MaxAdViewAdapterListener -> this.onAdViewAdClicked()
                is MaxInterstitialAdapterListener -> this.onInterstitialAdClicked()
                is MaxRewardedAdapterListener -> this.onRewardedAdClicked()
            }
        }

        /**
         * There is no ad view branch, so hide events for banners are not forwarded.
         */
        fun MaxAdapterListener.onAdHidden() {
            when (this) {
                is MaxInterstitialAdapterListener -> this.onInterstitialAdHidden()
                is MaxRewardedAdapterListener -> this.onRewardedAdHidden()
            }
        }

        fun MaxAdapterListener.onAdLoadFailed(error: MaxAdapterError) {
            when (this) {
                is MaxAdViewAdapterListener -> this.onAdViewAdLoadFailed(error)
                is MaxInterstitialAdapterListener -> this.onInterstitialAdLoadFailed(error)
                is MaxRewardedAdapterListener -> this.onRewardedAdLoadFailed(error)
            }
        }

        /**
         * The view goes to onAdViewAdLoaded so MAX can place it; the interstitial and rewarded
         * callbacks take no view.
         */
        fun MaxAdapterListener.onAdLoadSuccess(bannerAd: View? = null) {
            when (this) {
                is MaxAdViewAdapterListener -> this.onAdViewAdLoaded(bannerAd)
                is MaxInterstitialAdapterListener -> this.onInterstitialAdLoaded()
                is MaxRewardedAdapterListener -> this.onRewardedAdLoaded()
            }
        }

        /**
         * As with onAdHidden, there is no ad view branch, so banner display failures produce no
         * MAX call.
         */
        fun MaxAdapterListener.onAdShowFailed(error: MaxAdapterError) {
            when (this) {
                is MaxInterstitialAdapterListener -> this.onInterstitialAdDisplayFailed(error)
                is MaxRewardedAdapterListener -> this.onRewardedAdDisplayFailed(error)
            }
        }

        /**
         * Maps show success to the display callback of each of the three listener types.
         */
        fun MaxAdapterListener.onAdShowSuccess() {
            when (this) {
                is MaxAdViewAdapterListener -> this.onAdViewAdDisplayed()
                is MaxInterstitialAdapterListener -> this.onInterstitialAdDisplayed()
                is MaxRewardedAdapterListener -> this.onRewardedAdDisplayed()
            }
        }
    }
}
