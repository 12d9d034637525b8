/*
 * When invoked in a coroutine scope, sends an "sk_environment" passive event with the environment
 * JSON as text and a detailedSize of 1 if the snapshot's kind is EnvironmentKind, otherwise 0.
 */
package pellevan.saykit.analytics

import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class EnvironmentReportLambda(
    private val holder: StorageHolder,
    private val environment: JsonObject,
    private val settings: Ref.ObjectRef<EnvironmentSnapshot>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.host.eventTracker.passiveEvent(
            type = "sk_environment",
            detailedSize = if (settings.element.kind == EnvironmentKind) 1L else 0L,
            string = environment.toString(),
        )
    }
}
