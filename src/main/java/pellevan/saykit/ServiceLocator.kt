/*
 * Builds and holds the SDK's services as process-wide singletons that are created lazily, so each
 * one is constructed on its first `.value` read and reused after that. Most constructors receive
 * the shared `DependenciesImpl`, which is itself handed this object, so services reach their
 * collaborators through that container instead of being wired here. The `Application` is only
 * stored by `init`, which must run before anything reads `context` or `application`. `init` then
 * forces a few services to exist early and hands the rest of startup to the logic coroutine scope.
 * JSON handling that goes through the `gson` holder uses one `Gson` instance with the SDK's custom
 * type adapters.
 */
package pellevan.saykit

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pellevan.saykit.a.DependenciesImpl
import pellevan.saykit.common.AdjustWrapper
import pellevan.saykit.common.AdvertisingId
import pellevan.saykit.common.AmazonStorage
import pellevan.saykit.common.AnrTracker
import pellevan.saykit.common.AppInstanceIdTracker
import pellevan.saykit.common.AppKey
import pellevan.saykit.common.AppVersionWithSegment
import pellevan.saykit.common.ApplicationDirectories
import pellevan.saykit.common.Assets
import pellevan.saykit.common.BrotliConverter
import pellevan.saykit.common.ConnectionInfo
import pellevan.saykit.common.CoroutineContexts
import pellevan.saykit.common.CountryCode
import pellevan.saykit.common.CrashHandler
import pellevan.saykit.common.CrashTracker
import pellevan.saykit.common.CurrentSequence
import pellevan.saykit.common.CurrentSession
import pellevan.saykit.common.DeviceId
import pellevan.saykit.common.DeviceInfo
import pellevan.saykit.common.DisabledAdapters
import pellevan.saykit.common.EventsQueue
import pellevan.saykit.common.EventsTracker
import pellevan.saykit.common.ExitReasonTracker
import pellevan.saykit.common.ExperimentDeviceId
import pellevan.saykit.common.FileManager
import pellevan.saykit.common.FirstLaunchTime
import pellevan.saykit.common.FirstStart
import pellevan.saykit.common.GameActivity
import pellevan.saykit.common.GzipConverter
import pellevan.saykit.common.Initializer
import pellevan.saykit.common.InstallerInfoTracker
import pellevan.saykit.common.JsonParser
import pellevan.saykit.common.JwtParser
import pellevan.saykit.common.LastDataStorage
import pellevan.saykit.common.LocalConfig
import pellevan.saykit.common.ManifestParameters
import pellevan.saykit.common.MemoryInfo
import pellevan.saykit.common.MemoryTracker
import pellevan.saykit.common.NetworkClient
import pellevan.saykit.common.NotificationTracker
import pellevan.saykit.common.PlayerId
import pellevan.saykit.common.PowerTracker
import pellevan.saykit.common.PriorityChecker
import pellevan.saykit.common.RandomValue
import pellevan.saykit.common.RemoteConfigsCleaner
import pellevan.saykit.common.SdkInfo
import pellevan.saykit.common.SdkVersions
import pellevan.saykit.common.SdkVersionsTracker
import pellevan.saykit.common.SharedPreferencesFactory
import pellevan.saykit.common.SharedPreferencesNames
import pellevan.saykit.common.Storage
import pellevan.saykit.common.StorageFile
import pellevan.saykit.common.StoreDeepLinkFactory
import pellevan.saykit.common.StoreDeepLinkLauncher
import pellevan.saykit.common.ThrowableFormatter
import pellevan.saykit.common.TimeFromAppStart
import pellevan.saykit.common.UserId
import pellevan.saykit.common.WebViewVersionTracker
import pellevan.saykit.feature.ad.amazon.AdAmazonLoader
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
import pellevan.saykit.platform.AnrHandler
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
import pellevan.saykit.platform.Logger
import pellevan.saykit.platform.PowerHandler
import pellevan.saykit.ui.ExternalBrowser
import pellevan.saykit.util.gson.type.IntBoolean
import pellevan.saykit.util.gson.type.SecondsDuration
import pellevan.saykit.util.gson.type_adapter.IntBooleanTypeAdapter
import pellevan.saykit.util.gson.type_adapter.SayKitLanguageTypeAdapter
import pellevan.saykit.util.gson.type_adapter.SecondsDurationTypeAdapter
import pellevan.saypromo.SayPromo
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * As a Kotlin `object` there is one instance per class loader, so every holder below is shared.
 * Fields are typed `Lazy<T>` rather than delegated, so a reader gets the holder itself, and
 * construction happens only when something reads its `.value`.
 */
internal object ServiceLocator {
    /**
     * Built with `this` so the container can reach every holder declared here. The lambdas below
     * read `dependencies` when they run, so the first holder resolved that takes it also creates
     * the container.
     */
    val dependencies: DependenciesImpl by lazy { DependenciesImpl(this) }

    /**
     * Only reached through the three `sharedPreferences*` holders below, so it is built the first
     * time any one of them is read.
     */
    private val sharedPreferencesFactory: SharedPreferencesFactory by lazy { SharedPreferencesFactory(dependencies) }

    /**
     * Set once by `init`. `context` and `application` read it inside their lazy blocks, so reading
     * either before `init` throws `UninitializedPropertyAccessException`. A lazy block that throws
     * is not cached, so a later read after `init` still succeeds.
     */
    private lateinit var savedApplication: Application

    /**
     * Each holder uses Kotlin's default `lazy`, which is synchronized. When several threads read
     * `.value` at once, the block runs once and every reader gets the same instance. A constructor
     * that throws leaves the holder uninitialized, so the next read runs the block again.
     */
    val adAmazonManager: Lazy<AdAmazonManager> = lazy { AdAmazonManager(dependencies) }
    val adAmazonLoader: Lazy<AdAmazonLoader> = lazy { AdAmazonLoader() }
    val adBannerManager: Lazy<AdBannerManager> = lazy { AdBannerManager(dependencies) }
    val adInterstitialLoader: Lazy<AdInterstitialLoader> = lazy { AdInterstitialLoader(dependencies) }
    val adInterstitialLostTracker: Lazy<AdInterstitialLostTracker> = lazy { AdInterstitialLostTracker(dependencies) }
    val adRewardedLoader: Lazy<AdRewardedLoader> = lazy { AdRewardedLoader(dependencies) }
    val adBannerWebLoader: Lazy<AdBannerWebLoader> = lazy { AdBannerWebLoader(dependencies) }
    val adBannerNoFillTracker: Lazy<AdBannerNoFillTracker> = lazy { AdBannerNoFillTracker(dependencies) }
    val adBannerNativeLoader: Lazy<AdBannerNativeLoader> = lazy { AdBannerNativeLoader(dependencies) }
    val adjustWrapper: Lazy<AdjustWrapper> = lazy { AdjustWrapper(dependencies) }
    val amazonMessagingManager: Lazy<AmazonMessagingManager> = lazy { AmazonMessagingManager(dependencies) }
    val amazonStorage: Lazy<AmazonStorage> = lazy { AmazonStorage(dependencies) }
    val appEventsLoggerWrapper: Lazy<AppEventsLoggerWrapper> = lazy { AppEventsLoggerWrapper(dependencies) }
    val advertisingId: Lazy<AdvertisingId> = lazy { AdvertisingId(dependencies) }
    val anrHandler: Lazy<AnrHandler> = lazy { AnrHandler() }
    val anrTracker: Lazy<AnrTracker> = lazy { AnrTracker(dependencies) }
    val appInstanceIdTracker: Lazy<AppInstanceIdTracker> = lazy { AppInstanceIdTracker(dependencies) }
    val applicationMemoryHandler: Lazy<ApplicationMemoryHandler> = lazy { ApplicationMemoryHandler(dependencies) }
    val applicationMemoryTracker: Lazy<ApplicationMemoryTracker> = lazy { ApplicationMemoryTracker(dependencies) }
    val applicationStatus: Lazy<ApplicationStatus> = lazy { ApplicationStatus(dependencies) }
    val appKey: Lazy<AppKey> = lazy { AppKey(dependencies) }
    val appUpdateManager: Lazy<AppUpdateManager> = lazy { AppUpdateManager(dependencies) }
    val appUpdatePopup: Lazy<AppUpdatePopup> = lazy { AppUpdatePopup(dependencies) }
    val assets: Lazy<Assets> = lazy { Assets(dependencies) }
    val attributionJsonFactory: Lazy<AttributionJsonFactory> = lazy { AttributionJsonFactory(dependencies) }
    val attributionUrlFactory: Lazy<AttributionUrlFactory> = lazy { AttributionUrlFactory(dependencies) }
    val brotliConverter: Lazy<BrotliConverter> = lazy { BrotliConverter() }
    val chromeTabs: Lazy<ChromeTabs> = lazy { ChromeTabs(dependencies) }
    val connectionInfo: Lazy<ConnectionInfo> = lazy { ConnectionInfo(dependencies) }
    val consentManager: Lazy<ConsentManager> = lazy { ConsentManager(dependencies) }
    val consentMediation: Lazy<ConsentMediation> = lazy { ConsentMediation(dependencies) }
    val consentStorage: Lazy<ConsentStorage> = lazy { ConsentStorage(dependencies) }
    /**
     * `context` and `application` both return the same stored `Application`. This one is typed as
     * `Context`.
     */
    val context: Lazy<Context> = lazy { savedApplication }
    val crashHandler: Lazy<CrashHandler> = lazy { CrashHandler() }
    val crashTracker: Lazy<CrashTracker> = lazy { CrashTracker(dependencies) }
    val appVersionWithSegment: Lazy<AppVersionWithSegment> = lazy { AppVersionWithSegment(dependencies) }
    val applicationDirectories: Lazy<ApplicationDirectories> = lazy { ApplicationDirectories(dependencies) }
    /**
     * The logic, ui and work scopes below read `coroutineContexts.value`, so the first of those
     * scopes to be used also creates this holder.
     */
    val coroutineContexts: Lazy<CoroutineContexts> = lazy { CoroutineContexts() }
    /**
     * `CoroutineScope(...)` adds a `Job` when the context has none, so this scope gets its own
     * job. With no dispatcher in the context, coroutines launched on it run on
     * `Dispatchers.Default`.
     */
    val coroutineScopeGlobal: Lazy<CoroutineScope> = lazy { CoroutineScope(EmptyCoroutineContext) }
    /**
     * Uses the `logic` element of `CoroutineContexts`. `init` reads this holder on the caller's
     * thread to launch startup, so the scope and `coroutineContexts` both exist once the first
     * `init` call returns.
     */
    val coroutineScopeLogic: Lazy<CoroutineScope> = lazy { CoroutineScope(coroutineContexts.value.logic) }
    /**
     * Built the same way as the logic scope, but from the `ui` element. Unless that element
     * already carries a `Job`, the factory adds a fresh one, so cancelling this scope leaves the
     * logic and work scopes running.
     */
    val coroutineScopeUi: Lazy<CoroutineScope> = lazy { CoroutineScope(coroutineContexts.value.ui) }
    /**
     * Same construction again, from the `work` element, with a separate job unless the element
     * supplies one.
     */
    val coroutineScopeWork: Lazy<CoroutineScope> = lazy { CoroutineScope(coroutineContexts.value.work) }
    val countryCode: Lazy<CountryCode> = lazy { CountryCode(dependencies) }
    val currentSequence: Lazy<CurrentSequence> = lazy { CurrentSequence() }
    val currentSession: Lazy<CurrentSession> = lazy { CurrentSession(dependencies) }
    val currentViewManager: Lazy<CurrentViewManager> = lazy { CurrentViewManager(dependencies) }
    val deviceId: Lazy<DeviceId> = lazy { DeviceId(dependencies) }
    val deviceInfo: Lazy<DeviceInfo> = lazy { DeviceInfo(dependencies) }
    val disabledAdapters: Lazy<DisabledAdapters> = lazy { DisabledAdapters() }
    val eventsQueue: Lazy<EventsQueue> = lazy { EventsQueue(dependencies) }
    val eventsSender: Lazy<EventsSender> = lazy { EventsSender(dependencies) }
    val eventsTracker: Lazy<EventsTracker> = lazy { EventsTracker(dependencies) }
    val exitReasonInfo: Lazy<ExitReasonInfo> = lazy { ExitReasonInfo(dependencies) }
    val exitReasonTracker: Lazy<ExitReasonTracker> = lazy { ExitReasonTracker(dependencies) }
    val experimentDeviceId: Lazy<ExperimentDeviceId> = lazy { ExperimentDeviceId(dependencies) }
    val externalBrowser: Lazy<ExternalBrowser> = lazy { ExternalBrowser(dependencies) }
    val facebookSdkWrapper: Lazy<FacebookSdkWrapper> = lazy { FacebookSdkWrapper(dependencies) }
    val fileManager: Lazy<FileManager> = lazy { FileManager() }
    val firebaseAnalyticsWrapper: Lazy<FirebaseAnalyticsWrapper> = lazy { FirebaseAnalyticsWrapper(dependencies) }
    val firebaseCrashlyticsWrapper: Lazy<FirebaseCrashlyticsWrapper> = lazy { FirebaseCrashlyticsWrapper(dependencies) }
    val firebaseMessagingWrapper: Lazy<FirebaseMessagingWrapper> = lazy { FirebaseMessagingWrapper(dependencies) }
    val firstLaunchTime: Lazy<FirstLaunchTime> = lazy { FirstLaunchTime() }
    val firstStart: Lazy<FirstStart> = lazy { FirstStart(dependencies) }
    /**
     * Same stored instance as `context`, typed as `Application`.
     */
    val application: Lazy<Application> = lazy { savedApplication }
    val gameActivity: Lazy<GameActivity> = lazy { GameActivity() }
    val gameKiller: Lazy<GameKiller> = lazy { GameKiller(dependencies) }
    val googleConsentController: Lazy<GoogleConsentController> = lazy { GoogleConsentController(dependencies) }
    val googleConsentPopup: Lazy<GoogleConsentPopup> = lazy { GoogleConsentPopup(dependencies) }
    val googlePlaySubscriptions: Lazy<GooglePlaySubscriptions> = lazy { GooglePlaySubscriptions(dependencies) }
    /**
     * One `Gson` from `createGson`, handed to every reader of this holder, so the adapters
     * registered there apply wherever this instance parses or writes JSON.
     */
    val gson: Lazy<Gson> = lazy { createGson() }
    val gzipConverter: Lazy<GzipConverter> = lazy { GzipConverter() }
    val idGenerator: Lazy<IdGenerator> = lazy { IdGenerator() }
    val initializer: Lazy<Initializer> = lazy { Initializer(dependencies) }
    val installerInfo: Lazy<InstallerInfo> = lazy { InstallerInfo(dependencies) }
    val installerInfoTracker: Lazy<InstallerInfoTracker> = lazy { InstallerInfoTracker(dependencies) }
    val installReferrerLoader: Lazy<InstallReferrerLoader> = lazy { InstallReferrerLoader(dependencies) }
    val installReferrerManager: Lazy<InstallReferrerManager> = lazy { InstallReferrerManager(dependencies) }
    val jsonParser: Lazy<JsonParser> = lazy { JsonParser(dependencies) }
    val jwtParser: Lazy<JwtParser> = lazy { JwtParser(dependencies) }
    val languageManager: Lazy<LanguageManager> = lazy { LanguageManager(dependencies) }
    val lastDataStorage: Lazy<LastDataStorage> = lazy { LastDataStorage(dependencies) }
    val liveRequestsManager: Lazy<LiveRequestsManager> = lazy { LiveRequestsManager(dependencies) }
    val liveUpdatesCommandSender: Lazy<LiveUpdatesCommandSender> = lazy { LiveUpdatesCommandSender(dependencies) }
    val liveUpdatesHttpUrlFactory: Lazy<LiveUpdatesHttpUrlFactory> = lazy { LiveUpdatesHttpUrlFactory(dependencies) }
    val liveUpdatesInteractor: Lazy<LiveUpdatesInteractor> = lazy { LiveUpdatesInteractor(dependencies) }
    val liveUpdatesManager: Lazy<LiveUpdatesManager> = lazy { LiveUpdatesManager(dependencies) }
    val liveUpdatesRepository: Lazy<LiveUpdatesRepository> = lazy { LiveUpdatesRepository(dependencies) }
    val liveUpdatesTimer: Lazy<LiveUpdatesTimer> = lazy { LiveUpdatesTimer(dependencies) }
    val loaderPopup: Lazy<LoaderPopup> = lazy { LoaderPopup(dependencies) }
    val localConfig: Lazy<LocalConfig> = lazy { LocalConfig() }
    val localizationManager: Lazy<LocalizationManager> = lazy { LocalizationManager(dependencies) }
    val logger: Lazy<Logger> = lazy { Logger() }
    val manifestParameters: Lazy<ManifestParameters> = lazy { ManifestParameters(dependencies) }
    val md5Generator: Lazy<Md5Generator> = lazy { Md5Generator() }
    val memoryInfo: Lazy<MemoryInfo> = lazy { MemoryInfo(dependencies) }
    val memoryTracker: Lazy<MemoryTracker> = lazy { MemoryTracker(dependencies) }
    val migrationManager: Lazy<MigrationManager> = lazy { MigrationManager(dependencies) }
    val networkClient: Lazy<NetworkClient> = lazy { NetworkClient(dependencies) }
    val notificationTracker: Lazy<NotificationTracker> = lazy { NotificationTracker(dependencies) }
    val playerId: Lazy<PlayerId> = lazy { PlayerId(dependencies) }
    val playerPrefs: Lazy<PlayerPrefs> = lazy { PlayerPrefs(dependencies) }
    val playingTimeManager: Lazy<PlayingTimeManager> = lazy { PlayingTimeManager(dependencies) }
    val powerHandler: Lazy<PowerHandler> = lazy { PowerHandler(dependencies) }
    val powerTracker: Lazy<PowerTracker> = lazy { PowerTracker(dependencies) }
    val priorityChecker: Lazy<PriorityChecker> = lazy { PriorityChecker() }
    val purchaseChecker: Lazy<PurchaseChecker> = lazy { PurchaseChecker(dependencies) }
    val randomValue: Lazy<RandomValue> = lazy { RandomValue() }
    val rateAppManager: Lazy<RateAppManager> = lazy { RateAppManager(dependencies) }
    val rateAppPopup: Lazy<RateAppPopup> = lazy { RateAppPopup(dependencies) }
    val sayPromo: Lazy<SayPromo> = lazy { SayPromo(dependencies) }
    val remoteConfigJsonFactory: Lazy<RemoteConfigJsonFactory> = lazy { RemoteConfigJsonFactory(dependencies) }
    val remoteConfigManager: Lazy<RemoteConfigManager> = lazy { RemoteConfigManager(dependencies) }
    val remoteConfigUrlFactory: Lazy<RemoteConfigUrlFactory> = lazy { RemoteConfigUrlFactory(dependencies) }
    val remoteConfigsCleaner: Lazy<RemoteConfigsCleaner> = lazy { RemoteConfigsCleaner(dependencies) }
    val sayCatalogue: Lazy<SayCatalogue> = lazy { SayCatalogue(dependencies) }
    val sayCatalogueHttpUrlFactory: Lazy<SayCatalogueHttpUrlFactory> = lazy { SayCatalogueHttpUrlFactory(dependencies) }
    val sayCatalogueManager: Lazy<SayCatalogueManager> = lazy { SayCatalogueManager(dependencies) }
    val sdkInfo: Lazy<SdkInfo> = lazy { SdkInfo(dependencies) }
    val sdkVersions: Lazy<SdkVersions> = lazy { SdkVersions() }
    val sdkVersionsTracker: Lazy<SdkVersionsTracker> = lazy { SdkVersionsTracker(dependencies) }
    /**
     * Each of the three preference holders calls a different factory method on the one private
     * `sharedPreferencesFactory`. The resulting `SharedPreferences` is cached in its own holder
     * after the first read.
     */
    val sharedPreferencesDefault: Lazy<SharedPreferences> = lazy { sharedPreferencesFactory.createDefault() }
    val sharedPreferencesNames: Lazy<SharedPreferencesNames> = lazy { SharedPreferencesNames(dependencies) }
    /**
     * Same factory instance as `sharedPreferencesDefault`, but through `createSayKit`. It has its
     * own holder, so its creation does not depend on the default preferences having been read.
     */
    val sharedPreferencesSayKit: Lazy<SharedPreferences> = lazy { sharedPreferencesFactory.createSayKit() }
    /**
     * Through `createUnity` on the same factory. Reading any of the three holders first builds the
     * factory, and the other two reuse it.
     */
    val sharedPreferencesUnity: Lazy<SharedPreferences> = lazy { sharedPreferencesFactory.createUnity() }
    val storage: Lazy<Storage> = lazy { Storage(dependencies) }
    val storageFile: Lazy<StorageFile> = lazy { StorageFile(dependencies) }
    val storeDeepLinkFactory: Lazy<StoreDeepLinkFactory> = lazy { StoreDeepLinkFactory(dependencies) }
    val storeDeepLinkLauncher: Lazy<StoreDeepLinkLauncher> = lazy { StoreDeepLinkLauncher(dependencies) }
    val supportPage: Lazy<SupportPage> = lazy { SupportPage(dependencies) }
    val supportPageJsonFactory: Lazy<SupportPageJsonFactory> = lazy { SupportPageJsonFactory(dependencies) }
    val supportPageUrlFactory: Lazy<SupportPageUrlFactory> = lazy { SupportPageUrlFactory(dependencies) }
    val throwableFormatter: Lazy<ThrowableFormatter> = lazy { ThrowableFormatter() }
    val tikTokSdk: Lazy<TikTokSdk> = lazy { TikTokSdk(dependencies) }
    val timeFromAppStart: Lazy<TimeFromAppStart> = lazy { TimeFromAppStart(dependencies) }
    val userId: Lazy<UserId> = lazy { UserId(dependencies) }
    val unityConsentController: Lazy<UnityConsentController> = lazy { UnityConsentController(dependencies) }
    val unityConsentPopup: Lazy<UnityConsentPopup> = lazy { UnityConsentPopup(dependencies) }
    val webViewVersionTracker: Lazy<WebViewVersionTracker> = lazy { WebViewVersionTracker(dependencies) }
    val appInfo: Lazy<AppInfo> = lazy { AppInfo(dependencies) }
    val advertisingClient: Lazy<AdvertisingClient> = lazy { AdvertisingClient(dependencies) }
    val advertisingIdManager: Lazy<AdvertisingIdManager> = lazy { AdvertisingIdManager(dependencies) }
    val currentDateTime: Lazy<CurrentDateTime> = lazy { CurrentDateTime(dependencies) }
    val currentDuration: Lazy<CurrentDuration> = lazy { CurrentDuration() }
    val dateTimeFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter() }
    val deviceIdManager: Lazy<DeviceIdManager> = lazy { DeviceIdManager(dependencies) }
    val sharedJsonManager: Lazy<JsonManager> = lazy { JsonManager(dependencies) }
    val settingsProperty: Lazy<SettingsProperty> = lazy { SettingsProperty(dependencies) }
    val systemInfo: Lazy<SystemInfo> = lazy { SystemInfo(dependencies) }
    val timeDiffer: Lazy<TimeDiffer> = lazy { TimeDiffer(dependencies) }

    /**
     * Runs once, from the `gson` holder. The builder starts from Gson's defaults and adds only the
     * three adapters below. Any other type is handled by Gson's reflection-based conversion.
     */
    private fun createGson(): Gson {
        val builder = GsonBuilder()

        // `registerTypeAdapter` binds an adapter to this exact class, not to its subclasses. A
        // field declared as `IntBoolean` is read and written through `IntBooleanTypeAdapter`
        // instead of by reflection.
        builder.registerTypeAdapter(IntBoolean::class.java, IntBooleanTypeAdapter())
        // `SayKitLanguage` sits in this package, so it needs no import. Its values pass through
        // `SayKitLanguageTypeAdapter` in both directions.
        builder.registerTypeAdapter(SayKitLanguage::class.java, SayKitLanguageTypeAdapter())
        // Fields declared as `SecondsDuration` go through `SecondsDurationTypeAdapter` in the same
        // way.
        builder.registerTypeAdapter(SecondsDuration::class.java, SecondsDurationTypeAdapter())
        // `create` runs after all three registrations. Anything registered on the builder
        // afterwards would not reach the returned instance.
        return builder.create()
    }

    private var isFirstLaunch = true

    // Only the first call has any effect.
    @Synchronized
    fun init(application: Application) {
        // A repeat call returns before touching `savedApplication`. The `Application` from the
        // first call is therefore the one that `context` and `application` hand out for the rest
        // of the process.
        if (!isFirstLaunch) return
        // Cleared before any startup step runs. If a later step in this call throws, later calls
        // still return at once, and startup is not retried.
        isFirstLaunch = false

        // Assigned before the forced reads below and before the launch. Any holder built from here
        // on can then read `context` or `application` without hitting the unset `lateinit`.
        savedApplication = application

        // Reading `.value` only forces construction, and the result is discarded. This holder is
        // built on the calling thread, first among the services, ahead of the asynchronous
        // startup.
        timeFromAppStart.value
        // Also built on the calling thread, before `applicationStatus.init()` runs and before the
        // logic scope starts any work.
        firebaseCrashlyticsWrapper.value
        // The one service whose own `init` is called directly here, on the caller's thread. It
        // finishes before the rest of startup is launched.
        applicationStatus.value.init()
        // The remaining startup runs on the logic scope. `init` returns without waiting for it, so
        // code after `init` must not assume `Initializer.initFromAppStart` has finished. An uncaught failure
        // inside it cancels `coroutineScopeLogic`, and with it every other coroutine launched
        // there.
        coroutineScopeLogic.value.launch {
            // `initializer` is read inside the coroutine, so the `Initializer` itself is
            // constructed on the logic scope, not on the thread that called `init`.
            initializer.value.initFromAppStart()
        }
    }
}
