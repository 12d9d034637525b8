/*
 * Gzip-compresses a string's UTF-8 bytes into memory. The use block closes the GZIPOutputStream,
 * which writes the gzip trailer, before the bytes are read.
 */
package pellevan.saykit.a

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import pellevan.saykit.common.GzipConverter

internal class GzipConverterImpl : GzipConverter {
    override fun convert(data: String): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data.toByteArray(Charsets.UTF_8)) }
        return out.toByteArray()
    }
}
