package pellevan.saykit.a

import kotlin.time.Duration
import pellevan.saykit.SayKitConfig
import pellevan.saykit.SayKitInitState
import pellevan.saykit.SayKitInitStateChangedCallback
import pellevan.saykit.common.Initializer

internal class InitializerImpl(
    dependencies: Initializer.Dependencies,
) : Initializer, Initializer.Dependencies by dependencies {

    @Volatile
    override var state = SayKitInitState.NOT_STARTED
        private set

    @Volatile
    private var callback: SayKitInitStateChangedCallback? = null

    override fun setInitStateChangedCallback(callback: SayKitInitStateChangedCallback) {
        this.callback = callback
    }

    // Starts the parts that run for the whole app, whether or not the game starts.
    override suspend fun initFromAppStart() {
        applicationMemoryTracker.init()
        liveUpdatesManager.init()
        changeState(SayKitInitState.APP_STARTED)
    }

    // One immediate event tells the server of the game start: the call's duration and the time
    // since app start in milliseconds, and the game's environment params.
    override suspend fun initFromGameStart(config: SayKitConfig, environmentParams: String, callDuration: Duration) {
        changeState(SayKitInitState.INITIALIZING)
        eventsTracker.track(
            event = "sk_init",
            isImmediately = true,
            isPriority = true,
            intArg1 = callDuration.inWholeMilliseconds.toInt(),
            intArg2 = timeFromAppStart.value.inWholeMilliseconds.toInt(),
            stringArg1 = environmentParams,
        )
        changeState(SayKitInitState.INITIALIZED)
    }

    private fun changeState(value: SayKitInitState) {
        logger.logDebug("[Initializer] state=$value")
        state = value
        callback?.onStateChanged(value)
    }
}
