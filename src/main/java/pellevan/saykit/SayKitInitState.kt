package pellevan.saykit

/**
 * Where the SDK's start stands: the app start comes first, the game start after it.
 */
enum class SayKitInitState {
    NOT_STARTED,
    APP_STARTED,
    INITIALIZING,
    INITIALIZED,
}
