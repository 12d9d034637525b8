package pellevan.saykit

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

/**
 * The game's entry point. The app start has already run by then (SayKitInitProvider).
 */
object SayKit {
    /**
     * Runs the game start on the locator's logic scope and returns at once; [callback] is told
     * each state change from then on. [callDurationMillis] is how long the game's call took.
     */
    @JvmStatic
    fun init(
        config: SayKitConfig,
        environmentParams: String,
        callDurationMillis: Long,
        callback: SayKitInitStateChangedCallback,
    ) {
        val initializer = ServiceLocator.initializer.value
        initializer.setInitStateChangedCallback(callback)
        ServiceLocator.coroutineScopeLogic.value.launch {
            initializer.initFromGameStart(config, environmentParams, callDurationMillis.milliseconds)
        }
    }
}
