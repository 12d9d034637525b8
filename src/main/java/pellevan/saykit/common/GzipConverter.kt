/*
 * Converts a string to bytes; each factory call returns a new GzipConverterImpl.
 */
package pellevan.saykit.common

import pellevan.saykit.a.GzipConverterImpl

interface GzipConverter {
    fun convert(data: String): ByteArray

    companion object
}

fun GzipConverter(): GzipConverter = GzipConverterImpl()
