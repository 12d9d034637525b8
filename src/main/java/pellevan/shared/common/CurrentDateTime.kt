package pellevan.shared.common

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter as JavaDateTimeFormatter

/**
 * Now, as ISO-8601 local date and time with its UTC offset.
 */
interface CurrentDateTime {
    val value: String

    interface Dependencies

    companion object
}

fun CurrentDateTime(dependencies: CurrentDateTime.Dependencies): CurrentDateTime = object : CurrentDateTime {
    override val value: String
        get() = OffsetDateTime.now().format(JavaDateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
