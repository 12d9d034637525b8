package pellevan.saypromo.common

import kotlin.coroutines.CoroutineContext

/**
 * The promo part's contexts, handed in so that tests may replace them.
 */
class CoroutineContexts(
    val main: CoroutineContext,
    val io: CoroutineContext,
)
