/*
 * Gson adapter that writes a SayKitLanguage as its code string and reads one back by calling
 * SayKitLanguage with the string. JSON null is kept as null both ways.
 */
package pellevan.saykit.util.gson.type_adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import pellevan.saykit.SayKitLanguage

class SayKitLanguageTypeAdapter : TypeAdapter<SayKitLanguage>() {
    override fun write(out: JsonWriter, value: SayKitLanguage?) {
        if (value == null) out.nullValue() else out.value(value.code)
    }

    override fun read(reader: JsonReader): SayKitLanguage? {
        if (reader.peek() == JsonToken.NULL) return reader.nextNull().let { null }
        return SayKitLanguage(reader.nextString())
    }
}
