/*
 * The URL factory sends each of these names in lowercase as the kind query parameter.
 */
package pellevan.saykit.feature.live_updates

enum class LiveUpdatesKind {
    REGULAR,
    OTHER_SESSION,
}
