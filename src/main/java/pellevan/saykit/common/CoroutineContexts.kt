package pellevan.saykit.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's three contexts: logic runs one coroutine at a time, ui is the main thread and work is
 * for blocking I/O.
 */
interface CoroutineContexts {
    val logic: CoroutineContext
    val ui: CoroutineContext
    val work: CoroutineContext

    companion object
}

fun CoroutineContexts(): CoroutineContexts = object : CoroutineContexts {
    override val logic: CoroutineContext = Dispatchers.Default.limitedParallelism(1)
    override val ui: CoroutineContext = Dispatchers.Main
    override val work: CoroutineContext = Dispatchers.IO
}
