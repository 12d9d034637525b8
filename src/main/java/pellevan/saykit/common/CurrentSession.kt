package pellevan.saykit.common

import java.util.UUID

/**
 * The id of this app run's session, made once per process.
 */
interface CurrentSession {
    val value: String

    interface Dependencies

    companion object
}

fun CurrentSession(dependencies: CurrentSession.Dependencies): CurrentSession = object : CurrentSession {
    override val value: String = UUID.randomUUID().toString()
}
