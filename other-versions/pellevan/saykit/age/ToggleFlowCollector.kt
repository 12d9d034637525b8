/*
 * Reacts to a boolean toggle by starting or stopping a repeating battery pipeline whose job is
 * kept on the host. On true it runs onEnabled in the background scope and cancels any earlier job.
 * It then combines a one-second ticker, a single foreground notification and battery-level
 * updates, and hands each sampled pair to handleBatteryAction. On false it cancels and clears the
 * job and runs onDisabled in the background. Keeping the job on the host means repeated true
 * values replace the pipeline rather than stacking copies.
 */
package pellevan.saykit.age

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class ToggleFlowCollector(
    private val host: ToggleHost,
) : FlowCollector<Boolean> {

    @OptIn(FlowPreview::class)
    override suspend fun emit(value: Boolean) {
        if (value) {
            val services = host.services.getToggleServices() as ToggleServices
            services.dependencies.getBackgroundScope().launch {
                services.onEnabled()
            }

            // Cancelling first keeps only one pipeline running when true arrives twice.
            host.job?.cancel()

            val timeInForeground = 1.seconds
            val sampler = host.services.getToggleSampler() as ToggleSampler
            val timeFlow = flow {
                // The ticker never ends on its own; it stops only when host.job is cancelled.
                while (true) {
                    delay(1.seconds)
                    emit(Unit)
                }
            }.flowOn((sampler.dependencies.dispatchers() as DispatchersProviderImpl).defaultDispatcher.value as CoroutineDispatcher)

            val toggleTimer = host.services.getToggleTimer() as ToggleTimer
            val foregroundRequestsFlow = callbackFlow {
                val notification = awaitForeground(timeInForeground)
                send(notification)
                // awaitClose keeps the flow open after its single send; callbackFlow throws
                // IllegalStateException if its block returns without it.
                awaitClose()
            }.flowOn((toggleTimer.dependencies.dispatchers() as DispatchersProviderImpl).mainDispatcher.value as MainCoroutineDispatcher)

            val combiner = host.services.getToggleCombiner() as ToggleCombiner
            val batteryLevelFlow = flow {
                manageBatteryLevelUpdates()
            }.flowOn((combiner.dependencies.dispatchers() as DispatchersProviderImpl).defaultDispatcher.value as CoroutineDispatcher)

            // combine emits nothing until all three flows have emitted once, so handling waits for
            // the foreground notification and a first battery level.
            host.job = combine(timeFlow, foregroundRequestsFlow, batteryLevelFlow) { _, isRequest, batteryLevel ->
                isRequest to batteryLevel
            }
                .sample(timeInForeground)
                .onEach { (isRequest, batteryLevel) ->
                    handleBatteryAction(host, isRequest, batteryLevel)
                }
                .launchIn(host.services.getScope())
        } else {
            host.job?.cancel()
            // Clearing the reference leaves nothing to cancel on a later enable.
            host.job = null
            val services = host.services.getToggleServices() as ToggleServices
            services.dependencies.getBackgroundScope().launch {
                services.onDisabled()
            }
        }
    }
}
