/*
 * Brotli-compresses a string's UTF-8 bytes with brotli4j, first checking through
 * ensureAvailability that its native library is available.
 */
package pellevan.saykit.a

import com.aayushatharva.brotli4j.Brotli4jLoader
import com.aayushatharva.brotli4j.encoder.Encoder
import pellevan.saykit.common.BrotliConverter

internal class BrotliConverterImpl : BrotliConverter {
    override fun convert(data: String): ByteArray {
        Brotli4jLoader.ensureAvailability()
        return Encoder.compress(data.toByteArray(Charsets.UTF_8))
    }
}
