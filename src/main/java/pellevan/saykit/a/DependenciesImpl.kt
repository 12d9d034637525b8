/*
 * Every locator entry named below is read once, when this object is built, and kept as a property
 * delegate, so each of those entries must already be set on the locator by then. Each later read
 * of a member calls that delegate's getValue, so the value comes from the entry at the time of the
 * read. A component such as InitializerImpl takes this object as its own Dependencies type and
 * forwards to it with by, so its reads land here: its eventsTracker is the eventsTracker member
 * below. When several implemented Dependencies interfaces declare the same name, the one member
 * here satisfies all of them.
 */
package pellevan.saykit.a

import pellevan.saykit.ServiceLocator
import pellevan.saykit.common.AdjustWrapper
import pellevan.saykit.common.AdvertisingId
import pellevan.saykit.common.AmazonStorage
import pellevan.saykit.common.AnrTracker
import pellevan.saykit.common.AppInstanceIdTracker
import pellevan.saykit.common.AppKey
import pellevan.saykit.common.AppVersionWithSegment
import pellevan.saykit.common.ApplicationDirectories
import pellevan.saykit.common.Assets
import pellevan.saykit.common.ConnectionInfo
import pellevan.saykit.common.CountryCode
import pellevan.saykit.common.CrashTracker
import pellevan.saykit.common.CurrentSession
import pellevan.saykit.common.DeviceId
import pellevan.saykit.common.DeviceInfo
import pellevan.saykit.common.EventsQueue
import pellevan.saykit.common.EventsTracker
import pellevan.saykit.common.ExitReasonTracker
import pellevan.saykit.common.ExperimentDeviceId
import pellevan.saykit.common.FirstStart
import pellevan.saykit.common.Initializer
import pellevan.saykit.common.InstallerInfoTracker
import pellevan.saykit.common.JsonParser
import pellevan.saykit.common.JwtParser
import pellevan.saykit.common.LastDataStorage
import pellevan.saykit.common.ManifestParameters
import pellevan.saykit.common.MemoryInfo
import pellevan.saykit.common.MemoryTracker
import pellevan.saykit.common.NetworkClient
import pellevan.saykit.common.NotificationTracker
import pellevan.saykit.common.PlayerId
import pellevan.saykit.common.PowerTracker
import pellevan.saykit.common.RemoteConfigsCleaner
import pellevan.saykit.common.SdkInfo
import pellevan.saykit.common.SdkVersionsTracker
import pellevan.saykit.common.SharedPreferencesFactory
import pellevan.saykit.common.SharedPreferencesNames
import pellevan.saykit.common.Storage
import pellevan.saykit.common.StorageFile
import pellevan.saykit.common.StoreDeepLinkFactory
import pellevan.saykit.common.StoreDeepLinkLauncher
import pellevan.saykit.common.TimeFromAppStart
import pellevan.saykit.common.UserId
import pellevan.saykit.common.WebViewVersionTracker
import pellevan.saykit.feature.ad.amazon.AdAmazonManager
import pellevan.saykit.feature.ad.banner.AdBannerManager
import pellevan.saykit.feature.ad.banner.AdBannerNoFillTracker
import pellevan.saykit.feature.ad.banner.native_.AdBannerNativeLoader
import pellevan.saykit.feature.ad.banner.web.AdBannerWebLoader
import pellevan.saykit.feature.ad.intersitial.AdInterstitialLoader
import pellevan.saykit.feature.ad.intersitial.AdInterstitialLostTracker
import pellevan.saykit.feature.ad.rewarded.AdRewardedLoader
import pellevan.saykit.feature.app_update.AppUpdateManager
import pellevan.saykit.feature.app_update.AppUpdatePopup
import pellevan.saykit.feature.application.memory.ApplicationMemoryHandler
import pellevan.saykit.feature.application.memory.ApplicationMemoryTracker
import pellevan.saykit.feature.attribution.AttributionJsonFactory
import pellevan.saykit.feature.attribution.AttributionUrlFactory
import pellevan.saykit.feature.chrome_tabs.ChromeTabs
import pellevan.saykit.feature.consent.ConsentManager
import pellevan.saykit.feature.consent.ConsentMediation
import pellevan.saykit.feature.consent.ConsentStorage
import pellevan.saykit.feature.consent.google.GoogleConsentController
import pellevan.saykit.feature.consent.google.GoogleConsentPopup
import pellevan.saykit.feature.consent.unity.UnityConsentController
import pellevan.saykit.feature.consent.unity.UnityConsentPopup
import pellevan.saykit.feature.google_play_subscriptions.GooglePlaySubscriptions
import pellevan.saykit.feature.install_referrer.InstallReferrerLoader
import pellevan.saykit.feature.install_referrer.InstallReferrerManager
import pellevan.saykit.feature.language.LanguageManager
import pellevan.saykit.feature.live_requests.LiveRequestsManager
import pellevan.saykit.feature.live_updates.LiveUpdatesCommandSender
import pellevan.saykit.feature.live_updates.LiveUpdatesHttpUrlFactory
import pellevan.saykit.feature.live_updates.LiveUpdatesInteractor
import pellevan.saykit.feature.live_updates.LiveUpdatesManager
import pellevan.saykit.feature.live_updates.LiveUpdatesRepository
import pellevan.saykit.feature.live_updates.LiveUpdatesTimer
import pellevan.saykit.feature.loader.LoaderPopup
import pellevan.saykit.feature.localization.LocalizationManager
import pellevan.saykit.feature.player_prefs.PlayerPrefs
import pellevan.saykit.feature.playing_time.PlayingTimeManager
import pellevan.saykit.feature.purchase.checker.PurchaseChecker
import pellevan.saykit.feature.rate_app.RateAppManager
import pellevan.saykit.feature.rate_app.RateAppPopup
import pellevan.saykit.feature.remote_config.RemoteConfigJsonFactory
import pellevan.saykit.feature.remote_config.RemoteConfigManager
import pellevan.saykit.feature.remote_config.RemoteConfigUrlFactory
import pellevan.saykit.feature.say_catalogue.SayCatalogue
import pellevan.saykit.feature.say_catalogue.SayCatalogueHttpUrlFactory
import pellevan.saykit.feature.say_catalogue.SayCatalogueManager
import pellevan.saykit.feature.support_page.SupportPage
import pellevan.saykit.feature.support_page.SupportPageJsonFactory
import pellevan.saykit.feature.support_page.SupportPageUrlFactory
import pellevan.saykit.feature.tiktok.TikTokSdk
import pellevan.saykit.manager.CurrentViewManager
import pellevan.saykit.manager.MigrationManager
import pellevan.saykit.platform.AmazonMessagingManager
import pellevan.saykit.platform.AppEventsLoggerWrapper
import pellevan.saykit.platform.ApplicationStatus
import pellevan.saykit.platform.EventsSender
import pellevan.saykit.platform.ExitReasonInfo
import pellevan.saykit.platform.FacebookSdkWrapper
import pellevan.saykit.platform.FirebaseAnalyticsWrapper
import pellevan.saykit.platform.FirebaseCrashlyticsWrapper
import pellevan.saykit.platform.FirebaseMessagingWrapper
import pellevan.saykit.platform.GameKiller
import pellevan.saykit.platform.InstallerInfo
import pellevan.saykit.platform.PowerHandler
import pellevan.saykit.ui.ExternalBrowser
import pellevan.saypromo.SayPromo
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * The one `dependencies` object that every component of ServiceLocator is built with. It implements
 * each component's Dependencies, and each member reads the locator's entry of the same name, so all
 * components share the locator's instances.
 */
internal class DependenciesImpl(locator: ServiceLocator) :
    AdAmazonManager.Dependencies,
    AdBannerManager.Dependencies,
    AdBannerNativeLoader.Dependencies,
    AdBannerNoFillTracker.Dependencies,
    AdBannerWebLoader.Dependencies,
    AdInterstitialLoader.Dependencies,
    AdInterstitialLostTracker.Dependencies,
    AdRewardedLoader.Dependencies,
    AdjustWrapper.Dependencies,
    AdvertisingClient.Dependencies,
    AdvertisingId.Dependencies,
    AdvertisingIdManager.Dependencies,
    AmazonMessagingManager.Dependencies,
    AmazonStorage.Dependencies,
    AnrTracker.Dependencies,
    AppEventsLoggerWrapper.Dependencies,
    AppInfo.Dependencies,
    AppInstanceIdTracker.Dependencies,
    AppKey.Dependencies,
    AppUpdateManager.Dependencies,
    AppUpdatePopup.Dependencies,
    AppVersionWithSegment.Dependencies,
    ApplicationDirectories.Dependencies,
    ApplicationMemoryHandler.Dependencies,
    ApplicationMemoryTracker.Dependencies,
    ApplicationStatus.Dependencies,
    Assets.Dependencies,
    AttributionJsonFactory.Dependencies,
    AttributionUrlFactory.Dependencies,
    ChromeTabs.Dependencies,
    ConnectionInfo.Dependencies,
    ConsentManager.Dependencies,
    ConsentMediation.Dependencies,
    ConsentStorage.Dependencies,
    CountryCode.Dependencies,
    CrashTracker.Dependencies,
    CurrentDateTime.Dependencies,
    CurrentSession.Dependencies,
    CurrentViewManager.Dependencies,
    DeviceId.Dependencies,
    DeviceIdManager.Dependencies,
    DeviceInfo.Dependencies,
    EventsQueue.Dependencies,
    EventsSender.Dependencies,
    EventsTracker.Dependencies,
    ExitReasonInfo.Dependencies,
    ExitReasonTracker.Dependencies,
    ExperimentDeviceId.Dependencies,
    ExternalBrowser.Dependencies,
    FacebookSdkWrapper.Dependencies,
    FirebaseAnalyticsWrapper.Dependencies,
    FirebaseCrashlyticsWrapper.Dependencies,
    FirebaseMessagingWrapper.Dependencies,
    FirstStart.Dependencies,
    GameKiller.Dependencies,
    GoogleConsentController.Dependencies,
    GoogleConsentPopup.Dependencies,
    GooglePlaySubscriptions.Dependencies,
    Initializer.Dependencies,
    InstallReferrerLoader.Dependencies,
    InstallReferrerManager.Dependencies,
    InstallerInfo.Dependencies,
    InstallerInfoTracker.Dependencies,
    JsonManager.Dependencies,
    JsonParser.Dependencies,
    JwtParser.Dependencies,
    LanguageManager.Dependencies,
    LastDataStorage.Dependencies,
    LiveRequestsManager.Dependencies,
    LiveUpdatesCommandSender.Dependencies,
    LiveUpdatesHttpUrlFactory.Dependencies,
    LiveUpdatesInteractor.Dependencies,
    LiveUpdatesManager.Dependencies,
    LiveUpdatesRepository.Dependencies,
    LiveUpdatesTimer.Dependencies,
    LoaderPopup.Dependencies,
    LocalizationManager.Dependencies,
    ManifestParameters.Dependencies,
    MemoryInfo.Dependencies,
    MemoryTracker.Dependencies,
    MigrationManager.Dependencies,
    NetworkClient.Dependencies,
    NotificationTracker.Dependencies,
    PlayerId.Dependencies,
    PlayerPrefs.Dependencies,
    PlayingTimeManager.Dependencies,
    PowerHandler.Dependencies,
    PowerTracker.Dependencies,
    PurchaseChecker.Dependencies,
    RateAppManager.Dependencies,
    RateAppPopup.Dependencies,
    RemoteConfigJsonFactory.Dependencies,
    RemoteConfigManager.Dependencies,
    RemoteConfigUrlFactory.Dependencies,
    RemoteConfigsCleaner.Dependencies,
    SayCatalogue.Dependencies,
    SayCatalogueHttpUrlFactory.Dependencies,
    SayCatalogueManager.Dependencies,
    SayPromo.Dependencies,
    SdkInfo.Dependencies,
    SdkVersionsTracker.Dependencies,
    SettingsProperty.Dependencies,
    SharedPreferencesFactory.Dependencies,
    SharedPreferencesNames.Dependencies,
    Storage.Dependencies,
    StorageFile.Dependencies,
    StoreDeepLinkFactory.Dependencies,
    StoreDeepLinkLauncher.Dependencies,
    SupportPage.Dependencies,
    SupportPageJsonFactory.Dependencies,
    SupportPageUrlFactory.Dependencies,
    SystemInfo.Dependencies,
    TikTokSdk.Dependencies,
    TimeDiffer.Dependencies,
    TimeFromAppStart.Dependencies,
    UnityConsentController.Dependencies,
    UnityConsentPopup.Dependencies,
    UserId.Dependencies,
    WebViewVersionTracker.Dependencies {
    // Each member's type is inferred from its delegate's getValue. It must be a subtype of the
    // type that every implemented Dependencies interface gives that name. The class is not
    // abstract, so a type mismatch, or a declared name with no member here, stops it compiling.
    // Dependencies interfaces that declare nothing, such as AdjustWrapper's, need no member.
    override val advertisingId by locator.advertisingId
    override val amazonStorage by locator.amazonStorage
    override val appEventsLoggerWrapper by locator.appEventsLoggerWrapper
    override val appInfo by locator.appInfo
    override val appInstanceIdTracker by locator.appInstanceIdTracker
    override val appKey by locator.appKey
    override val appUpdateManager by locator.appUpdateManager
    override val application by locator.application
    // initFromAppStart calls init on this tracker first and on liveUpdatesManager second, and only
    // after both does it report APP_STARTED. If either call throws, that state is never reported.
    override val applicationMemoryHandler by locator.applicationMemoryHandler
    override val applicationMemoryTracker by locator.applicationMemoryTracker
    // GameActivityImpl reads the locator's applicationStatus entry directly rather than through
    // this member, so both paths reach the same entry.
    override val applicationStatus by locator.applicationStatus
    override val consentManager by locator.consentManager
    override val context by locator.context
    // logic is Dispatchers.Default limited to a parallelism of 1, so code dispatched there never
    // runs two pieces at once. ui is Dispatchers.Main and needs a main dispatcher to be present.
    // work is Dispatchers.IO, for blocking calls.
    override val coroutineContexts by locator.coroutineContexts
    // EventsQueue launches each immediate send on this scope. SayKit.init launches the game start
    // on the locator's same entry directly, so both run under whatever dispatcher this scope
    // carries.
    override val coroutineScopeLogic by locator.coroutineScopeLogic
    override val crashTracker by locator.crashTracker
    override val currentDateTime by locator.currentDateTime
    override val currentDuration by locator.currentDuration
    // A CurrentSession object draws its UUID once, when it is made. Readers therefore share one
    // session id as long as the entry yields one object; a second CurrentSession object would
    // carry a new id.
    override val currentSession by locator.currentSession
    override val deviceInfo by locator.deviceInfo
    // EventsQueue inserts a priority event at the index equal to the number of priority events
    // already queued. With the queue [P1, N1], a new priority event P2 goes in at index 1, giving
    // [P1, P2, N1], while a new normal event N2 is appended to the end.
    override val eventsQueue by locator.eventsQueue
    // EventsQueue passes a copy of its whole queue to this sender as one batch. It removes those
    // events only when send returns true, so on false they stay queued for the next immediate
    // event. Its mutex lets only one send run at a time, and events tracked during a send wait for
    // a later send.
    override val eventsSender by locator.eventsSender
    // The game start tracks sk_init through this member as an immediate, priority event. It
    // carries the call's duration and the time since app start, each in whole milliseconds
    // converted to Int, plus the environment params string.
    override val eventsTracker by locator.eventsTracker
    override val exitReasonTracker by locator.exitReasonTracker
    override val facebookSdkWrapper by locator.facebookSdkWrapper
    override val firebaseAnalyticsWrapper by locator.firebaseAnalyticsWrapper
    override val firebaseCrashlyticsWrapper by locator.firebaseCrashlyticsWrapper
    override val gson by locator.gson
    override val installReferrerManager by locator.installReferrerManager
    override val installerInfoTracker by locator.installerInfoTracker
    override val languageManager by locator.languageManager
    override val lastDataStorage by locator.lastDataStorage
    override val liveUpdatesCommandSender by locator.liveUpdatesCommandSender
    override val liveUpdatesHttpUrlFactory by locator.liveUpdatesHttpUrlFactory
    override val liveUpdatesInteractor by locator.liveUpdatesInteractor
    // initFromAppStart starts this manager right after the memory tracker, so live updates start
    // at app start whether or not the game ever calls SayKit.init.
    override val liveUpdatesManager by locator.liveUpdatesManager
    override val liveUpdatesRepository by locator.liveUpdatesRepository
    override val liveUpdatesTimer by locator.liveUpdatesTimer
    override val localConfig by locator.localConfig
    // InitializerImpl logs each state change here before it stores the new state and tells the
    // callback.
    override val logger by locator.logger
    override val manifestParameters by locator.manifestParameters
    override val memoryInfo by locator.memoryInfo
    override val migrationManager by locator.migrationManager
    override val networkClient by locator.networkClient
    override val notificationTracker by locator.notificationTracker
    override val playerPrefs by locator.playerPrefs
    override val powerTracker by locator.powerTracker
    override val remoteConfigManager by locator.remoteConfigManager
    override val sayCatalogueManager by locator.sayCatalogueManager
    override val sdkInfo by locator.sdkInfo
    override val sdkVersions by locator.sdkVersions
    override val sdkVersionsTracker by locator.sdkVersionsTracker
    override val sharedPreferencesNames by locator.sharedPreferencesNames
    override val sharedPreferencesSayKit by locator.sharedPreferencesSayKit
    override val storage by locator.storage
    override val tikTokSdk by locator.tikTokSdk
    override val timeDiffer by locator.timeDiffer
    // InitializerImpl reads its value as a Duration and sends inWholeMilliseconds converted to
    // Int. For example, 90 seconds becomes 90000. Past Int's maximum of 2147483647 ms, about 24.8
    // days, the conversion wraps around.
    override val timeFromAppStart by locator.timeFromAppStart
    override val userId by locator.userId
    override val webViewVersionTracker by locator.webViewVersionTracker
}
