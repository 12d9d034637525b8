/*
 * Gson adapter that maps IntBoolean to a JSON number and back, keeping JSON null as null in both
 * directions.
 */
package pellevan.saykit.util.gson.type_adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import pellevan.saykit.util.gson.type.IntBoolean

/**
 * Reads any number but 0 as true; writes 1 or 0.
 */
class IntBooleanTypeAdapter : TypeAdapter<IntBoolean>() {
    override fun write(out: JsonWriter, value: IntBoolean?) {
        if (value == null) out.nullValue() else out.value(if (value.value) 1 else 0)
    }

    override fun read(reader: JsonReader): IntBoolean? {
        // The null token is consumed with nextNull before returning, so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) return reader.nextNull().let { null }
        // Values such as 2 or -1 read as true, while a fractional number makes nextInt throw.
        return IntBoolean(reader.nextInt() != 0)
    }
}
