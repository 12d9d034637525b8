/*
 * Builds and caches one shared object that creates the promo SDK's components on demand and hands
 * itself to each one as its dependency source. The factory function returns an anonymous object
 * that implements the public locator interface and many `Dependencies` interfaces at once, so
 * every component built with `this` can reach every other component through the same instance.
 * Each component is held in a `lazy` property, so it is built on first read and the same instance
 * is reused after that. The HTTP client gets a Cronet transport only when a provider, engine and
 * interceptor can all be created in turn. A file-level variable holds the single locator, and the
 * two synchronized getters create it on first call.
 */
package pellevan.saypromo

import android.content.Context

import com.google.net.cronet.okhttptransport.CronetInterceptor

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

import pellevan.saypromo.ad.AdController
import pellevan.saypromo.common.AdLoader
import pellevan.saypromo.common.AdResponseMapper
import pellevan.saypromo.common.ApiVersion
import pellevan.saypromo.common.CacheDirectories
import pellevan.saypromo.common.CoroutineContexts
import pellevan.saypromo.common.DebugFlag
import pellevan.saypromo.common.DeviceAudioInfo
import pellevan.saypromo.common.DeviceInfo
import pellevan.saypromo.common.EventsEngine
import pellevan.saypromo.common.FreeSpaceChecker
import pellevan.saypromo.common.GzipDecompressor
import pellevan.saypromo.common.JsParamsParser
import pellevan.saypromo.common.LinkMapper
import pellevan.saypromo.common.SdkVersion
import pellevan.saypromo.common.TemplateCacheLoader
import pellevan.saypromo.common.TokenLoader
import pellevan.saypromo.common.ZipExtractor
import pellevan.saypromo.manager.AdScreenDataManager
import pellevan.saypromo.manager.CreativePackageManager
import pellevan.saypromo.manager.DownloadManager
import pellevan.saypromo.manager.EventsManager
import pellevan.saypromo.manager.FilesManager
import pellevan.saypromo.manager.JsonManager
import pellevan.saypromo.manager.UrlManager
import pellevan.saypromo.platform.AvailableStorageMemory
import pellevan.saypromo.platform.NetworkClient
import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.Base64Manager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager as SharedJsonManager
import pellevan.shared.ok_http.CronetProviders
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo
import pellevan.shared.util.DefaultCoroutineScope
import pellevan.shared.util.timeouts

/**
 * The promo part's components, each built once on first read.
 */
internal interface SayPromoServiceLocator {
    val adLoader: AdLoader
    val adResponseMapper: AdResponseMapper
    val adScreenDataManager: AdScreenDataManager
    val apiVersion: ApiVersion
    val availableStorageMemory: AvailableStorageMemory
    val base64Manager: Base64Manager
    val cacheDirectories: CacheDirectories
    val coroutineContexts: CoroutineContexts
    val coroutineScope: CoroutineScope
    val creativePackageManager: CreativePackageManager
    val debugFlag: DebugFlag
    val deviceInfo: DeviceInfo
    val deviceAudioInfo: DeviceAudioInfo
    val downloadManager: DownloadManager
    val eventsEngine: EventsEngine
    val eventsManager: EventsManager
    val filesManager: FilesManager
    val freeSpaceChecker: FreeSpaceChecker
    val gzipDecompressor: GzipDecompressor
    val jsParamsParser: JsParamsParser
    val linkMapper: LinkMapper
    val jsonManager: JsonManager
    val networkClient: NetworkClient
    val okHttpClient: OkHttpClient
    val sayPromo: SayPromo
    val sdkVersion: SdkVersion
    val templateCacheLoader: TemplateCacheLoader
    val tokenLoader: TokenLoader
    val urlManager: UrlManager
    val zipExtractor: ZipExtractor

    /**
     * Returns a view that the ad controller reads its dependencies from, so that controller shares
     * the same lazily built components as the rest of the locator.
     */
    fun createAdControllerDependencies(): AdController.Dependencies
}

/**
 * The `SayPromo.Dependencies` members are forwarded to `dependencies` by delegation, and the
 * object implements every other listed interface itself. Calling this function directly builds a
 * new locator each time, separate from the cached one.
 */
internal fun SayPromoServiceLocator(dependencies: SayPromo.Dependencies): SayPromoServiceLocator =
    object
        :       SayPromoServiceLocator,
                AdController.Dependencies,
                AdLoader.Dependencies,
                AdResponseMapper.Dependencies,
                AdScreenDataManager.Dependencies,
                AdvertisingClient.Dependencies,
                AdvertisingIdManager.Dependencies,
                AppInfo.Dependencies,
                CacheDirectories.Dependencies,
                CreativePackageManager.Dependencies,
                CurrentDateTime.Dependencies,
                DeviceIdManager.Dependencies,
                DeviceInfo.Dependencies,
                DeviceAudioInfo.Dependencies,
                DownloadManager.Dependencies,
                EventsEngine.Dependencies,
                EventsManager.Dependencies,
                FilesManager.Dependencies,
                FreeSpaceChecker.Dependencies,
                JsonManager.Dependencies,
                NetworkClient.Dependencies,
                SayPromo.Dependencies by dependencies,
                SayPromoDependencies,
                SettingsProperty.Dependencies,
                SharedJsonManager.Dependencies,
                SystemInfo.Dependencies,
                TemplateCacheLoader.Dependencies,
                TimeDiffer.Dependencies,
                TokenLoader.Dependencies,
                UrlManager.Dependencies {

        // Kotlin's default `lazy` is synchronized, so two threads reading a property at the same
        // moment still get one instance. Passing `this` into a constructor means a cycle between
        // components would only fail when one of them is first read.
        override val adLoader by lazy { AdLoader(this) }
        override val adResponseMapper by lazy { AdResponseMapper(this) }
        override val adScreenDataManager by lazy { AdScreenDataManager(this) }
        override val apiVersion by lazy { ApiVersion() }
        override val availableStorageMemory by lazy { AvailableStorageMemory() }
        override val base64Manager by lazy { Base64Manager() }
        override val cacheDirectories by lazy { CacheDirectories(this) }
        // Main and IO dispatchers are grouped so components can choose a thread for UI work and
        // for blocking work.
        override val coroutineContexts by lazy { createCoroutineContexts() }
        override val coroutineScope by lazy { DefaultCoroutineScope() }
        override val creativePackageManager by lazy { CreativePackageManager(this) }
        override val debugFlag by lazy { DebugFlag() }
        override val deviceInfo by lazy { DeviceInfo(this) }
        override val deviceAudioInfo by lazy { DeviceAudioInfo(this) }
        override val downloadManager by lazy { DownloadManager(this) }
        override val eventsEngine by lazy { EventsEngine(this) }
        override val eventsManager by lazy { EventsManager(this) }
        override val filesManager by lazy { FilesManager(this) }
        override val freeSpaceChecker by lazy { FreeSpaceChecker(this) }
        override val gzipDecompressor by lazy { GzipDecompressor() }
        override val jsParamsParser by lazy { JsParamsParser() }
        override val linkMapper by lazy { LinkMapper() }
        override val jsonManager by lazy { JsonManager(this) }
        override val networkClient by lazy { NetworkClient(this) }
        // Building this client is the first thing that reads the Cronet chain below, so no
        // provider or engine is created until then.
        override val okHttpClient by lazy { createOkHttpClient() }
        override val sayPromo by lazy { SayPromo(this) }
        override val sdkVersion by lazy { SdkVersion() }
        override val templateCacheLoader by lazy { TemplateCacheLoader(this) }
        override val tokenLoader by lazy { TokenLoader(this) }
        override val urlManager by lazy { UrlManager(this) }
        override val zipExtractor by lazy { ZipExtractor() }

        private fun createCoroutineContexts() =
            CoroutineContexts(
                main = Dispatchers.Main,
                io = Dispatchers.IO,
            )

        // Cronet transport is added only when an engine could be created
        private fun createOkHttpClient(): OkHttpClient =
            OkHttpClient.Builder()
                .timeouts(timeout = 40.seconds)
                .retryOnConnectionFailure(false)
                .let { builder ->
                    if (cronetInterceptor != null) builder.addInterceptor(cronetInterceptor!!)
                    else builder
                }
                .build()

        // The chain of lazies means provider lookup, engine build and interceptor creation each
        // run at most once. A null result at any step makes every later step null.
        private val cronetProviders by lazy { CronetProviders(context) }
        private val cronetProvider by lazy { cronetProviders.get() }
        private val cronetEngine by lazy { createCronetEngine(cronetProvider) }
        private val cronetInterceptor by lazy { createCronetInterceptor(cronetEngine) }

        // A null provider gives a null engine without calling any builder.
        private fun createCronetEngine(cronetProvider: CronetProvider?): CronetEngine? =
            cronetProvider?.let {
                // QUIC hints for the listed hosts on port 443 let the engine try QUIC on its first
                // connection to them. The Cronet disk and memory cache is turned off with a size
                // of 0, so responses are not cached by Cronet.
                it.createBuilder()
                    .addQuicHint("api.adserver.example", 443, 443)
                    .addQuicHint("cdn.example", 443, 443)
                    .addQuicHint("edge.example", 443, 443)
                    .enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISABLED, 0)
                    .enableQuic(true)
                    .safetyBuild()
            }

        // Returns null if the engine can't be built
        private fun CronetEngine.Builder.safetyBuild(): CronetEngine? =
            try {
                // Any `Throwable` from `build()` is caught, so a device where Cronet cannot start
                // falls back to plain OkHttp and does not crash.
                build()
            } catch (e: Throwable) {
                null
            }

        // This returns null when there is no engine, and `createOkHttpClient` then skips adding
        // the interceptor.
        private fun createCronetInterceptor(cronetEngine: CronetEngine?) =
            cronetEngine?.let { engine ->
                CronetInterceptor.newBuilder(engine).build()
            }

        override fun createAdControllerDependencies(): AdController.Dependencies =
            this
    }

/**
 * This holds the single cached locator. It is only written inside the synchronized getters,
 * through the private init functions.
 */
private var sayPromoServiceLocator: SayPromoServiceLocator? = null

@Synchronized
internal fun getSayPromoServiceLocator(context: Context): SayPromoServiceLocator =
    sayPromoServiceLocator ?: initSayPromoServiceLocator(context)

/**
 * If a locator already exists, for example one created through the `Context` overload, the given
 * `dependencies` are ignored and the existing locator is returned.
 */
@Synchronized
internal fun getSayPromoServiceLocator(dependencies: SayPromo.Dependencies): SayPromoServiceLocator =
    sayPromoServiceLocator ?: initSayPromoServiceLocator(dependencies)

private fun initSayPromoServiceLocator(context: Context): SayPromoServiceLocator =
    SayPromoServiceLocator(dependencies = SayPromo.Dependencies.create(context))
        .also {
            // The instance is stored before it is returned, so later calls reuse it.
            sayPromoServiceLocator = it
        }

private fun initSayPromoServiceLocator(dependencies: SayPromo.Dependencies): SayPromoServiceLocator =
    SayPromoServiceLocator(dependencies)
        .also {
            sayPromoServiceLocator = it
        }
