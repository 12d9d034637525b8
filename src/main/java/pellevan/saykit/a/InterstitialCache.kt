package pellevan.saykit.a

/**
 * Named by the live updates interactor, which keeps none yet.
 */
internal class InterstitialCache
