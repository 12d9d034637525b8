/*
 * Defines the SDK start-up contract: a readable init state, a callback for state changes, and two
 * suspending entry points. One entry point runs at application start. The other runs at game start
 * and takes a SayKitConfig, an environment parameter string and the measured call duration.
 * Dependencies gathers the collaborators the start-up sequence can reach, from analytics, crash
 * and SDK wrappers to storage, consent, remote config and the various trackers. The internal
 * factory hands that bundle to InitializerImpl, which carries out both entry points.
 */
package pellevan.saykit.common

import kotlin.time.Duration
import pellevan.saykit.SayKitConfig
import pellevan.saykit.SayKitInitState
import pellevan.saykit.SayKitInitStateChangedCallback
import pellevan.saykit.a.InitializerImpl
import pellevan.saykit.feature.app_update.AppUpdateManager
import pellevan.saykit.feature.application.memory.ApplicationMemoryTracker
import pellevan.saykit.feature.consent.ConsentManager
import pellevan.saykit.feature.install_referrer.InstallReferrerManager
import pellevan.saykit.feature.language.LanguageManager
import pellevan.saykit.feature.live_updates.LiveUpdatesManager
import pellevan.saykit.feature.player_prefs.PlayerPrefs
import pellevan.saykit.feature.remote_config.RemoteConfigManager
import pellevan.saykit.feature.say_catalogue.SayCatalogueManager
import pellevan.saykit.feature.tiktok.TikTokSdk
import pellevan.saykit.manager.MigrationManager
import pellevan.saykit.platform.AppEventsLoggerWrapper
import pellevan.saykit.platform.EventsSender
import pellevan.saykit.platform.FacebookSdkWrapper
import pellevan.saykit.platform.FirebaseAnalyticsWrapper
import pellevan.saykit.platform.FirebaseCrashlyticsWrapper
import pellevan.saykit.platform.Logger
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.TimeDiffer
import pellevan.shared.platform.CurrentDuration

interface Initializer {
    val state: SayKitInitState

    fun setInitStateChangedCallback(callback: SayKitInitStateChangedCallback)

    suspend fun initFromAppStart()

    /**
     * callDuration arrives from the caller as a kotlin.time.Duration; this interface does not
     * measure it itself.
     */
    suspend fun initFromGameStart(config: SayKitConfig, environmentParams: String, callDuration: Duration)

    /**
     * Each member is a read-only val. The interface fixes which collaborators are reachable, not
     * when they are created or in what order the implementation uses them.
     */
    interface Dependencies {
        val logger: Logger
        val coroutineContexts: CoroutineContexts
        val appInfo: AppInfo
        val userId: UserId
        val appEventsLoggerWrapper: AppEventsLoggerWrapper
        val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper
        val firebaseCrashlyticsWrapper: FirebaseCrashlyticsWrapper
        val facebookSdkWrapper: FacebookSdkWrapper
        val storage: Storage
        val remoteConfigManager: RemoteConfigManager
        val appKey: AppKey
        val currentDateTime: CurrentDateTime
        val currentDuration: CurrentDuration
        val timeDiffer: TimeDiffer
        val eventsSender: EventsSender
        val migrationManager: MigrationManager
        val playerPrefs: PlayerPrefs
        val tikTokSdk: TikTokSdk
        val appUpdateManager: AppUpdateManager
        val applicationMemoryTracker: ApplicationMemoryTracker
        val liveUpdatesManager: LiveUpdatesManager
        val advertisingId: AdvertisingId
        val timeFromAppStart: TimeFromAppStart
        val eventsTracker: EventsTracker
        val amazonStorage: AmazonStorage
        val appInstanceIdTracker: AppInstanceIdTracker
        val consentManager: ConsentManager
        val crashTracker: CrashTracker
        val deviceInfo: DeviceInfo
        val exitReasonTracker: ExitReasonTracker
        val installReferrerManager: InstallReferrerManager
        val installerInfoTracker: InstallerInfoTracker
        val languageManager: LanguageManager
        val lastDataStorage: LastDataStorage
        val localConfig: LocalConfig
        val notificationTracker: NotificationTracker
        val powerTracker: PowerTracker
        val sayCatalogueManager: SayCatalogueManager
        val sdkInfo: SdkInfo
        val sdkVersions: SdkVersions
        val sdkVersionsTracker: SdkVersionsTracker
        val webViewVersionTracker: WebViewVersionTracker
    }
}

/**
 * Internal, so only code in this module can build an Initializer; each call creates a new
 * InitializerImpl over the given dependencies.
 */
internal fun Initializer(dependencies: Initializer.Dependencies): Initializer = InitializerImpl(dependencies)
