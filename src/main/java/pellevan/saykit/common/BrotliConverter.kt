/*
 * Converts a string to a byte array; each factory call returns a new BrotliConverterImpl.
 */
package pellevan.saykit.common

import pellevan.saykit.a.BrotliConverterImpl

interface BrotliConverter {
    fun convert(data: String): ByteArray

    companion object
}

fun BrotliConverter(): BrotliConverter = BrotliConverterImpl()
