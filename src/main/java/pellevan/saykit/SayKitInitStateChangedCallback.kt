package pellevan.saykit

/**
 * Told each new init state, on the thread that changed it.
 */
fun interface SayKitInitStateChangedCallback {
    fun onStateChanged(state: SayKitInitState)
}
