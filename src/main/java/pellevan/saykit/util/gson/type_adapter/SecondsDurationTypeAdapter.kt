/*
 * Gson adapter that writes a SecondsDuration as a floating-point number of seconds and reads one
 * back, keeping JSON null as null.
 */
package pellevan.saykit.util.gson.type_adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import pellevan.saykit.util.gson.type.SecondsDuration

class SecondsDurationTypeAdapter : TypeAdapter<SecondsDuration>() {
    override fun write(out: JsonWriter, value: SecondsDuration?) {
        // Fractions survive: 1500 milliseconds is written as 1.5.
        if (value == null) out.nullValue() else out.value(value.value.toDouble(DurationUnit.SECONDS))
    }

    override fun read(reader: JsonReader): SecondsDuration? {
        if (reader.peek() == JsonToken.NULL) return reader.nextNull().let { null }
        // nextDouble also takes whole numbers, so 90 reads as 90 seconds and 0.25 as 250
        // milliseconds.
        return SecondsDuration(reader.nextDouble().seconds)
    }
}
